package com.ixvera.lawyeruser;

import static com.ixvera.example.HostPage.await;
import static com.ixvera.example.HostPage.next;
import static com.ixvera.example.HostPage.texts;
import static com.ixvera.lawyeruser.ChatScreenTest.LAWYER_CHAT;
import static com.ixvera.lawyeruser.ChatScreenTest.click;
import static com.ixvera.lawyeruser.ChatScreenTest.messages;
import static com.ixvera.lawyeruser.ChatScreenTest.root;
import static com.ixvera.example.HostPage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.backend.BackendStub;
import com.ixvera.example.HostPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    BackendStub backend;
    HostPage page = new HostPage();
    Activity chat;

    @Before
    public void openLawyerChat() throws Exception {
        // Started before the chat opens, because start() points the RequestAPI URL fields at this
        // server's newly chosen port.
        backend = BackendStub.start();
        // The three zeros are the page's IsShowComment, IsShowService and orderType switches.
        chat = page.open(LAWYER_CHAT, "20001", 0, 0, 0);
        // Leaves the panel's "案件" and "律师名片" entries on screen for both tests.
        click(root(chat), "+");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pickedCaseIsSentAsCaseCard() {
        click(root(chat), "案件");
        CaseActivity picker = next(chat, CaseActivity.class);
        RecyclerView rows = picker.findViewById(R.id.rcv);
        // The rows come from the backend asynchronously, so the count is awaited before anything
        // is read from the list.
        await(() -> rows.getAdapter().getItemCount() == 4);
        assertTrue(texts(rows).contains("民事起诉状"));
        // Picking a case takes only a row click: the picker finishes at once, with no confirm step
        // as in the lawyer picker.
        rows.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        await(() -> messages(chat).size() == 1);
        // The case card's display string is the fixed label "法律文书"; the case name shows only in
        // the rendered card view, checked next.
        assertEquals("法律文书", messages(chat).get(0).onGetDisplayString());
        assertTrue(texts(root(chat)).contains("民事起诉状"));
    }

    @Test
    public void searchedAndPickedLawyerIsSentAsLawyerCard() {
        click(root(chat), "律师名片");
        LayerActivity picker = next(chat, LayerActivity.class);
        RecyclerView rows = picker.findViewById(R.id.rcv);
        await(() -> rows.getAdapter().getItemCount() == 3);
        // Confirming before any row is selected only toasts "请选择律师" and leaves the picker open.
        click(root(picker), "确定");
        assertEquals("请选择律师", toast());

        rows.getChildAt(0).performClick();
        EditText search = picker.findViewById(R.id.search);
        search.setText("李婷");
        // The search runs on the IME search action, as the keyboard's search key would send it,
        // not on the text change alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows.getAdapter().getItemCount() == 1 && texts(rows).contains("李婷"));
        // The selection made before the search does not survive the reloaded list, so confirming
        // still toasts.
        click(root(picker), "确定");
        assertEquals("请选择律师", toast());

        rows.getChildAt(0).performClick();
        click(root(picker), "确定");
        assertTrue(picker.isFinishing());
        await(() -> messages(chat).size() == 1);
        assertEquals("律师名片", messages(chat).get(0).onGetDisplayString());
        // The card shows the picked lawyer's years of practice and a starting price with two
        // decimals.
        assertTrue(texts(root(chat)).containsAll(java.util.List.of("从业6年", "200.00起")));
    }
}

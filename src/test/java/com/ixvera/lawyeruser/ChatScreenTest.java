/*
 * Drives the chat screen end to end under Robolectric. HostPage opens the chat as the host page
 * would, with a chat info JSON, an id and three numbers, and it records every callback answer. A
 * fresh BackendStub serves the backend for each test, and incoming messages are injected with the
 * IM message manager's deliverCustomMessage. The helpers find views by their text. The tests cover
 * the client and lawyer service flows with their countdowns, screen recreation, row recycling, the
 * pay, report and block dialogs, custom cards, and the time span formatter.
 */
package com.ixvera.lawyeruser;

import static com.ixvera.example.HostPage.await;
import static com.ixvera.example.HostPage.dialog;
import static com.ixvera.example.HostPage.find;
import static com.ixvera.example.HostPage.texts;
import static com.ixvera.example.HostPage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.backend.BackendStub;
import com.ixvera.example.HostPage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /**
     * Lawyer-side chat info shared by several tests: userType 2, an order number the backend
     * knows, and the file name the pay dialog shows.
     */
    static final String LAWYER_CHAT = "{id:'10001',name:'张先生',userType:2,role:5,order:'SN202401150001',fileName:'借款合同.pdf'}";
    BackendStub backend;
    HostPage page = new HostPage();

    @Before
    public void startBackend() throws Exception {
        // Each test starts its own backend and stops it afterwards, so no backend state carries
        // over between tests.
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Fails with the list of visible texts when the text is not shown or no click listener handles
     * the click, since performClick returns false in that case.
     */
    static void click(View root, String text) {
        TextView view = find(root, text);
        assertTrue(text + " not shown in " + texts(root), view != null && view.performClick());
    }

    /**
     * Delivers a LeeSystemCell from the admin account. The content is pasted into the JSON
     * unescaped, so it must not contain quotes or backslashes.
     */
    static void system(int type, String content) {
        V2TIMManager.getMessageManager().deliverCustomMessage("admin",
                "{\"businessID\":\"LeeSystemCell\",\"type\":" + type + ",\"content\":\"" + content + "\",\"tw_end_time\":\"5\"}");
    }

    /**
     * The messages the chat's message layout holds, used to wait until delivered messages have
     * arrived.
     */
    static List<TUIMessageBean> messages(Activity chat) {
        return ((ChatView) chat.findViewById(R.id.chat_layout)).getMessageLayout().getMessages();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void clientChatCountsDownToServiceThenToComment() throws Exception {
        // Opens a client-side chat with startTime 2 and surplusTime 5.
        Activity chat = page.open("{id:'20001',name:'王建国',userType:1,role:1,order:'SN202401150001',startTime:'2',surplusTime:'5'}", "10001", 0, 0, 0);
        // The title with the "(律师)" suffix shows once the chat info has been applied, so the
        // checks below wait for it.
        await(() -> find(root(chat), "王建国(律师)") != null);
        click(root(chat), "+");
        // On the client side the plus panel offers "举报" but not "案件".
        assertTrue(texts(root(chat)).contains("举报"));
        assertNull(find(root(chat), "案件"));
        TextView time = chat.findViewById(R.id.tv_time);
        // The prefix check accepts any single-digit seconds, since the pre-start countdown may
        // already have ticked.
        assertTrue(time.getText().toString().startsWith("距离开始：00 天 00:00:0"));

        // Type 1 starts the service: the countdown switches to the remaining-time text, and the
        // system message shows in the list.
        system(1, "服务已开始");
        await(() -> time.getText().toString().startsWith("服务时长还剩："));
        assertTrue(time.getText().toString().startsWith("服务时长还剩：00 天 00:00:0"));
        assertTrue(texts(root(chat)).contains("服务已开始"));
        click(root(chat), "视频咨询");
        // The video entry answers the host page through the stored callback with the openVideo
        // event.
        assertTrue(page.answers.contains("{\"event\":\"openVideo\"}"));

        // Six seconds is more than the surplusTime of 5, so the service countdown has ended before
        // the comment bar and the record entry are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_comment).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.tv_record).getVisibility());
        click(root(chat), "去评价");
        // The comment button's answer must be the latest one sent, and it also closes the chat.
        assertEquals("{\"event\":\"comment\"}", page.answers.get(page.answers.size() - 1));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void preStartCountdownEndingHidesTheBarUntilTheServiceStarts() throws Exception {
        // Repeats the flow for order types 0 and 21; each pass opens its own chat and finishes it
        // at the end.
        for (int orderType : new int[]{0, 21}) {
            Activity chat = page.open("{id:'20001',name:'王建国',userType:1,order:'SN202401150001',startTime:'1',surplusTime:'5'}", "10001", 0, 0, orderType);
            // Two seconds is past the startTime of 1, so the pre-start countdown has ended and the
            // custom bar must be hidden until the start message arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View bar = ((ChatView) chat.findViewById(R.id.chat_layout)).getCustomView();
            assertEquals(View.GONE, bar.getVisibility());
            system(1, "服务已开始");
            // The start message alone has to bring the bar back, now showing the remaining-time
            // text for both order types.
            await(() -> bar.getVisibility() == View.VISIBLE);
            String time = ((TextView) chat.findViewById(R.id.tv_time)).getText().toString();
            assertTrue(orderType + ": " + time, time.startsWith("服务时长还剩：00 天 00:00:0"));
            chat.finish();
        }
    }

    @Test
    public void chatComesBackAfterAConfigurationChange() throws Exception {
        Activity chat = page.open("{id:'20001',name:'王建国',userType:1,order:'SN202401150001',startTime:'2',surplusTime:'5'}", "10001", 0, 0, 0);
        // Builds a second screen from the same intent so it can be recreated.
        ActivityController<TUIC2CChatActivity> screen = Robolectric.buildActivity(TUIC2CChatActivity.class, chat.getIntent()).setup();
        // Recreates twice in a row. After each recreate, the title and the video and plus entries
        // must come back on the restored screen.
        for (int i = 0; i < 2; i++) {
            Activity shown = screen.recreate().get();
            await(() -> find(root(shown), "王建国(律师)") != null);
            assertTrue(texts(root(shown)).toString(), texts(root(shown)).containsAll(List.of("视频咨询", "+")));
        }
    }

    @Test
    public void ownSystemMessageLeavesNoEarlierTextInARecycledRow() throws Exception {
        // Opens the lawyer-side chat with 20001 as the id.
        Activity chat = page.open(LAWYER_CHAT, "20001", 0, 0, 0);
        // Two type 3 system messages arrive: one from the admin account and one from 20001, the id
        // the chat was opened with, which the test name calls the own message.
        system(3, "对方已上线");
        V2TIMManager.getMessageManager().deliverCustomMessage("20001", "{\"businessID\":\"LeeSystemCell\",\"type\":3,\"content\":\"我已上线\"}");
        await(() -> messages(chat).size() == 2);
        MessageRecyclerView list = ((ChatView) chat.findViewById(R.id.chat_layout)).getMessageLayout();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(texts(row.itemView).contains("对方已上线"));
        // Rebinds the first row with the second message. The row must then show no text at all, so
        // none of the earlier binding's text may remain.
        list.getAdapter().onBindViewHolder(row, 1);
        assertEquals(List.of(), texts(row.itemView));
    }

    @Test
    public void lawyerStartsAndEndsTheService() throws Exception {
        // Opens the lawyer-side chat with the second number set to 1; the plus panel then offers
        // pay, report, case and lawyer card entries.
        Activity chat = page.open(LAWYER_CHAT, "20001", 0, 1, 0);
        click(root(chat), "+");
        assertTrue(texts(root(chat)).containsAll(List.of("发起支付", "举报", "案件", "律师名片")));
        // A successful start toasts the backend's success message and replaces the start button
        // with the end button.
        click(root(chat), "开始服务");
        await(() -> "服务已开始".equals(toast()) && find(root(chat), "结束服务") != null);
        await(() -> texts(root(chat)).contains("服务已开始"));

        click(root(chat), "结束服务");
        // Ending needs confirmation in a dialog. After confirming, the end toast appears, the
        // comment bar shows, and the end button is gone.
        click(dialog(), "结束");
        await(() -> "服务已结束".equals(toast()) && chat.findViewById(R.id.ll_comment).getVisibility() == View.VISIBLE);
        assertNull(find(root(chat), "结束服务"));
        // On this side the comment bar's button reads "录入反馈", yet it sends the same comment event.
        click(root(chat), "录入反馈");
        assertTrue(page.answers.contains("{\"event\":\"comment\"}"));
    }

    @Test
    public void unknownOrderEndsInTheBackendsToast() throws Exception {
        // Swaps in an order number the backend does not know, so starting fails with the backend's
        // message as a toast and the start button stays.
        Activity chat = page.open(LAWYER_CHAT.replace("SN202401150001", "SN0"), "20001", 0, 1, 0);
        click(root(chat), "开始服务");
        await(() -> "订单不存在".equals(toast()));
        assertTrue(find(root(chat), "开始服务") != null);
    }

    @Test
    public void payRequestSendsThePayOrderNumber() throws Exception {
        Activity chat = page.open(LAWYER_CHAT, "20001", 0, 0, 0);
        click(root(chat), "+");
        click(root(chat), "发起支付");
        // The pay dialog shows the file name taken from the chat info.
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("借款合同.pdf"));
        click(dialog(), "确定");
        // Confirming with no price only toasts, and the dialog stays open for the next step.
        assertEquals("请输入价格", toast());
        // The price field is found as the view whose text is empty.
        EditText price = (EditText) find(dialog(), "");
        price.setText("300");
        click(dialog(), "确定");
        await(() -> messages(chat).size() == 1);
        String data = new String(messages(chat).get(0).getV2TIMMessage().getCustomElem().getData());
        // The sent pay message must carry an order_sn starting with PAY rather than the chat's
        // order number, followed by the typed price as a string.
        assertTrue(data, data.matches(".*\"order_sn\":\"PAY\\w+\".*\"price\":\"300\".*"));
        assertTrue(texts(root(chat)).contains("借款合同.pdf"));
    }

    @Test
    public void reportAndBlockEndInTheirToasts() throws Exception {
        Activity chat = page.open(LAWYER_CHAT, "20001", 0, 0, 0);
        click(root(chat), "+");
        click(root(chat), "举报");
        // Report opens an input dialog; the test checks its hint and then confirms with an empty
        // reason, which still ends in the success toast.
        assertEquals("请输入举报原因", ((EditText) find(dialog(), "")).getHint().toString());
        click(dialog(), "确定");
        assertEquals("举报成功", toast());

        ((TitleBarLayout) chat.findViewById(R.id.chat_title_bar)).getRightIcon().performClick();
        // The title bar's right icon opens a menu with the block entry, and blocking asks for
        // confirmation before its toast.
        click(dialog(), "拉黑");
        assertTrue(texts(dialog()).contains("确定拉黑!"));
        click(dialog(), "确定");
        assertEquals("已拉黑", toast());
    }

    @Test
    public void customMessagesShowTheirCardsAndQuotes() throws Exception {
        Activity chat = page.open(LAWYER_CHAT, "20001", 0, 0, 0);
        // A case card and a lawyer card arrive from the other party. The case card has a fixed
        // display string. The lawyer card, carrying only a practice field, falls back to the
        // unsupported-message text.
        V2TIMManager.getMessageManager().deliverCustomMessage("10001", "{\"businessID\":\"LeeCaseCell\",\"name\":\"借款合同\"}");
        V2TIMManager.getMessageManager().deliverCustomMessage("10001", "{\"businessID\":\"LeeLawyerCell\",\"practice\":\"many\"}");
        await(() -> messages(chat).size() == 2);
        assertEquals("法律文书", messages(chat).get(0).onGetDisplayString());
        assertEquals("[不支持的消息]", messages(chat).get(1).onGetDisplayString());
        assertTrue(texts(root(chat)).contains("借款合同"));
        // The unsupported text is not drawn in the list itself; it appears only after a long press
        // on the second row.
        assertFalse(texts(root(chat)).contains("[不支持的消息]"));
        View row = ((ChatView) chat.findViewById(R.id.chat_layout)).getMessageLayout().getChildAt(1);
        assertTrue(row.performLongClick());
        assertTrue(texts(root(chat)).contains("[不支持的消息]"));
    }

    @Test
    public void timeSpansAreZeroPaddedFromDaysToSeconds() {
        assertEquals("01 天 01:01:01", TUIC2CChatFragment.millis2FitTimeSpan2(90061000, 4));
        assertEquals("00 天 00:00:00", TUIC2CChatFragment.millis2FitTimeSpan2(999, 4));
        assertEquals("-100 天 00:00:00", TUIC2CChatFragment.millis2FitTimeSpan2(-8640000000L, 4));
        assertEquals("0:", TUIC2CChatFragment.millis2FitTimeSpan2(0, 4));
        assertNull(TUIC2CChatFragment.millis2FitTimeSpan2(1000, 0));
    }
}

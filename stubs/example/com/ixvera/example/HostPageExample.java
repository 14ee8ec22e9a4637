package com.ixvera.example;

import static com.ixvera.example.HostPage.await;
import static com.ixvera.example.HostPage.dialog;
import static com.ixvera.example.HostPage.find;
import static com.ixvera.example.HostPage.texts;
import static com.ixvera.example.HostPage.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.backend.BackendStub;
import com.ixvera.lawyeruser.CaseActivity;
import com.ixvera.lawyeruser.LayerActivity;
import com.ixvera.lawyeruser.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.TitleBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: plays the host page on Robolectric (the Android host). It starts the backend stand-in,
 * opens a lawyer's chat and then two of the client's through the plug-in as the page does. The lawyer starts
 * the service, sends a case, a lawyer's card and a pay request, reports and blocks, and ends the service;
 * the client's chats show the service countdown and the comment panel. It prints each screen's texts
 * and saves it as target/chat-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class HostPageExample {
    @Test
    public void run() throws Exception {
        BackendStub backend = BackendStub.start();
        HostPage page = new HostPage();

        Activity lawyer = page.open("{id:'10001',name:'张先生',userType:2,role:5,order:'SN202401150001',"
                + "fileName:'借款合同.pdf',startTime:'600',surplusTime:'1800'}", "20001", 0, 1, 0);
        find(root(lawyer), "开始服务").performClick();
        await(() -> find(root(lawyer), "结束服务") != null && texts(root(lawyer)).contains("服务已开始"));
        find(root(lawyer), "+").performClick();
        find(root(lawyer), "案件").performClick();
        CaseActivity cases = HostPage.next(lawyer, CaseActivity.class);
        await(() -> rows(cases).getChildCount() > 0);
        show("cases", root(cases));
        rows(cases).getChildAt(0).performClick();

        find(root(lawyer), "律师名片").performClick();
        LayerActivity lawyers = HostPage.next(lawyer, LayerActivity.class);
        await(() -> rows(lawyers).getChildCount() > 0);
        rows(lawyers).getChildAt(1).performClick();
        show("lawyers", root(lawyers));
        find(root(lawyers), "确定").performClick();

        find(root(lawyer), "发起支付").performClick();
        ((EditText) find(dialog(), "")).setText("300");
        show("pay", dialog());
        find(dialog(), "确定").performClick();
        await(() -> find(root(lawyer), "借款合同.pdf") != null);
        find(root(lawyer), "举报").performClick();
        show("report", dialog());
        find(dialog(), "确定").performClick();
        System.out.println("toast: " + toast());
        ((TitleBarLayout) lawyer.findViewById(R.id.chat_title_bar)).getRightIcon().performClick();
        find(dialog(), "拉黑").performClick();
        show("block", dialog());
        find(dialog(), "确定").performClick();
        System.out.println("toast: " + toast());

        find(root(lawyer), "结束服务").performClick();
        find(dialog(), "结束").performClick();
        await(() -> find(root(lawyer), "录入反馈") != null);
        show("lawyer", root(lawyer));
        find(root(lawyer), "录入反馈").performClick();

        Activity client = page.open("{id:'20001',name:'王建国',userType:1,role:1,order:'SN202401150002',"
                + "orderStatus:1,surplusTime:'1800'}", "10001", 0, 0, 0);
        await(() -> find(root(client), "王建国(律师)") != null);
        show("client", root(client));
        find(root(client), "视频咨询").performClick();

        Activity commenting = page.open("{id:'20001',name:'王建国',userType:1,role:1,order:'SN202401150001'}", "10001", 1, 0, 0);
        await(() -> find(root(commenting), "王建国(律师)") != null);
        show("client-comment", root(commenting));
        find(root(commenting), "去评价").performClick();
        System.out.println("host page heard: " + page.answers);
        backend.stop();
    }

    static RecyclerView rows(Activity picker) {
        return picker.findViewById(R.id.rcv);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Prints the screen's texts and saves it as a PNG once its images have come. */
    static void show(String name, View root) throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + name + " screen: " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/chat-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.ixvera.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ixvera.lawyeruser.PGPlugintest;
import com.ixvera.lawyeruser.TUIC2CChatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.dcloud.feature.IWebview;

/**
 * Stand-in for the host web page, which can't run here: it opens the chat through the native plug-in as
 * the page does, and keeps the answers to its callback. Used by the example and the tests.
 */
public class HostPage implements IWebview {
    private static final List<ActivityController<?>> shown = new ArrayList<>();
    public final List<String> answers = new ArrayList<>();
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    public HostPage() {
        // on a device utilcodex's manifest provider starts it with each new process; Robolectric starts no provider
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void execCallback(String callbackId, String json, boolean keepCallback) {
        answers.add(json);
    }

    /**
     * The page's call: the chat (ChatInfo2 fields as JSON) opened by the signed-in user selfId, with the
     * page's switches; returns the chat screen the plug-in started.
     */
    public TUIC2CChatActivity open(String chatInfo, String selfId, int isShowComment, int isShowService, int orderType) throws JSONException {
        JSONObject options = new JSONObject()
                .put("chatInfo", new JSONObject(chatInfo))
                .put("userInfo", new JSONObject().put("id", selfId))
                .put("token", "token-" + selfId)
                .put("IsShowComment", isShowComment)
                .put("IsShowService", isShowService)
                .put("orderType", orderType);
        new PGPlugintest().openChat(this, new JSONArray().put("page-callback").put(options));
        return next(activity, TUIC2CChatActivity.class);
    }

    /** The activity that the given one started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shown.add(controller);
        return controller.get();
    }

    /**
     * Runs the main thread until cond holds: the replies of the backend come from other threads. As
     * Android would, it destroys the activities that have finished.
     */
    public static void await(BooleanSupplier cond) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown.removeIf(controller -> controller.get().isFinishing() && controller.pause().stop().destroy() != null);
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    /** The latest dialog's view. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The texts of the shown text views under root, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

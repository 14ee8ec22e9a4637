package com.ixvera.lawyeruser;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.dcloud.feature.IWebview;
import io.dcloud.feature.StandardFeature;

/**
 * The native plug-in the host page calls to open the chat. It keeps the page's callback, which hears
 * of the comment button ({"event":"comment"}) and of the video entry ({"event":"openVideo"}).
 */
public class PGPlugintest extends StandardFeature {
    private static IWebview webview;
    private static String callbackId;

    /**
     * args: [callbackId, {chatInfo: ChatInfo2, IsShowComment, IsShowService, orderType, token,
     * userInfo: the signed-in user, userSig}]. Stores what the chat reads, signs the IM in and opens the chat.
     */
    public void openChat(IWebview pWebview, JSONArray args) throws JSONException {
        webview = pWebview;
        callbackId = args.getString(0);
        JSONObject options = args.getJSONObject(1);
        JSONObject info = options.getJSONObject("chatInfo");
        JSONObject user = options.getJSONObject("userInfo");
        SPUtils sp = SPUtils.getInstance();
        sp.put("chatInfo", info.toString());
        sp.put("IsShowComment", options.optInt("IsShowComment"));
        sp.put("IsShowService", options.optInt("IsShowService"));
        sp.put("orderType", options.optInt("orderType"));
        sp.put("token", options.optString("token"));
        sp.put("userInfo", user.toString());
        V2TIMManager.getInstance().login(user.getString("id"), options.optString("userSig"), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e("PGPlugintest", "IM login failed " + code + " " + desc);
            }
        });
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(info.getString("id"));
        chatInfo.setChatName(info.getString("name"));
        Intent intent = new Intent(pWebview.getActivity(), TUIC2CChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        pWebview.getActivity().startActivity(intent);
    }

    /** The comment or feedback button: the page goes on to its comment form. */
    public static void shareSuccess() {
        answer("comment");
    }

    public static void openVideo() {
        answer("openVideo");
    }

    private static void answer(String event) {
        webview.execCallback(callbackId, "{\"event\":\"" + event + "\"}", true);
    }
}

package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Stand-in for the chat kit's one-to-one chat presenter: sends the chat's messages to its peer through
 * the IM SDK and puts sent and received messages into the message list.
 */
public class C2CChatPresenter {
    public interface TypingListener {
        void onTyping(boolean typing);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ChatInfo chatInfo;
    private TypingListener typingListener;
    private MessageRecyclerView messageLayout;
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            mainHandler.post(() -> {
                if (messageLayout != null) {
                    messageLayout.addMessage(TUIChatService.getMessageBean(msg));
                }
            });
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /** The list that shows this chat; null when it is gone, which stops the listening. */
    public void setMessageLayout(MessageRecyclerView messageLayout) {
        this.messageLayout = messageLayout;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        if (messageLayout != null) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        }
    }

    public void sendMessage(TUIMessageBean message) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                if (messageLayout != null) {
                    messageLayout.addMessage(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e("C2CChatPresenter", "send failed " + code + " " + desc);
            }
        });
    }
}

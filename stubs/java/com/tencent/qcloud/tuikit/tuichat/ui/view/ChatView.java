package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

/**
 * Stand-in for the chat kit's chat view: a custom area on top, the message list and the input; a long
 * press on a message shows its reply quote in the input.
 */
public class ChatView extends LinearLayout {
    private final LinearLayout customView;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private C2CChatPresenter presenter;
    /** The IM stand-in sends no typing notices, so nothing is shown for them. */
    public C2CChatPresenter.TypingListener mTypingListener = typing -> {
    };

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        customView = new LinearLayout(context);
        customView.setOrientation(VERTICAL);
        customView.setVisibility(GONE);
        addView(customView);
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout);
        messageLayout.setOnMessageLongClick(inputLayout::showReplyPreview);
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public LinearLayout getCustomView() {
        return customView;
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageLayout(messageLayout);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        presenter.setChatInfo(chatInfo);
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        presenter.sendMessage(message);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.setMessageLayout(null);
        }
    }
}

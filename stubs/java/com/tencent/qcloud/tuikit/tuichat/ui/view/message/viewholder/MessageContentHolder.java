package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** Stand-in for the chat kit's row of a message with content: its bubble (msgArea) on the sender's side. */
public abstract class MessageContentHolder extends MessageBaseHolder {
    protected FrameLayout msgArea;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = msgContentFrame;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        Drawable bubble = msg.isSelf() ? messageLayout.getRightBubble() : messageLayout.getLeftBubble();
        // each row draws its own copy: one drawable has one set of bounds
        msgArea.setBackground(bubble == null ? null : bubble.getConstantState().newDrawable());
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}

package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** Stand-in for the chat kit's text row: the message's display text in the side's font colour. */
public class TextMessageHolder extends MessageContentHolder {
    private final TextView text;

    public TextMessageHolder(View itemView) {
        super(itemView);
        text = new TextView(itemView.getContext());
        text.setPadding(24, 16, 24, 16);
        msgArea.addView(text);
    }

    @Override
    public int getVariableLayout() {
        // This stub returns 0, not a layout resource, unlike the chat kit's holder, which returns
        // its text row layout.
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        text.setText(msg.onGetDisplayString());
        text.setTextColor(msg.isSelf() ? messageLayout.getRightChatContentFontColor() : messageLayout.getLeftChatContentFontColor());
    }
}

package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

/**
 * Stand-in for the chat kit's input: the reply preview, the text box with its "+" button, and the
 * "more" panel whose items run their actions. Audio, file, video and camera input are device
 * features this stand-in does not offer, so their switches change nothing.
 */
public class InputView extends LinearLayout {
    private final FrameLayout replyPreview;
    private final EditText inputText;
    private final LinearLayout morePanel;

    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        replyPreview = new FrameLayout(context);
        replyPreview.setPadding(24, 8, 24, 8);
        replyPreview.setVisibility(GONE);
        addView(replyPreview);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(context);
        row.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(context);
        more.setText("+");
        more.setTextSize(28);
        more.setPadding(24, 0, 24, 0);
        row.addView(more);
        addView(row);
        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public EditText getInputText() {
        return inputText;
    }

    public void addAction(InputMoreActionUnit action) {
        TextView item = new TextView(getContext());
        item.setText(action.getTitleId());
        item.setGravity(Gravity.CENTER);
        item.setPadding(24, 16, 24, 16);
        item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        item.setOnClickListener(v -> action.getOnClickListener().onClick());
        morePanel.addView(item);
    }

    /** Shows above the text box what a reply to msg would quote. */
    public void showReplyPreview(TUIMessageBean msg) {
        try {
            TUIReplyQuoteBean quote = msg.getReplyQuoteBeanClass().newInstance();
            quote.onProcessReplyQuoteBean(msg);
            TUIReplyQuoteView view = quote.getReplyQuoteViewClass().getConstructor(Context.class).newInstance(getContext());
            view.onDrawReplyQuote(quote);
            replyPreview.removeAllViews();
            replyPreview.addView(view);
            replyPreview.setVisibility(VISIBLE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * All four switches are empty in this stub; in the chat kit, disabling audio hides the voice
     * input button, and disabling file, video or capture leaves that item out of the "more" panel.
     */
    public void disableAudioInput(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void disableCaptureAction(boolean disable) {
    }
}

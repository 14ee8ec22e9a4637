/*
 * Fills the dialog_common layout from an OperatingHintsDialogConfig. It sets the title, then shows
 * either the content text or the input field depending on isInput. It applies the left button's
 * text and visibility and the right button's text and colour. Both buttons call the listener
 * current at click time and then dismiss, so a dialog with no listener still closes.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.lawyer.R;

/** A title, a content text or an input, and a left and a right button; a button click calls the listener, then dismisses. */
public class CommonDialog extends Dialog {
    private OnClickListener listener;

    public CommonDialog(Context context, OperatingHintsDialogConfig config) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_title)).setText(config.title);
        TextView content = findViewById(R.id.tv_content);
        EditText input = findViewById(R.id.et_input);
        content.setText(config.content);
        // isInput decides which of content and input is shown; the other is GONE so it takes no
        // space.
        content.setVisibility(config.isInput ? View.GONE : View.VISIBLE);
        input.setHint(config.hintContentInput);
        input.setVisibility(config.isInput ? View.VISIBLE : View.GONE);
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);
        left.setText(config.textLeft);
        // Only the left button can be hidden; the right one keeps the visibility the layout gives
        // it.
        left.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);
        right.setText(config.textRight);
        // rightTextColor is used as a raw colour int, so leaving it 0 in the config draws fully
        // transparent text.
        right.setTextColor(config.rightTextColor);
        left.setOnClickListener(v -> {
            if (listener != null) listener.leftOnClick();
            dismiss();
        });
        right.setOnClickListener(v -> {
            if (listener != null) listener.rightOnClick();
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void rightOnClick();

        void leftOnClick();
    }
}

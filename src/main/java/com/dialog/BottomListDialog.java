/*
 * Builds a title-less dialog from an array of labels, one centred TextView per label, stacked in a
 * vertical LinearLayout. The window is pinned to the bottom, full width, on a white background.
 * Each row's click handler reads the listener field at click time, so setListener may be called
 * after construction or after show. A tap reports the row's index and then dismisses.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.lawyer.R;

/** A list of items at the bottom of the screen; a tap calls the listener with the item's index, then dismisses. */
public class BottomListDialog extends Dialog {
    private OnDialogListClickListener listener;

    public BottomListDialog(Context context, String[] items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; for example, density 2.0 gives 32 px of top and bottom padding
        // per row.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            // A per-iteration copy of i for the click lambda to capture, since the loop variable
            // itself is not effectively final.
            int index = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextSize(16);
            item.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(v -> {
                // With no listener set, a tap still dismisses.
                if (listener != null) listener.onClick(index);
                dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        // Bottom gravity with a match_parent width spreads the dialog across the bottom edge; the
        // wrap_content height fits all rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(OnDialogListClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListClickListener {
        void onClick(int index);
    }
}

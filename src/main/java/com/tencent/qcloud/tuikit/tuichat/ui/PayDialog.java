/*
 * Shows the file name given to setFileName and a price field. The confirm button trims the price
 * and, if anything is left, passes it to the listener and dismisses. An empty or whitespace-only
 * price shows a toast and keeps the dialog open for another try.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

/** Asks the price of a pay request for a file; confirming with a price hands it to the ResultListener. */
public class PayDialog extends Dialog {
    private final TextView fileName;
    private ResultListener resultListener;

    public PayDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay);
        fileName = findViewById(R.id.tv_file_name);
        EditText price = findViewById(R.id.et_price);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The price is passed on as trimmed text and never parsed; for example, " 300 "
            // arrives as "300".
            String text = price.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入价格");
                return;
            }
            if (resultListener != null) resultListener.result(text);
            dismiss();
        });
    }

    public void setFileName(String name) {
        fileName.setText(name);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface ResultListener {
        void result(String price);
    }
}

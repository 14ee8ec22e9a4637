/*
 * Renders a case card inside a chat message. The constructor finds its views once; each bind then
 * fills the logo and name from a case message and removes the bubble background.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CaseHolder extends MessageContentHolder {
    TextView tvContent, tvName;
    ImageView ivCaseLogo;

    public CaseHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvName = itemView.findViewById(R.id.tv_name);
        ivCaseLogo = itemView.findViewById(R.id.iv_case_log);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.holder_case;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomCaseMessageBean) {
            CustomCaseMessageBean data = (CustomCaseMessageBean) msg;
            // getText() is dereferenced twice, so a case message must carry its case data. The
            // thumbnail is fetched from the network into the logo view.
            ImageLoader.loadNetImage(tvName.getContext(), data.getText().getThumb(), ivCaseLogo);
            tvName.setText(data.getText().getName());
        }

        // This runs for every message type, not only case messages.
        msgArea.setBackground(null);
    }
}

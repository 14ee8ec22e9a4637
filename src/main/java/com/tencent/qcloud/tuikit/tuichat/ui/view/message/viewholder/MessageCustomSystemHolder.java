package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.ixvera.demo_base.manager.AccountManger;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class MessageCustomSystemHolder extends MessageBaseHolder {

    public MessageCustomSystemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.holder_system;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // Called first so the visibility changes below override whatever the base layout sets.
        super.layoutViews(msg, position);
        rightGroupLayout.setVisibility(View.GONE);
        tvSystem.setVisibility(View.VISIBLE);
        if (msg instanceof CustomSystemMessageBean) {
            CustomSystemMessageBean data = (CustomSystemMessageBean) msg;
            // Content is shown only for messages from other users; for the current account the line
            // stays empty, so a recycled row does not keep an earlier message's text.
            if (!msg.getV2TIMMessage().getUserID().equals(AccountManger.getInstance().getUserInfo().getId())) {
                tvSystem.setText(data.getText().getContent());
            } else {
                tvSystem.setText("");
            }
        }
    }
}

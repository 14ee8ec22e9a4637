package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

/**
 * Stand-in for the chat kit's message row: a centred system line and the message group, which holds
 * the subclass's variable layout, inflated here before the subclass looks its views up.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected TextView tvSystem;
    protected LinearLayout rightGroupLayout;
    protected FrameLayout msgContentFrame;
    /** The list this row is shown in, set before each bind. */
    public MessageRecyclerView messageLayout;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        tvSystem = new TextView(context);
        tvSystem.setGravity(Gravity.CENTER);
        tvSystem.setTextColor(Color.GRAY);
        rightGroupLayout = new LinearLayout(context);
        msgContentFrame = new FrameLayout(context);
        rightGroupLayout.addView(msgContentFrame);
        ((ViewGroup) itemView).addView(tvSystem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) itemView).addView(rightGroupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame);
        }
    }

    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        tvSystem.setVisibility(View.GONE);
        rightGroupLayout.setVisibility(View.VISIBLE);
        rightGroupLayout.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
    }
}

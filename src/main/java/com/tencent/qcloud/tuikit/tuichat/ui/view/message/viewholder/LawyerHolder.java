/*
 * Renders a lawyer profile card inside a chat message. The constructor looks up each view once.
 * Each bind then reads the lawyer message's data to fill the avatar, price, years in practice,
 * practice number, city and firm, service and like counts, category labels and two status icons.
 * It finally removes the bubble background.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.FlowLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLawyerMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.LabelAdapter;

public class LawyerHolder extends MessageContentHolder {
    RoundedImageView header;
    TextView name, location, num, money, workTime, serviceNum, likeNum,party_member;
    RecyclerView adept;
    ImageView online,lawyer_label;

    public LawyerHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header);
        name = itemView.findViewById(R.id.tv_name);
        money = itemView.findViewById(R.id.money);
        workTime = itemView.findViewById(R.id.work_time);
        num = itemView.findViewById(R.id.num);
        location = itemView.findViewById(R.id.location);
        serviceNum = itemView.findViewById(R.id.tv_service);
        likeNum = itemView.findViewById(R.id.tv_like);
        adept = itemView.findViewById(R.id.adept);
        online = itemView.findViewById(R.id.iv_online);
        lawyer_label = itemView.findViewById(R.id.lawyer_label);
        party_member = itemView.findViewById(R.id.party_member);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.holder_lawyer;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomLawyerMessageBean) {
            CustomLawyerMessageBean data = (CustomLawyerMessageBean) msg;
            // ic_default_header is passed as the fallback drawable for the avatar image.
            ImageLoader.loadNetImage(header.getContext(), data.getText().getHead_img(), R.drawable.ic_default_header, header);
            name.setText(data.getNickName());
            // The price gets the 起 suffix, so 200 shows as 200起. The next lines likewise wrap raw
            // values in fixed Chinese labels.
            money.setText(data.getText().getLawyer_price() + "起");
            workTime.setText("从业" + data.getText().getPractice() + "年");
            num.setText("执业编号：" + data.getText().getPractice_no());
            // City and firm share one line, joined by a bar with two spaces on each side.
            location.setText(data.getText().getUser_city() + "  |  " + data.getText().getLaw_firm_name());
            serviceNum.setText("服务 " + data.getText().getService_num() + " 人");
            likeNum.setText("点赞 " + data.getText().getLike_num() + " 人");
            // A new adapter and flow layout manager are made on every bind, so a recycled row does
            // not keep the previous lawyer's categories.
            LabelAdapter adapter = new LabelAdapter();
            adept.setLayoutManager(new FlowLayoutManager());
            adept.setAdapter(adapter);
            adapter.addNewData(data.getText().getUser_category());
            //iv_online
            online.setVisibility(data.getText().getOnline_status()==1?View.VISIBLE:View.GONE);
            lawyer_label.setVisibility(data.getText().getIs_legal_practitioner() == 1 ? View.VISIBLE : View.GONE);
        }
        // This runs for every message type, so the card never sits on a bubble background.
        msgArea.setBackground(null);
    }
}

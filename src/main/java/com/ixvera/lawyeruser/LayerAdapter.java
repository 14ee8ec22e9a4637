/*
 * Binds each LawyerBean to a lawyer row. It fills the name, city with firm, years of practice,
 * service and like counts, online and practitioner badges, and a check icon that follows the
 * bean's selector flag. It also loads the avatar and a nested, flow-laid-out list of category
 * labels.
 */
package com.ixvera.lawyeruser;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.FlowLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LawyerBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.LabelAdapter;

public class LayerAdapter extends CommonQuickAdapter<LawyerBean> {
    public LayerAdapter() {
        super(R.layout.adapter_lawyer);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LawyerBean bean) {
        baseViewHolder.setText(R.id.tv_name, bean.getUser_nickname());
        baseViewHolder.setText(R.id.location, bean.getUser_city() + "  |  " + bean.getLaw_firm_name());
        baseViewHolder.setText(R.id.work_time, "从业" + bean.getPractice() + "年");
        baseViewHolder.setText(R.id.tv_service, "服务 " + bean.getService_num() + " 人");
        baseViewHolder.setText(R.id.tv_like, "点赞 " + bean.getLike_num() + " 人");
        // setGone hides the view when its flag is true, so the online icon shows only when status
        // is exactly 1. The practitioner label on the next line follows the same rule.
        baseViewHolder.setGone(R.id.iv_online, bean.getOnline_status() != 1);
        baseViewHolder.setGone(R.id.lawyer_label, bean.getIs_legal_practitioner() != 1);

        // A new LabelAdapter and FlowLayoutManager are built on every bind, so a recycled row
        // never keeps the previous lawyer's labels.
        LabelAdapter labelAdapter = new LabelAdapter();
        RecyclerView flexAdept = baseViewHolder.getView(R.id.adept);
        flexAdept.setLayoutManager(new FlowLayoutManager());
        flexAdept.setAdapter(labelAdapter);

        // The icon follows isSelector(), which LayerActivity flips before calling
        // notifyItemChanged to rebind this row.
        baseViewHolder.setImageResource(R.id.iv_selector, bean.isSelector() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);

        ImageLoader.loadNetImage(getContext(), bean.getHead_img(), baseViewHolder.getView(R.id.header));

        labelAdapter.addNewData(bean.getUser_category());
    }
}

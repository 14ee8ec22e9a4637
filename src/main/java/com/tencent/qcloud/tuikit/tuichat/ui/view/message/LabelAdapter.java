/*
 * Lists a lawyer's user categories as labels, binding each category to one adapter_label row that
 * shows only its name.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LawyerBean;

public class LabelAdapter extends CommonQuickAdapter<LawyerBean.UserCategoryBean> {


    public LabelAdapter() {
        super(R.layout.adapter_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerBean.UserCategoryBean item) {
        // Only the name is bound; the category's other fields are not shown.
        helper.setText(R.id.label, item.getName());
    }
}

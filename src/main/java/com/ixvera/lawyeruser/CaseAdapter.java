/*
 * Binds each CaseBean to the item_case layout: its name fills the text view and its thumbnail URL
 * is loaded into the logo image through ImageLoader.
 */
package com.ixvera.lawyeruser;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseBean;

public class CaseAdapter extends CommonQuickAdapter<CaseBean> {
    public CaseAdapter() {
        super(R.layout.item_case);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseBean bean) {
        baseViewHolder.setText(R.id.tv_name, bean.getName());
        ImageLoader.loadNetImage(getContext(), bean.getThumb(), baseViewHolder.getView(R.id.iv_logo));
    }
}

package com.ixvera.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** A BaseQuickAdapter of one row layout whose rows are replaced by addNewData. */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Replaces the rows; null leaves no rows. */
    public void addNewData(List<T> list) {
        setList(list);
    }
}

package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/** One page of a list reply: its rows are under "data". */
public class ListBean<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}

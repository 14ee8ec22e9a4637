/*
 * Case data carried in a custom chat message. Gson fills the fields directly, and the string
 * getters and setters turn null into an empty string, so callers never receive a null name or
 * thumbnail.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * @remarks 律师案件
 */
public class CaseBean implements Serializable {

    /**
     * This default stays unless the JSON sends its own businessID.
     */
    public String businessID = "LeeCaseCell";
    public int version = 0;

    private int id;
    private String name;
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        if (name == null) return "";
        return name;
    }

    public void setName(String name) {
        this.name = (name == null ? "" : name);
    }

    public String getThumb() {
        if (thumb == null) return "";
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = (thumb == null ? "" : thumb);
    }
}

package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

/**
 * @remarks 系统消息 (LeeSystemCell): type 1 starts the service, type 2 ends it
 */
public class Systems {
    public String businessID;
    public int type;
    private String content;
    private String tw_end_time;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getTw_end_time() {
        return tw_end_time == null ? "" : tw_end_time;
    }
}

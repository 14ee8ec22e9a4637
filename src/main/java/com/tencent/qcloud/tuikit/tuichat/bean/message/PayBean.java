/*
 * A pay message body holding content, order number, price and statue, with businessID preset to
 * the pay cell's id. Only content can be read back through a getter.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * @remarks 支付消息
 */
public class PayBean {
    public String businessID = "LeePayCell";
    public int version;
    private String content;
    private String order_sn;
    private String price;
    private int statue;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}

/*
 * Holds an order number; its getter and setter both turn null into "".
 */
package com.ixvera.lawyeruser;

public class OrderNoBean {
    private String order_sn;
    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn == null ? "" : order_sn;
    }
}

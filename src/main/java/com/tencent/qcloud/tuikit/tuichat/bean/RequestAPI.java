/*
 * Holds server endpoint URLs as public static strings on a BaseRequestApi subclass. Callers read
 * them by field name, and because none is final, any code can reassign one at runtime.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.ixvera.demo_base.app.BaseRequestApi;

public class RequestAPI extends BaseRequestApi {
    public static String SEVERE_LAWYER = "https://app.backend.example/api/v1/632c2707ec23c";//预约律师
    public static String SEVERE_CASE = "https://app.backend.example/api/v1/6309dcb81d8ac";//预约案件
    public static String SEVERE_START = "https://app.backend.example/api/v1/633d51cfade02";//预约开始
    public static String SEVERE_END = "https://app.backend.example/api/v1/633d52077bac8";//预约结束
    public static String ORDER_NO = "https://app.backend.example/api/v1/633e7f4a1bff1";//获取资源订单号
    public static String CARD_NAME = "https://app.backend.example/api/v1/64dc2aace0996";//获取名片
}

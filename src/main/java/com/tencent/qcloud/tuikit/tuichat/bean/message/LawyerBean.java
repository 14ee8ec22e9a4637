/*
 * Lawyer profile data that Gson parses from a custom chat message, with field names matching the
 * JSON keys. Gson writes the private fields directly, so nulls can still arrive. The string
 * getters map null to an empty string and the list getters map it to a fresh empty list, while the
 * string setters store null as an empty string. The list setters keep null as given, and the
 * nested UserCategoryBean passes null names straight through.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.util.ArrayList;
import java.util.List;

/**
 * @remarks 律师名片
 */
public class LawyerBean {

    /**
     * The implicit no-arg constructor lets this initializer run, so the tag stays unless the JSON
     * supplies its own businessID.
     */
    public String businessID = "LeeLawyerCell";
    public int version = 0;

    private int id;
    private String head_img;
    private String user_nickname;
    private String user_city;
    private String law_firm;
    /**
     * Numeric JSON values land in these int fields, and a missing key leaves 0, so a 0 cannot be
     * told apart from an absent value.
     */
    private int practice;
    private int is_recommend;
    private int user_role;
    private int is_legal_practitioner;
    private String user_label;
    /**
     * Prices are kept as the strings that were sent, so no number parsing or rounding happens
     * here.
     */
    private String lawyer_price;
    private String practice_no;
    private int online_status;
    private int online_time;
    private int like_num_add;
    private int service_num_add;
    /**
     * Declared as Object, so Gson fills it with its generic form of the JSON value: a map for an
     * object, a list for an array, a Double for a number, a String for text.
     */
    private Object category_vip;
    private int service_num;
    private int like_num;
    private String law_firm_name;
    private String price;
    private List<UserCategoryBean> user_category;
    /**
     * With a wildcard element type, the elements likewise arrive as Gson's generic maps, numbers
     * or strings rather than typed beans.
     */
    private List<?> category_vip_arr;
    /**
     * Package-private rather than private, and not transient, so Gson still maps a JSON key named
     * isSelector onto it, with false as the default.
     */
    boolean isSelector;

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHead_img() {
        if (head_img == null) return "";
        return head_img;
    }

    /**
     * Null becomes an empty string here, the same rule every other String setter of LawyerBean
     * follows.
     */
    public void setHead_img(String head_img) {
        this.head_img = (head_img == null ? "" : head_img);
    }

    public String getUser_nickname() {
        if (user_nickname == null) return "";
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = (user_nickname == null ? "" : user_nickname);
    }

    public String getUser_city() {
        if (user_city == null) return "";
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = (user_city == null ? "" : user_city);
    }

    public String getLaw_firm() {
        if (law_firm == null) return "";
        return law_firm;
    }

    public void setLaw_firm(String law_firm) {
        this.law_firm = (law_firm == null ? "" : law_firm);
    }

    public int getPractice() {
        return practice;
    }

    public void setPractice(int practice) {
        this.practice = practice;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getUser_role() {
        return user_role;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    public int getIs_legal_practitioner() {
        return is_legal_practitioner;
    }

    public void setIs_legal_practitioner(int is_legal_practitioner) {
        this.is_legal_practitioner = is_legal_practitioner;
    }

    public String getUser_label() {
        if (user_label == null) return "";
        return user_label;
    }

    public void setUser_label(String user_label) {
        this.user_label = (user_label == null ? "" : user_label);
    }

    public String getLawyer_price() {
        if (lawyer_price == null) return "";
        return lawyer_price;
    }

    public void setLawyer_price(String lawyer_price) {
        this.lawyer_price = (lawyer_price == null ? "" : lawyer_price);
    }

    public String getPractice_no() {
        if (practice_no == null) return "";
        return practice_no;
    }

    public void setPractice_no(String practice_no) {
        this.practice_no = (practice_no == null ? "" : practice_no);
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public int getOnline_time() {
        return online_time;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public int getLike_num_add() {
        return like_num_add;
    }

    public void setLike_num_add(int like_num_add) {
        this.like_num_add = like_num_add;
    }

    public int getService_num_add() {
        return service_num_add;
    }

    public void setService_num_add(int service_num_add) {
        this.service_num_add = service_num_add;
    }

    public Object getCategory_vip() {
        return category_vip;
    }

    public void setCategory_vip(Object category_vip) {
        this.category_vip = category_vip;
    }

    public int getService_num() {
        return service_num;
    }

    public void setService_num(int service_num) {
        this.service_num = service_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getLaw_firm_name() {
        if (law_firm_name == null) return "";
        return law_firm_name;
    }

    public void setLaw_firm_name(String law_firm_name) {
        this.law_firm_name = (law_firm_name == null ? "" : law_firm_name);
    }

    public String getPrice() {
        if (price == null) return "";
        return price;
    }

    public void setPrice(String price) {
        this.price = (price == null ? "" : price);
    }

    public List<UserCategoryBean> getUser_category() {
        // The empty list is new on each call and is not stored, so items added to it are lost;
        // pass a list to setUser_category to keep changes.
        return user_category != null ? user_category : new ArrayList<>();
    }

    public void setUser_category(List<UserCategoryBean> user_category) {
        // Stores null as given, and the getter still hides it by returning an empty list.
        this.user_category = user_category;
    }

    public List<?> getCategory_vip_arr() {
        return category_vip_arr != null ? category_vip_arr : new ArrayList<>();
    }

    public void setCategory_vip_arr(List<?> category_vip_arr) {
        this.category_vip_arr = category_vip_arr;
    }

    /**
     * One category entry inside user_category, filled by Gson from each array element's id and
     * name keys.
     */
    public static class UserCategoryBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            // Unlike the outer getters, this returns null when the JSON lacks a name.
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

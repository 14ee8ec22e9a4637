/*
 * Holds one user's profile, account and balance values as a plain serializable bean, with a
 * private field and a public getter and setter for each value and no other behavior. Every String
 * accessor maps null to an empty string on both read and write, so callers reading a String never
 * receive null. Int values fall back to Java's default of 0, and Object values pass through
 * untouched and may be null. No accessor reads or changes any field but its own, so setters can be
 * called in any order and an instance can be filled partly.
 */
package com.ixvera.lawyeruser;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel through Java object streams, which write every
 * non-transient field here. No serialVersionUID is declared, so Java derives one from the class's
 * members; adding, removing or retyping a field changes it, and a stream written before the change
 * is rejected with InvalidClassException when read back. Equality is the inherited identity check,
 * so two instances holding the same values are not equal and hash differently.
 */
public class UserData  implements Serializable {

    /**
     * String fields start as null until a setter runs; the getters hide that, so a fresh instance
     * already reports "" for id and for every other String value.
     */
    private String id;
    private String user_name;
    private String password;
    private String user_nickname;
    /**
     * Int fields default to 0 and have no null case, so an unset value cannot be told apart from
     * one explicitly set to 0; setters store whatever they receive, including negatives.
     */
    private int user_type;
    private int user_level;
    private int user_role;
    private int is_default;
    private String back_tone;
    private int secretary_id;
    private int lead_lawyer_id;
    private String company_address;
    private int company_end_remind;
    private String service_fee;
    private int is_main;
    private int is_default_company;
    private int company_id;
    private int company_start_time;
    private int company_end_time;
    /**
     * Declared as Object, so a String, a number, a collection or null can all be held here;
     * callers must check the runtime type before casting, and for Java serialization the held
     * value must itself be Serializable or writing the instance throws NotSerializableException.
     */
    private Object online_time;
    private int online_status;
    private String user_label;
    private Object service_ids;
    private int is_legal_practitioner;
    private Object lawyer_ids;
    private int p_id;
    private int service_id;
    private int user_role_type;
    private String old_mobile;
    private String mobile;
    private String head_img;
    private int sex;
    private String user_email;
    private int birthday;
    private int age;
    private int last_login_time;
    private int last_login_ip;
    /**
     * Amounts are kept as text rather than numbers, so arithmetic needs parsing at the call site;
     * the empty string the getter returns for an unset amount is not a valid number, and new
     * BigDecimal("") throws NumberFormatException.
     */
    private String user_money;
    private String user_virtual_money;
    private String total_consumption_money;
    private String total_consumption_virtual_money;
    private String total_revenue_money;
    private String total_revenue_virtual_money;
    private String freeze_money;
    private int score;
    private int count_score;
    private int create_time;
    private int update_time;
    private int status;
    private Object client_id;
    private int vip;
    private int vip_last_time;
    private int lastid;
    private int user_auth;
    private String pay_password;
    private int empirical;
    private int spread_level;
    private int is_delete;
    private String commission;
    /**
     * Unlike the int is_ fields, this one is a String, so it must be compared with equals and
     * reads back as "" rather than 0 when unset.
     */
    private String is_finger;
    private int source;
    private int is_activation;
    private String total_order_commission_money;
    private int parent_lastid;
    private int user_vip;
    private Object user_vip_start_time;
    private Object user_vip_last_time;
    private String share_money;
    private String buy_back_money;
    private String withdrawal_money;
    private String invoice_title;
    private String invoice_company_title;
    private int service_number;
    private String uuuid;
    private int is_channel;
    private String channel_show;
    private Object user_province;
    private Object user_city;
    private Object law_firm;
    private int practice;
    private int is_recommend;
    private int need_follow;
    private String follow_level;
    private int law_follow_num;
    private int law_follow_time;
    private String law_follow_segment;
    private int coupon_show;
    private int matching;
    private int like_num_add;
    private int service_num_add;
    private String lawyer_price;
    private int invite_user_id;
    private Object category_vip;
    private String user_role_text;

    /**
     * Returns "" when id was never set or came back null from a stream, so calling equals or
     * length() on the result cannot throw NullPointerException.
     */
    public String getId() {
        return id==null?"":id;
    }

    /**
     * Normalizing on write as well means the field itself is non-null once the setter has run; for
     * example setId(null) stores "", and getId() then yields "".
     */
    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name==null?"":user_name;
    }

    public String getPassword() {
        return password==null?"":password;
    }

    /**
     * Passing null stores "", so a later getPassword() cannot tell "never set", "set to null" and
     * "set to empty" apart.
     */
    public void setPassword(String password) {
        this.password = password==null?"":password;
    }

    public String getUser_nickname() {
        return user_nickname==null?"":user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname==null?"":user_nickname;
    }

    /**
     * Int getters return the stored value unchanged, with no range check or mapping, so 0 comes
     * back both for an unset field and for an explicit 0.
     */
    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getUser_role() {
        return user_role;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    public int getIs_default() {
        return is_default;
    }

    /**
     * Any int is accepted, not only 0 or 1, and nothing limits these is_ values to two states;
     * callers testing one must choose between comparing with 1 and comparing with 0, since a
     * stored 2 passes one test and fails the other.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getBack_tone() {
        return back_tone==null?"":back_tone;
    }

    public void setBack_tone(String back_tone) {
        this.back_tone = back_tone==null?"":back_tone;
    }

    public int getSecretary_id() {
        return secretary_id;
    }

    public void setSecretary_id(int secretary_id) {
        this.secretary_id = secretary_id;
    }

    public int getLead_lawyer_id() {
        return lead_lawyer_id;
    }

    public void setLead_lawyer_id(int lead_lawyer_id) {
        this.lead_lawyer_id = lead_lawyer_id;
    }

    public String getCompany_address() {
        return company_address==null?"":company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address==null?"":company_address;
    }

    public int getCompany_end_remind() {
        return company_end_remind;
    }

    public void setCompany_end_remind(int company_end_remind) {
        this.company_end_remind = company_end_remind;
    }

    public String getService_fee() {
        return service_fee==null?"":service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee==null?"":service_fee;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public int getIs_default_company() {
        return is_default_company;
    }

    public void setIs_default_company(int is_default_company) {
        this.is_default_company = is_default_company;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getCompany_start_time() {
        return company_start_time;
    }

    public void setCompany_start_time(int company_start_time) {
        this.company_start_time = company_start_time;
    }

    public int getCompany_end_time() {
        return company_end_time;
    }

    public void setCompany_end_time(int company_end_time) {
        this.company_end_time = company_end_time;
    }

    /**
     * Object getters do no null mapping, unlike the String ones, so this returns null when nothing
     * was set and callers must guard before use.
     */
    public Object getOnline_time() {
        return online_time;
    }

    public void setOnline_time(Object online_time) {
        this.online_time = online_time;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getUser_label() {
        return user_label==null?"":user_label;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label==null?"":user_label;
    }

    public Object getService_ids() {
        return service_ids;
    }

    /**
     * The reference itself is stored, not a copy, so a mutable value such as a list stays shared
     * and later changes the caller makes to it show through getService_ids().
     */
    public void setService_ids(Object service_ids) {
        this.service_ids = service_ids;
    }

    public int getIs_legal_practitioner() {
        return is_legal_practitioner;
    }

    public void setIs_legal_practitioner(int is_legal_practitioner) {
        this.is_legal_practitioner = is_legal_practitioner;
    }

    public Object getLawyer_ids() {
        return lawyer_ids;
    }

    public void setLawyer_ids(Object lawyer_ids) {
        this.lawyer_ids = lawyer_ids;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getUser_role_type() {
        return user_role_type;
    }

    public void setUser_role_type(int user_role_type) {
        this.user_role_type = user_role_type;
    }

    public String getOld_mobile() {
        return old_mobile==null?"":old_mobile;
    }

    public void setOld_mobile(String old_mobile) {
        this.old_mobile = old_mobile==null?"":old_mobile;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    /**
     * Only mobile is replaced; the previous number is not moved into old_mobile, so a caller that
     * wants both must call setOld_mobile separately.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile==null?"":mobile;
    }

    public String getHead_img() {
        return head_img==null?"":head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img==null?"":head_img;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUser_email() {
        return user_email==null?"":user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email==null?"":user_email;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    /**
     * Age is stored as given and not derived from birthday; the two can disagree, and setting one
     * leaves the other unchanged.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public int getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(int last_login_time) {
        this.last_login_time = last_login_time;
    }

    public int getLast_login_ip() {
        return last_login_ip;
    }

    public void setLast_login_ip(int last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    /**
     * On a fresh instance user_money is null, so this returns ""; after setUser_money("12.50") it
     * returns "12.50". Passing the first result to Double.parseDouble throws
     * NumberFormatException, so callers that compute with balances should test isEmpty() first.
     */
    public String getUser_money() {
        return user_money==null?"":user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money==null?"":user_money;
    }

    public String getUser_virtual_money() {
        return user_virtual_money==null?"":user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money==null?"":user_virtual_money;
    }

    public String getTotal_consumption_money() {
        return total_consumption_money==null?"":total_consumption_money;
    }

    public void setTotal_consumption_money(String total_consumption_money) {
        this.total_consumption_money = total_consumption_money==null?"":total_consumption_money;
    }

    public String getTotal_consumption_virtual_money() {
        return total_consumption_virtual_money==null?"":total_consumption_virtual_money;
    }

    public void setTotal_consumption_virtual_money(String total_consumption_virtual_money) {
        this.total_consumption_virtual_money = total_consumption_virtual_money==null?"":total_consumption_virtual_money;
    }

    public String getTotal_revenue_money() {
        return total_revenue_money==null?"":total_revenue_money;
    }

    public void setTotal_revenue_money(String total_revenue_money) {
        this.total_revenue_money = total_revenue_money==null?"":total_revenue_money;
    }

    public String getTotal_revenue_virtual_money() {
        return total_revenue_virtual_money==null?"":total_revenue_virtual_money;
    }

    public void setTotal_revenue_virtual_money(String total_revenue_virtual_money) {
        this.total_revenue_virtual_money = total_revenue_virtual_money==null?"":total_revenue_virtual_money;
    }

    public String getFreeze_money() {
        return freeze_money==null?"":freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money==null?"":freeze_money;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCount_score() {
        return count_score;
    }

    public void setCount_score(int count_score) {
        this.count_score = count_score;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getClient_id() {
        return client_id;
    }

    public void setClient_id(Object client_id) {
        this.client_id = client_id;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip_last_time() {
        return vip_last_time;
    }

    public void setVip_last_time(int vip_last_time) {
        this.vip_last_time = vip_last_time;
    }

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public int getUser_auth() {
        return user_auth;
    }

    public void setUser_auth(int user_auth) {
        this.user_auth = user_auth;
    }

    /**
     * Because null never comes back, a caller checking whether a pay password is present should
     * test isEmpty() rather than compare with null.
     */
    public String getPay_password() {
        return pay_password==null?"":pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password==null?"":pay_password;
    }

    public int getEmpirical() {
        return empirical;
    }

    public void setEmpirical(int empirical) {
        this.empirical = empirical;
    }

    public int getSpread_level() {
        return spread_level;
    }

    public void setSpread_level(int spread_level) {
        this.spread_level = spread_level;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getCommission() {
        return commission==null?"":commission;
    }

    public void setCommission(String commission) {
        this.commission = commission==null?"":commission;
    }

    /**
     * The result is text, not a flag: compare it with equals against a known value, keeping in
     * mind that the "" returned when unset matches no non-empty value.
     */
    public String getIs_finger() {
        return is_finger==null?"":is_finger;
    }

    public void setIs_finger(String is_finger) {
        this.is_finger = is_finger==null?"":is_finger;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getIs_activation() {
        return is_activation;
    }

    public void setIs_activation(int is_activation) {
        this.is_activation = is_activation;
    }

    public String getTotal_order_commission_money() {
        return total_order_commission_money==null?"":total_order_commission_money;
    }

    public void setTotal_order_commission_money(String total_order_commission_money) {
        this.total_order_commission_money = total_order_commission_money==null?"":total_order_commission_money;
    }

    public int getParent_lastid() {
        return parent_lastid;
    }

    public void setParent_lastid(int parent_lastid) {
        this.parent_lastid = parent_lastid;
    }

    public int getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(int user_vip) {
        this.user_vip = user_vip;
    }

    /**
     * Unlike the int returned by getVip_last_time, this returns an Object that may be null or of
     * any type, so handle it by its runtime type rather than assuming a number.
     */
    public Object getUser_vip_start_time() {
        return user_vip_start_time;
    }

    public void setUser_vip_start_time(Object user_vip_start_time) {
        this.user_vip_start_time = user_vip_start_time;
    }

    public Object getUser_vip_last_time() {
        return user_vip_last_time;
    }

    public void setUser_vip_last_time(Object user_vip_last_time) {
        this.user_vip_last_time = user_vip_last_time;
    }

    public String getShare_money() {
        return share_money==null?"":share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money==null?"":share_money;
    }

    public String getBuy_back_money() {
        return buy_back_money==null?"":buy_back_money;
    }

    public void setBuy_back_money(String buy_back_money) {
        this.buy_back_money = buy_back_money==null?"":buy_back_money;
    }

    public String getWithdrawal_money() {
        return withdrawal_money==null?"":withdrawal_money;
    }

    public void setWithdrawal_money(String withdrawal_money) {
        this.withdrawal_money = withdrawal_money==null?"":withdrawal_money;
    }

    public String getInvoice_title() {
        return invoice_title==null?"":invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title==null?"":invoice_title;
    }

    public String getInvoice_company_title() {
        return invoice_company_title==null?"":invoice_company_title;
    }

    public void setInvoice_company_title(String invoice_company_title) {
        this.invoice_company_title = invoice_company_title==null?"":invoice_company_title;
    }

    public int getService_number() {
        return service_number;
    }

    public void setService_number(int service_number) {
        this.service_number = service_number;
    }

    public String getUuuid() {
        return uuuid==null?"":uuuid;
    }

    public void setUuuid(String uuuid) {
        this.uuuid = uuuid==null?"":uuuid;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public String getChannel_show() {
        return channel_show==null?"":channel_show;
    }

    public void setChannel_show(String channel_show) {
        this.channel_show = channel_show==null?"":channel_show;
    }

    public Object getUser_province() {
        return user_province;
    }

    public void setUser_province(Object user_province) {
        this.user_province = user_province;
    }

    public Object getUser_city() {
        return user_city;
    }

    public void setUser_city(Object user_city) {
        this.user_city = user_city;
    }

    /**
     * The stored Object comes back unchanged and possibly null; casting it to a specific type
     * without an instanceof check throws ClassCastException if a different type was stored.
     */
    public Object getLaw_firm() {
        return law_firm;
    }

    public void setLaw_firm(Object law_firm) {
        this.law_firm = law_firm;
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

    public int getNeed_follow() {
        return need_follow;
    }

    public void setNeed_follow(int need_follow) {
        this.need_follow = need_follow;
    }

    public String getFollow_level() {
        return follow_level==null?"":follow_level;
    }

    public void setFollow_level(String follow_level) {
        this.follow_level = follow_level==null?"":follow_level;
    }

    public int getLaw_follow_num() {
        return law_follow_num;
    }

    public void setLaw_follow_num(int law_follow_num) {
        this.law_follow_num = law_follow_num;
    }

    public int getLaw_follow_time() {
        return law_follow_time;
    }

    public void setLaw_follow_time(int law_follow_time) {
        this.law_follow_time = law_follow_time;
    }

    public String getLaw_follow_segment() {
        return law_follow_segment==null?"":law_follow_segment;
    }

    public void setLaw_follow_segment(String law_follow_segment) {
        this.law_follow_segment = law_follow_segment==null?"":law_follow_segment;
    }

    public int getCoupon_show() {
        return coupon_show;
    }

    public void setCoupon_show(int coupon_show) {
        this.coupon_show = coupon_show;
    }

    public int getMatching() {
        return matching;
    }

    public void setMatching(int matching) {
        this.matching = matching;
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

    /**
     * Like the balance fields, this amount is text, so the "" returned for an unset price must be
     * handled before any parse.
     */
    public String getLawyer_price() {
        return lawyer_price==null?"":lawyer_price;
    }

    public void setLawyer_price(String lawyer_price) {
        this.lawyer_price = lawyer_price==null?"":lawyer_price;
    }

    public int getInvite_user_id() {
        return invite_user_id;
    }

    public void setInvite_user_id(int invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public Object getCategory_vip() {
        return category_vip;
    }

    /**
     * Accepts null and stores it without normalizing, so a later getCategory_vip() returns null,
     * unlike the String setters.
     */
    public void setCategory_vip(Object category_vip) {
        this.category_vip = category_vip;
    }

    public String getUser_role_text() {
        return user_role_text==null?"":user_role_text;
    }

    /**
     * This text is stored apart from user_role and user_role_type, and no code keeps the three in
     * step, so setting one leaves the other two unchanged.
     */
    public void setUser_role_text(String user_role_text) {
        this.user_role_text = user_role_text==null?"":user_role_text;
    }
}

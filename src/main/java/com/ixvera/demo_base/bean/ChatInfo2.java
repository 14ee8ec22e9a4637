/*
 * Mutable holder for one chat session's display data: id, name, avatar, start and remaining time,
 * order, plus int flags for role, bottom bar, voice, order status and two user types. Every String
 * getter and setter turns null into "", so strings read through the getters are never null. The
 * constructor, however, stores its arguments as given.
 */
package com.ixvera.demo_base.bean;

public class ChatInfo2 {
    /**
     * Int fields default to 0 until a setter or the constructor assigns them. Callers can't tell
     * "set to 0" from "never set".
     */
    int role;
    int isSHowBottom;
    int showVoice;
    int orderStatus;
    String fileName;
    String id;
    String name;
    String header;
    String startTime;
    String surplusTime;
    String order;
    int userType;
    int otherType;

    public void setRole(int role){
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public int getIsSHowBottom() {
        return isSHowBottom;
    }

    public void setIsSHowBottom(int isSHowBottom) {
        this.isSHowBottom = isSHowBottom;
    }

    public int getShowVoice() {
        return showVoice;
    }

    public void setShowVoice(int showVoice) {
        this.showVoice = showVoice;
    }

    public String getFileName() {
        // Mapping null on read also covers fields the constructor left null. For example, new
        // ChatInfo2(null, ...).getId() returns "" even though the field holds null.
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? "" : fileName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOtherType() {
        return otherType;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getHeader() {
        return header == null ? "" : header;
    }

    public void setHeader(String header) {
        this.header = header == null ? "" : header;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public String getSurplusTime() {
        return surplusTime == null ? "" : surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime == null ? "" : surplusTime;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public void setOrder(String order) {
        this.order = order == null ? "" : order;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Takes 7 of the 13 fields. role, isSHowBottom, showVoice, orderStatus, fileName and otherType
     * stay 0 or null until their setters are called. Unlike the setters, null arguments are stored
     * unchanged; the getters still hide them.
     */
    public ChatInfo2(String id, String name, String header, String startTime, String surplusTime, String order, int userType) {
        this.id = id;
        this.name = name;
        this.header = header;
        this.startTime = startTime;
        this.surplusTime = surplusTime;
        this.order = order;
        this.userType = userType;
    }
}

/*
 * Holds a user's profile and session data together with the fields of one plan entry, all as plain
 * fields with accessors. The user data covers id, nickname, account, avatar, mobile, email,
 * levels, tokens, an extra JSON object, a verified flag and age. Several plan getters read a field
 * under another name: getJsonObject returns extraJson, getProgramSign returns title,
 * getProgramForecast returns belvedorIndex and getMultiple returns earnings. A setter therefore
 * changes what the matching alias returns as well.
 */
package com.belvedor.yibo.beans;

import org.json.JSONObject;

public class UserInfoBean {
    /**
     * Explicitly 0, the same value vipLevel, age, belvedorIndex, itemType and status hold when
     * left unset.
     */
    private int userLevel = 0;
    private String userId;
    private String nickName;
    private String account;
    private String avatar;
    private String mobile;
    private String email;
    private int vipLevel;
    /**
     * token and refreshToken are stored exactly as set; this class does no expiry or refresh
     * handling.
     */
    private String token;
    private String refreshToken;
    /**
     * Kept as the same JSONObject reference that was set, so changes made through getExtraJson or
     * getJsonObject affect this bean.
     */
    private JSONObject extraJson;
    private boolean verified;
    private int age;
    // 方案 (plan) fields
    private String programId;
    private String title;
    private String recommend;
    private int belvedorIndex;
    private String earnings;
    private String closeTime;
    private boolean collected;
    private String money;
    private String date;
    private String time;
    /**
     * itemType and status are ints that start at 0, so an unset entry reads as type 0 and status
     * 0.
     */
    private int itemType;
    private int status;
    public UserInfoBean() {
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }



    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    // 方案列表: 编号、标题、推荐内容、彩球指数、收益 (倍数)、结束时间
    public JSONObject getJsonObject() {
        // Returns extraJson, the same object getExtraJson returns; plans have no JSON field of
        // their own.
        return extraJson;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramSign() {
        // Returns title, the field setTitle writes; there is no getTitle, so this is the only read
        // access to it.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getBelvedorIndex() {
        return belvedorIndex;
    }

    public void setBelvedorIndex(int belvedorIndex) {
        this.belvedorIndex = belvedorIndex;
    }

    /**
     * The index shown as a percentage.
     */
    public int getProgramForecast() {
        // Returns belvedorIndex as stored, with no scaling, so it always equals getBelvedorIndex.
        // A stored 85 comes back as 85, and no percentage formatting happens here.
        return belvedorIndex;
    }

    public String getMultiple() {
        // Returns earnings as set through setEarnings, as a string with no parsing into a number.
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

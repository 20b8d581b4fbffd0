package com.belvedor.yibo.beans;

import org.json.JSONObject;

/**
 * User profile that holds token and refreshToken as plain strings. It is neither Serializable nor
 * Parcelable, so it cannot be passed through an Intent as it stands.
 */
public class UserInfoBean {
    /**
     * The explicit 0 matches the int default. vipLevel and age also read 0, and verified reads
     * false, until set.
     */
    private int userLevel = 0;
    private String userId;
    private String nickName;
    private String account;
    private String avatar;
    private String mobile;
    private String email;
    private int vipLevel;
    private String token;
    private String refreshToken;
    /**
     * Stored and returned by reference, so changes made through the returned JSONObject are seen
     * by every holder of this bean.
     */
    private JSONObject extraJson;
    private boolean verified;
    private int age;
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
}

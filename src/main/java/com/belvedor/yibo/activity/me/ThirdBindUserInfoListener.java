/*
 * Turns a platform user-info map into the activity's bind fields and sends the bind request. A
 * status other than 200 or a null map only hides the progress view. Otherwise platformType picks
 * which keys are read for nickname, avatar, location and gender, with optional keys falling back
 * to an empty string. Every call that passes that check then shows the progress view and sends
 * request 35 with those fields.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class ThirdBindUserInfoListener implements SocializeListeners.UMDataListener {
    final Third_Bind_Activity activity;

    ThirdBindUserInfoListener(Third_Bind_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int status, Map<String, Object> info) {
        if (status != 200 || info == null) {
            this.activity.progressView.setVisibility(View.GONE);
            return;
        }
        // A platformType other than 2, 3 or 4 leaves every field as it was and still sends the
        // request.
        switch (this.activity.platformType) {
            case 2:
                this.activity.nickname = info.get("screen_name").toString();
                this.activity.avatarUrl = info.get("profile_image_url").toString();
                if (info.get("province") != null) {
                    this.activity.province = info.get("province").toString();
                } else {
                    this.activity.province = "";
                }
                if (info.get("city") != null) {
                    this.activity.city = info.get("city").toString();
                } else {
                    this.activity.city = "";
                }
                if (info.get("gender") != null) {
                    // For type 2, a gender equal to the literal 男 becomes "0", any other value
                    // "1", and a missing one "".
                    if (info.get("gender").toString().equals("男")) {
                        this.activity.gender = "0";
                    } else {
                        this.activity.gender = "1";
                    }
                } else {
                    this.activity.gender = "";
                }
                // Types 2 and 4 read no country and always send it empty.
                this.activity.country = "";
                Logger.log("QQinfo", info.toString());
                break;
            case 3:
                this.activity.nickname = info.get("nickname").toString();
                this.activity.avatarUrl = info.get("headimgurl").toString();
                // Only type 3 replaces the uid from the authorization step, using the map's
                // unionid.
                this.activity.uid = info.get("unionid").toString();
                if (info.get("city") != null) {
                    this.activity.city = info.get("city").toString();
                } else {
                    this.activity.city = "";
                }
                if (info.get("country") != null) {
                    this.activity.country = info.get("country").toString();
                } else {
                    this.activity.country = "";
                }
                if (info.get("province") != null) {
                    this.activity.province = info.get("province").toString();
                } else {
                    this.activity.province = "";
                }
                if (info.get("sex") != null) {
                    // For type 3 the value "1" in sex maps to gender "0"; any other value gives
                    // "1".
                    if (info.get("sex").toString().equals("1")) {
                        this.activity.gender = "0";
                    } else {
                        this.activity.gender = "1";
                    }
                } else {
                    this.activity.gender = "";
                }
                Logger.log("WinXininfo", info.toString());
                break;
            case 4:
                this.activity.nickname = info.get("screen_name").toString();
                this.activity.avatarUrl = info.get("profile_image_url").toString();
                if (info.get("location") != null) {
                    String address = info.get("location").toString();
                    // Splitting on single spaces: "X Y" gives province X and city Y, a one-word
                    // value gives only a province, tokens past the second are dropped, and "X  Y"
                    // with two spaces yields an empty city.
                    String[] locationStr = address.split(" ");
                    if (locationStr.length == 1) {
                        this.activity.province = locationStr[0];
                        this.activity.city = "";
                    } else {
                        this.activity.province = locationStr[0];
                        this.activity.city = locationStr[1];
                    }
                } else {
                    this.activity.province = "";
                    this.activity.city = "";
                }
                if (info.get("gender") != null) {
                    // Type 4 gender uses the same mapping as type 3's sex: "1" becomes "0",
                    // anything else "1".
                    if (info.get("gender").toString().equals("1")) {
                        this.activity.gender = "0";
                    } else {
                        this.activity.gender = "1";
                    }
                } else {
                    this.activity.gender = "";
                }
                this.activity.country = "";
                Logger.log("WeiBoinfo", info.toString());
                break;
        }
        this.activity.progressView.setVisibility(View.VISIBLE);
        // The platform argument is the type with a leading zero, so type 3 is sent as "03".
        this.activity.requestData(35, AppPreferences.getLoginToken(), this.activity.uid, "0" + this.activity.platformType, this.activity.nickname, this.activity.city, this.activity.province, this.activity.country, this.activity.gender, this.activity.avatarUrl);
    }

    /**
     * Left empty, so this callback has no effect.
     */
    @Override
    public void a() {
    }
}

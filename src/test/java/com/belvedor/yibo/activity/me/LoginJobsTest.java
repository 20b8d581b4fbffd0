/*
 * Walks the Me tab's account screens in Robolectric against ApiServer. openFromHeader launches the
 * app and taps the header, which opens the login screen while logged out and the profile once
 * logged in. Login goes through AppStart.passwordLogin or the SMS path, where
 * ApiServer.lastVerifyCode supplies the code the server sent. Third-party sign-ins are primed with
 * UMSocialService.signIn before the login or bind button is tapped. Results are checked after a
 * fresh look-up, by switching tabs in meName or by reopening the profile, and each SMS test uses
 * its own new phone number.
 */
package com.belvedor.yibo.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import standin.api.ApiServer;

/**
 * Login, login password, profile and avatar, phone and third-party binding, real name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    /**
     * openFromHeader sets both fields, and meName, openProfile and openFromHeaderAgain use them,
     * so it must run first.
     */
    Main_Activity main;
    Activity me;

    /** Starts the app, opens the Me tab and taps its header (login-gated), returning the screen it opens. */
    Activity openFromHeader() {
        main = AppStart.launch();
        me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_centerTop).performClick();
        return AppStart.next(me);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The Me tab again, after another tab: what the user sees there. */
    String meName() {
        // Switching away and back makes the Me tab reload the current user before the name is
        // read.
        AppStart.tab(main, R.id.tab_live, AppConstants.RESULT);
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        return ((TextView) me.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void passwordLoginOpensMeTabAsThatUser() {
        Login_Activity login = (Login_Activity) openFromHeader();
        AppStart.screenshot(login, "me_login");
        AppStart.passwordLogin(login, "13800138000", "yibo1234");
        // Being logged in is checked on the application object, not only on screen.
        assertTrue(AppApplication.getInstance().isLoggedIn());
        assertEquals("老王看球", meName());
    }

    @Test
    public void wrongPasswordOrMalformedPhoneStays() {
        Login_Activity login = (Login_Activity) openFromHeader();
        // Ten digits fail the phone check on the tap itself, so the toast is read without waiting.
        type(login, R.id.et_Phone, "1380013800");
        login.findViewById(R.id.tv_changeLoginWay).performClick();
        type(login, R.id.et_password, "yibo1234");
        login.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_Phone, "13800138000");
        type(login, R.id.et_password, "wrong123");
        login.findViewById(R.id.btn_sure).performClick();
        // The wrong-password answer comes back from the server, hence the wait.
        AppStart.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login must leave the user logged out and the login screen open.
        assertFalse(AppApplication.getInstance().isLoggedIn());
    }

    @Test
    public void smsLoginWorksWithTheSentCodeOnly() {
        Login_Activity login = (Login_Activity) openFromHeader();
        type(login, R.id.et_Phone, "13900139000");
        // The code button must be usable once a number has been typed.
        assertTrue(login.findViewById(R.id.btn_getMa).isEnabled());
        login.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode("13900139000") != null);
        String code = ApiServer.lastVerifyCode("13900139000");

        // Picks a code that can never match the one sent: 111111 if the sent code happens to be
        // 000000, otherwise 000000.
        type(login, R.id.et_YanZhengMa, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_YanZhengMa, code);
        login.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(login::isFinishing);
        // The phone belongs to an existing user, so the Me tab shows that user's stored nickname.
        assertEquals("篮球小李", meName());
    }

    /** Logs a new user in by SMS code from the Me tab header and returns the Me tab. */
    Activity smsLogin(String phone) {
        Login_Activity login = (Login_Activity) openFromHeader();
        type(login, R.id.et_Phone, phone);
        login.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode(phone) != null);
        type(login, R.id.et_YanZhengMa, ApiServer.lastVerifyCode(phone));
        login.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(login::isFinishing);
        // Returns the Me tab that openFromHeader stored, now showing the logged-in user.
        return me;
    }

    /** The profile screen, opened from the Me tab header once logged in. */
    Fill_UserInfo_Activity openProfile() {
        me.findViewById(R.id.ll_centerTop).performClick();
        // This works only after a login, because the header opens the profile only then.
        return (Fill_UserInfo_Activity) AppStart.next(me);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void thirdPartyLoginOfANewAccountBindsAPhone() {
        // The map carries the keys of a WeChat profile, and signIn primes UMSocialService so that
        // the WeChat button's sign-in yields this account.
        Map<String, Object> profile = new HashMap<>();
        profile.put("nickname", "微信新人");
        profile.put("headimgurl", "http://127.0.0.1/img/wx.png");
        profile.put("unionid", "wx-union-777");
        profile.put("sex", "1");
        UMSocialService.signIn(SHARE_MEDIA.WEIXIN, "wx-openid-777", profile);
        Login_Activity login = (Login_Activity) openFromHeader();
        login.findViewById(R.id.ll_weixin).performClick();
        // A WeChat account with no user yet finishes the login screen and moves on to the
        // bind-phone screen.
        AppStart.waitUntil(login::isFinishing);

        Login_Third_BindPhone_Activity bind = (Login_Third_BindPhone_Activity) AppStart.next(login);
        type(bind, R.id.et_Phone, "13700000002");
        bind.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode("13700000002") != null);
        type(bind, R.id.et_YanZhengMa, ApiServer.lastVerifyCode("13700000002"));
        bind.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(bind::isFinishing);
        // The new user's nickname comes from the WeChat profile.
        assertEquals("微信新人", meName());
        // the account is stored: the profile lists WeChat as bound
        Fill_UserInfo_Activity info = openProfile();
        // tvQQ holds the bound third party's name, which must be WeChat here.
        AppStart.waitUntil(() -> text(info, R.id.tvQQ).equals("微信"));
    }

    @Test
    public void loginPasswordIsSetThenChangedAndUsedAtTheNextLogin() {
        smsLogin("13700000003");
        Fill_UserInfo_Activity info = openProfile();
        info.findViewById(R.id.ll_changePassword).performClick();
        Setting_Login_Password_Activity pwd = (Setting_Login_Password_Activity) AppStart.next(info);
        // The title tells the two forms apart: a user without a login password gets the form for
        // setting one.
        AppStart.waitUntil(() -> text(pwd, R.id.activity_title).equals("设置登录密码"));
        type(pwd, R.id.et_newPassword, "first123");
        type(pwd, R.id.et_newPassword2, "first124");
        pwd.findViewById(R.id.btn_sure).performClick();
        // The mismatch is caught on the tap itself, before any confirmation.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_newPassword2, "first123");
        pwd.findViewById(R.id.btn_sure).performClick();
        // Saving asks for confirmation in an alert; its positive button goes ahead with the save.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.waitUntil(pwd::isFinishing);

        info.findViewById(R.id.ll_changePassword).performClick();
        Setting_Login_Password_Activity change = (Setting_Login_Password_Activity) AppStart.next(info);
        AppStart.waitUntil(() -> text(change, R.id.activity_title).equals("修改登录密码"));
        type(change, R.id.et_oldPassword, "wrong000");
        type(change, R.id.et_newPassword, "second12");
        type(change, R.id.et_newPassword2, "second12");
        change.findViewById(R.id.btn_sure).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong old password is refused only after the confirmation, hence the wait for the
        // toast.
        AppStart.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_oldPassword, "first123");
        change.findViewById(R.id.btn_sure).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.waitUntil(change::isFinishing);

        // log out in the settings, then log in again with the new password
        me.findViewById(R.id.ll_setting).performClick();
        Activity settings = AppStart.next(me);
        settings.findViewById(R.id.ll_logout).performClick();
        // The logout dialog confirms through its delete_button.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete_button).performClick();
        assertFalse(AppApplication.getInstance().isLoggedIn());
        Login_Activity login = (Login_Activity) openFromHeaderAgain();
        // The next login needs the changed password, which shows the change was stored.
        AppStart.passwordLogin(login, "13700000003", "second12");
        assertTrue(AppApplication.getInstance().isLoggedIn());
    }

    /**
     * Reuses the running app instead of relaunching, so the logged-out state from settings carries
     * over.
     */
    Activity openFromHeaderAgain() {
        me.findViewById(R.id.ll_centerTop).performClick();
        return AppStart.next(me);
    }

    @Test
    public void newNicknameAndPresetAvatarShowOnTheMeTab() {
        smsLogin("13700000004");
        Fill_UserInfo_Activity info = openProfile();
        // Waits for both the default nickname and the binding field, so the profile has finished
        // loading before the nickname is overwritten.
        AppStart.waitUntil(() -> text(info, R.id.et_nickname).equals("用户0004") && text(info, R.id.tvQQ).length() > 0);
        type(info, R.id.et_nickname, "看球的人");
        info.findViewById(R.id.btn_save).performClick();
        AppStart.waitUntil(() -> "昵称已修改".equals(ShadowToast.getTextOfLatestToast()));

        info.findViewById(R.id.ll_change_headportrait).performClick();
        Change_HeadImage_way_Activity way = (Change_HeadImage_way_Activity) AppStart.next(info);
        way.findViewById(R.id.btn_take_photo).performClick();
        Change_HeadImage_Activity heads = (Change_HeadImage_Activity) AppStart.next(way);
        GridView grid = (GridView) heads.findViewById(R.id.gridview);
        // Seven preset avatars are offered; position 2 is the one the test expects to give a URL
        // containing head_f3.
        AppStart.waitUntil(() -> grid.getAdapter().getCount() == 7);
        grid.performItemClick(null, 2, 2);
        AppStart.screenshot(heads, "me_head_images");
        heads.findViewById(R.id.btn_save).performClick();
        AppStart.waitUntil(heads::isFinishing);

        assertEquals("看球的人", meName());
        // The avatar URL is read from the image view's tag and must be served by ApiServer.
        String avatar = (String) me.findViewById(R.id.ib_user).getTag();
        assertTrue(avatar, avatar.startsWith(ApiServer.url()) && avatar.contains("head_f3"));
    }

    @Test
    public void phoneAndThirdPartyBindingAreStored() {
        smsLogin("13700000005");
        Fill_UserInfo_Activity info = openProfile();
        info.findViewById(R.id.ll_phone).performClick();
        Binding_Phone_Activity phone = (Binding_Phone_Activity) AppStart.next(info);
        type(phone, R.id.et_Phone, "13800138000");
        phone.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode("13800138000") != null);
        type(phone, R.id.et_YanZhengMa, ApiServer.lastVerifyCode("13800138000"));
        phone.findViewById(R.id.btn_sure).performClick();
        // This number is already bound to the seeded user, so the bind is refused.
        AppStart.waitUntil(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        type(phone, R.id.et_Phone, "13700000006");
        phone.findViewById(R.id.btn_getMa).performClick();
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode("13700000006") != null);
        type(phone, R.id.et_YanZhengMa, ApiServer.lastVerifyCode("13700000006"));
        phone.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(phone::isFinishing);

        Map<String, Object> profile = new HashMap<>();
        profile.put("screen_name", "QQ昵称");
        profile.put("profile_image_url", "http://127.0.0.1/img/qq.png");
        // Primes the QQ sign-in that the QQ row's tap will receive.
        UMSocialService.signIn(SHARE_MEDIA.QQ, "qq-uid-555", profile);
        info.findViewById(R.id.ll_thirdbind).performClick();
        Third_Bind_Activity third = (Third_Bind_Activity) AppStart.next(info);
        // The new user starts with no QQ binding.
        AppStart.waitUntil(() -> text(third, R.id.tvQQ).equals("未绑定"));
        third.findViewById(R.id.ll_qq).performClick();
        AppStart.waitUntil(() -> text(third, R.id.tvQQ).equals("已绑定"));

        // what the server keeps, as the profile shows it after a fresh look-up
        Fill_UserInfo_Activity again = openProfile();
        AppStart.waitUntil(() -> text(again, R.id.tvQQ).equals("QQ"));
        AppStart.screenshot(again, "me_profile");
        // The bound phone is the second number, the one that was accepted.
        assertEquals("13700000006", text(again, R.id.tv_phone));
    }

    @Test
    public void realNameFormSendsNameIdNumberAndBothCardImages() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the phone's storage, where photos are compressed
        smsLogin("13700000007");
        Fill_UserInfo_Activity info = openProfile();
        info.findViewById(R.id.ll_realinformation).performClick();
        Real_Information_Activity real = (Real_Information_Activity) AppStart.next(info);
        type(real, R.id.et_name, "李小明");
        // Seventeen digits do not stop the button from being enabled; they are refused only on the
        // tap.
        type(real, R.id.et_identifynumber, "11010119900101123");
        real.findViewById(R.id.status1).performClick();
        pickPicture(real, "front");
        real.findViewById(R.id.status2).performClick();
        pickPicture(real, "back");
        assertTrue(real.findViewById(R.id.btn_sure).isEnabled());
        real.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // The eighteen-digit number is accepted, and the form is sent.
        type(real, R.id.et_identifynumber, "110101199001011235");
        real.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(real::isFinishing);

        Fill_UserInfo_Activity again = openProfile();
        // tv_cardId shows the stored real name.
        AppStart.waitUntil(() -> text(again, R.id.tv_cardId).equals("李小明"));
        // String.valueOf turns a still-missing value into "null", which keeps the wait polling
        // until the server URL arrives.
        AppStart.waitUntil(() -> String.valueOf(AppApplication.getInstance().getEmail()).startsWith(ApiServer.url()));
        assertTrue(AppApplication.getInstance().getAvatarUrl().startsWith(ApiServer.url()));
    }

    /** The picture picker answers with a photo file, as Select_Picture_Activity does. */
    static void pickPicture(Activity real, String name) throws Exception {
        // Takes the picker intent the screen started and answers it with a written file, as the
        // picker would.
        Intent pick = shadowOf(real).getNextStartedActivityForResult().intent;
        File file = new File(real.getCacheDir(), name + ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x25 image is enough for the upload; the quality setting of 100 has no effect on
        // lossless PNG.
        Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        // The file path is passed under currentAddress, the extra the screen reads for the picked
        // photo.
        shadowOf(real).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("currentAddress", file.getPath()));
    }
}

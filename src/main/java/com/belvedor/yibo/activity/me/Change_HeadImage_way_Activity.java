/*
 * Chooses how to change the avatar. A photo picked in PhotoWall_SelecteSingle_Activity is uploaded
 * with Uploader under a per-user key. HeadImageUploadCallback then submits it, and the reply lands
 * in showJsonNullError. Choosing a system avatar delegates entirely to Change_HeadImage_Activity,
 * which submits on its own, so this page only closes when that page returns RESULT_OK.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.qiniu.config.QiniuConfig;
import com.belvedor.yibo.tools.qiniu.io.Uploader;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

/**
 * Change_HeadImage_way_Activity
 * 
 * 修改头像方式页（拍照、相册、系统头像），上传完成后由 HeadImageUploadCallback 提交新头像地址
 */
public class Change_HeadImage_way_Activity extends BaseBackActivity {

    static final int REQUEST_PHOTO = 1;               //相册选图
    static final int REQUEST_SYSTEM = 2;              //系统头像

    View uploadView;                                  //上传入口，上传失败时重新显示
    /**
     * Read once when the activity object is created, so a token change while this page is open is
     * not seen.
     */
    String userToken = AppPreferences.getLoginToken();//提交头像时用的登录token

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_way);
        ((TextView) findViewById(R.id.activity_title)).setText("修改头像");
        uploadView = findViewById(R.id.btn_pick_photo);
    }

    public void pickPhotoClick(View v) {
        Intent intent = new Intent(this, PhotoWall_SelecteSingle_Activity.class);
        intent.putExtra("resultCode", RESULT_OK);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    public void systemHeadClick(View v) {
        startActivityForResult(new Intent(this, Change_HeadImage_Activity.class), REQUEST_SYSTEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child pages are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SYSTEM) {
            finish();
        } else if (requestCode == REQUEST_PHOTO && data != null && !TextUtils.isEmpty(data.getStringExtra("currentAddress"))) {
            // 上传选中的图片，成功后 HeadImageUploadCallback 用同一个 key 提交 42
            uploadView.setVisibility(View.GONE);
            // The key ends in a fixed "0.jpg" after the prefix that QiniuConfig builds from the
            // token and "avatar/".
            String key = QiniuConfig.getKeyPrefix(userToken, "avatar/") + "0.jpg";
            Uploader.upload(this, QiniuConfig.getUploadToken(), key, data.getStringExtra("currentAddress"), null,
                    new HeadImageUploadCallback(this, key));
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                // Showing the upload entry again after an error code lets the user retry; it was
                // hidden when the upload began.
                uploadView.setVisibility(View.VISIBLE);
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // On success the new head_img_url is stored via setToken, the same place
            // Change_HeadImage_Activity writes it.
            AppApplication.getInstance().setToken(json.getJSONArray("resp").getJSONObject(0).getString("head_img_url"));
            AppUtils.showToast("头像已修改");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

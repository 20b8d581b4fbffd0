/*
 * Runs the real-name form: name, ID number and photos of the front and back of an ID card. Picked
 * photos come back through onActivityResult with request code 100, and pictureType decides which
 * side the returned path fills. submitClick checks the typed fields, shows the progress bar and
 * starts the MultiImageUploader on the front photo with uploadStep set to 1; upload events go to
 * RealInfoUploadListener. showJsonNullError handles the server reply: it hides progress, resets
 * uploadStep, stores the returned name and card code on success and closes the page. Users who
 * already have a stored name and ID number skip validation and cannot edit those fields.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.qiniu.upload.MultiImageUploader;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Real_Information_Activity
 * 
 * 实名认证页：姓名、身份证号，以及身份证正反面照片（先传正面，再传反面，再提交）
 */
public class Real_Information_Activity extends BaseBackActivity {

    EditText nameEdit;                                //真实姓名
    EditText idNumberEdit;                            //身份证号
    View submitButton;                                //提交按钮

    // 身份证正面
    ImageView frontCardImage;
    View frontAddLayout;
    TextView frontAddText;
    View frontAddIcon;
    View frontDeleteButton;
    View frontStatusView;
    String frontImagePath;                            //正面照片本地路径
    String frontImageUrl;                             //正面照片上传后的地址

    // 身份证反面
    ImageView backCardImage;
    View backAddLayout;
    TextView backAddText;
    View backAddIcon;
    View backDeleteButton;
    View backStatusView;
    String backImagePath;                             //反面照片本地路径

    View progressLayout;                              //上传进度布局
    ProgressBar progressView;                         //上传进度

    boolean hasIdentityInfo;                          //已有姓名和身份证号时只补传照片（85），否则一起提交（84）
    /**
     * Set to 1 by submitClick and put back to 0 by any server reply, successful or not.
     */
    int uploadStep;                                   //1 正在传正面，2 正在传反面
    int pickTarget;                                   //选图的目标
    /**
     * Put back to 0 after every accepted picture, so the next pick fills the front side unless
     * this is set to 1 again.
     */
    int pictureType;                                  //选图的类型：1 反面，其余为正面

    MultiImageUploader uploader;                      //照片上传

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_information);
        ((TextView) findViewById(R.id.activity_title)).setText("实名认证");
        findViewById(R.id.tv_back).setOnClickListener(new CloseActivityClickListener(this));
        nameEdit = (EditText) findViewById(R.id.et_name);
        idNumberEdit = (EditText) findViewById(R.id.et_identifynumber);
        submitButton = findViewById(R.id.btn_sure);
        frontCardImage = (ImageView) findViewById(R.id.iv_left);
        frontAddLayout = findViewById(R.id.status1);
        frontAddText = (TextView) findViewById(R.id.status3);
        frontAddIcon = findViewById(R.id.iv_fronttext_left);
        frontDeleteButton = findViewById(R.id.iv_close_left);
        frontStatusView = findViewById(R.id.iv_1);
        backCardImage = (ImageView) findViewById(R.id.iv_right);
        backAddLayout = findViewById(R.id.status2);
        backAddText = (TextView) findViewById(R.id.status4);
        backAddIcon = findViewById(R.id.iv_fronttext_right);
        backDeleteButton = findViewById(R.id.iv_close_right);
        backStatusView = findViewById(R.id.iv_2);
        progressLayout = findViewById(R.id.progress_frame);
        progressView = (ProgressBar) findViewById(R.id.progressBar);

        frontAddLayout.setOnClickListener(new RealInfoPickPictureListener(this));
        backAddLayout.setOnClickListener(new SelectPictureClickListener(this));
        frontDeleteButton.setOnClickListener(new RealInfoFrontCardClearListener(this));
        frontStatusView.setOnClickListener(new RealInfoFrontCardResetListener(this));
        backDeleteButton.setOnClickListener(new RealInfoBackCardClearListener(this));
        backStatusView.setOnClickListener(new RealInfoBackCardResetListener(this));
        uploader = new MultiImageUploader(this, new RealInfoUploadListener(this));

        // 已实名的用户只补传照片
        String realName = AppApplication.getInstance().getUserName();
        // The value from getMaskedPhone is used as the ID number here; a successful reply writes
        // card_code back through setMaskedPhone.
        String idNumber = AppApplication.getInstance().getMaskedPhone();
        // Both values must be non-empty. If either is missing, the fields stay editable and
        // submitClick validates them.
        hasIdentityInfo = !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idNumber);
        if (hasIdentityInfo) {
            nameEdit.setText(realName);
            idNumberEdit.setText(idNumber);
            // Locked so the stored name and number cannot be changed on this page.
            nameEdit.setEnabled(false);
            idNumberEdit.setEnabled(false);
        }
        // Runs both clear listeners once at startup, so each card slot begins in the state it
        // shows after a delete.
        frontDeleteButton.performClick();
        backDeleteButton.performClick();
    }

    /**
     * 照片要求说明
     */
    public void requireClick(View v) {
        // The requirements dialog has its own btn_sure, wired to RealInfoDialogDismissListener
        // with the dialog itself.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_real_information, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.btn_sure).setOnClickListener(new RealInfoDialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Select_Picture_Activity 以 "currentAddress" 返回选中图片的本地路径
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks, missing data and an empty
        // "currentAddress", so a cancelled pick leaves the current photo in place.
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("currentAddress"))) {
            return;
        }
        String path = data.getStringExtra("currentAddress");
        // Only the value 1 means the back side; 0 or any other value fills the front.
        if (pictureType == 1) {
            backImagePath = path;
            showPicture(path, backCardImage, backAddLayout, backAddText, backDeleteButton, backStatusView);
        } else {
            frontImagePath = path;
            showPicture(path, frontCardImage, frontAddLayout, frontAddText, frontDeleteButton, frontStatusView);
        }
        pictureType = 0;
        // Submit is enabled only once both sides have a local path; picking just the front leaves
        // it disabled.
        submitButton.setEnabled(!TextUtils.isEmpty(frontImagePath) && !TextUtils.isEmpty(backImagePath));
    }

    void showPicture(String path, ImageView image, View addLayout, TextView addText, View deleteButton, View statusView) {
        // try-with-resources closes the stream. If the file cannot be opened, the ImageView keeps
        // its old picture but the controls below still switch to the "picked" look.
        try (FileInputStream in = new FileInputStream(path)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Switches the slot to its picked state: unselected add area, " 重新选择" label, and visible
        // delete and status views.
        addLayout.setSelected(false);
        addText.setText(" 重新选择");
        deleteButton.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);
    }

    public void submitClick(View v) {
        if (!hasIdentityInfo) {
            // A name of only spaces counts as empty.
            if (nameEdit.getText().toString().trim().isEmpty()) {
                AppUtils.showToast("请输入真实姓名");
                return;
            }
            // matches() tests the whole trimmed string: 17 digits followed by a digit, X or x,
            // which is 18 characters. A 15-digit number, or a letter anywhere but the last place,
            // gets the error toast.
            if (!idNumberEdit.getText().toString().trim().matches("\\d{17}[\\dXx]")) {
                AppUtils.showToast("请输入正确的身份证号");
                return;
            }
        }
        // Progress is shown and reset to 0 before the upload starts, so a second submit does not
        // begin from the old value.
        progressLayout.setVisibility(View.VISIBLE);
        progressView.setProgress(0);
        uploadStep = 1;
        // The list passed to the uploader holds only the front photo's path.
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(frontImagePath);
        uploader.startUpload(paths);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Every reply, including errors, hides the progress bar and clears uploadStep, so the user
        // can submit again.
        progressLayout.setVisibility(View.GONE);
        uploadStep = 0;
        if (json == null) {
            return;
        }
        try {
            // A non-zero code shows the server's msg and keeps the page open.
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // Only the first element of the resp array is read.
            JSONObject info = json.getJSONArray("resp").getJSONObject(0);
            // Both values are stored only when the reply has real_name. If card_code is then
            // missing, getString throws, the catch below runs, and neither the success toast nor
            // finish happens.
            if (info.has("real_name")) {
                AppApplication.getInstance().setUserName(info.getString("real_name"));
                AppApplication.getInstance().setMaskedPhone(info.getString("card_code"));
            }
            AppUtils.showToast("提交成功");
            finish();
        } catch (Exception e) {
            // A malformed reply leaves the page open without any message.
            e.printStackTrace();
        }
    }
}

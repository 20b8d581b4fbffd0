/*
 * Collects up to nine order photos and uploads them one after another. Photos come back from the
 * add cell (request 100) into `imagePaths`, which the grid adapter displays. submit snapshots the
 * list into `pendingPaths` and fixes `title`, `content` and `totalCount`. uploadNext then takes
 * one path per call, compresses it and hands the result to UploadCallback. submit must run first,
 * because uploadNext depends on the state it sets. The reply to request 53 arrives in
 * showJsonNullError, which opens the success page and finishes.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.qiniu.config.QiniuConfig;
import com.belvedor.yibo.tools.qiniu.io.Uploader;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.ImageCompressor;
import com.belvedor.yibo.views.upmoreimage.adapter.PostImageAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Upload_Picture_Activity
 * 
 * 上传订单图片页：逐张上传，全部上传后提交图片地址（53）
 */
public class Upload_Picture_Activity extends BaseBackActivity {

    ArrayList<String> imagePaths = new ArrayList<String>();   //选中的图片
    /**
     * A queue consumed from the front by uploadNext.
     */
    ArrayList<String> pendingPaths = new ArrayList<String>(); //待上传的图片
    int totalCount;                                   //本次上传的图片数
    /**
     * Set to true by uploadNext. While it is true, submit ignores further taps.
     */
    boolean uploading;                                //上传中
    String imageUrl;                                  //刚上传完的图片地址
    /**
     * Reset to an empty string on every submit, so a retry starts clean.
     */
    String uploadedUrls;                              //已上传的图片地址，以 ";" 分隔

    // 53 号请求的参数：订单 id、用户、微信号
    String tag;
    String title;
    String content;

    View submitButton;                                //提交按钮
    View progressView;                                //上传进度
    PostImageAdapter adapter;                         //已选图片网格（末尾是添加格）
    EditText wxIdEdit;                                //微信号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upimage);
        tag = getIntent().getStringExtra("orderId");
        // active_open_info：{order_id, pics}，已晒过的图片数
        try {
            // A missing extra or invalid JSON throws and is swallowed below, leaving the layout's
            // default count text.
            JSONArray pics = new JSONObject(getIntent().getStringExtra("active_open_info")).optJSONArray("pics");
            if (pics != null && pics.length() > 0) {
                ((TextView) findViewById(R.id.tv_count)).setText("已上传" + pics.length() + "张，重新上传将替换");
            }
        } catch (Exception e) {
            // 没有晒单信息
        }
        // The adapter is given this list instance.
        adapter = new PostImageAdapter(this, imagePaths, false);
        ((GridView) findViewById(R.id.gv_upimage)).setAdapter(adapter);
        findViewById(R.id.btnAddRecord).setOnClickListener(new OpenAddBonusRecordListener(this));
        wxIdEdit = (EditText) findViewById(R.id.et_wxId);
        progressView = findViewById(R.id.ll_loading);
        submitButton = findViewById(R.id.btn_sure);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Select_Picture_Activity 以 "paths" 返回选中的图片（添加格的请求码 100）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getStringArrayListExtra("paths") == null) {
            return;
        }
        for (String path : data.getStringArrayListExtra("paths")) {
            // Caps the selection at nine and drops the rest silently. For example, with 7 already
            // chosen and 4 returned, only the first 2 are kept.
            if (imagePaths.size() < 9) {
                imagePaths.add(path);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 图片网格删除一张后，更新选中的图片
     */
    public void updateImageList(ArrayList<String> paths) {
        // Replaces the list reference, so later adds and the next submit work on the list passed
        // in.
        imagePaths = paths;
    }

    /**
     * 上传按钮：逐张上传选中的图片
     */
    void submit() {
        if (uploading) {
            return;
        }
        // An empty selection only shows a toast and starts nothing.
        if (imagePaths.isEmpty()) {
            AppUtils.showToast("请选择彩票照片");
            return;
        }
        // The login token is stored in `title` and becomes part of each upload key in uploadNext.
        title = AppPreferences.getLoginToken();
        content = wxIdEdit.getText().toString().trim();
        // A copy, so removing a photo from the grid during an upload does not change the queue.
        pendingPaths = new ArrayList<String>(imagePaths);
        totalCount = pendingPaths.size();
        uploadedUrls = "";
        // The button stays disabled until an error reply or network failure enables it again.
        submitButton.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
        uploadNext();
    }

    /**
     * 上传下一张待上传的图片（先压缩到缓存目录），结果交给 UploadCallback
     */
    void uploadNext() {
        uploading = true;
        // Precondition: `pendingPaths` is not empty. submit guarantees this for the first call.
        String path = pendingPaths.remove(0);
        // The suffix counts from 1. With totalCount 3, the first call leaves 2 pending, giving 3-2
        // = 1. Later calls give 2 and then 3.
        String imageName = QiniuConfig.getKeyPrefix(title, "order/") + (totalCount - pendingPaths.size()) + ".jpg";
        // The timestamp plus the original file name keeps each compressed copy distinct in the
        // cache directory.
        File file = new File(getCacheDir(), "order_" + System.currentTimeMillis() + "_" + new File(path).getName());
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(ImageCompressor.compressFileToBytes(path));
            out.close();
        } catch (Exception e) {
            // A compression or write error goes through the same failure callback as a failed
            // upload.
            new UploadCallback(this, imageName).onFailure(e);
            return;
        }
        Uploader.upload(this, QiniuConfig.getUploadToken(), imageName, file.getPath(), null,
                new UploadCallback(this, imageName));
    }

    /**
     * 53 的回复：成功后打开上传成功页
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // A null reply restores the button and hides progress so the user can submit again.
        if (json == null) {
            submitButton.setEnabled(true);
            progressView.setVisibility(View.GONE);
            return;
        }
        progressView.setVisibility(View.GONE);
        // Progress is already hidden. A non-zero code also re-enables submit and shows the server
        // message.
        if (json.optInt("code") != 0) {
            submitButton.setEnabled(true);
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        Intent intent = new Intent(this, UpLoad_Picture_Successful_Activity.class);
        // Passes the number of photos in this batch to the success page.
        intent.putExtra("count", totalCount);
        startActivity(intent);
        // Finishing means Back from the success page does not return here.
        finish();
    }

    @Override
    protected void showRequestError(String errorMessage) {
        // A transport failure resets the controls the same way a null reply does.
        super.showRequestError(errorMessage);
        submitButton.setEnabled(true);
        progressView.setVisibility(View.GONE);
    }
}

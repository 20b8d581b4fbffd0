package com.belvedor.yibo.activity.caiqr_activitys;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import java.util.ArrayList;

/**
 * Upload_Picture_Activity
 * 
 * 上传订单图片页：逐张上传，全部上传后提交图片地址（53）
 */
public class Upload_Picture_Activity extends BaseBackActivity {

    ArrayList<String> imagePaths = new ArrayList<String>();   //选中的图片
    ArrayList<String> pendingPaths = new ArrayList<String>(); //待上传的图片
    int totalCount;                                   //本次上传的图片数
    boolean uploading;                                //上传中
    String imageUrl;                                  //刚上传完的图片地址
    String uploadedUrls;                              //已上传的图片地址，以 ";" 分隔

    // 53 号请求的参数：订单 id、用户、微信号
    String tag;
    String title;
    String content;

    View submitButton;                                //提交按钮
    View progressView;                                //上传进度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upimage);
    }

    /**
     * 图片网格删除一张后，更新选中的图片
     */
    public void updateImageList(ArrayList<String> paths) {
        imagePaths = paths;
    }

    /**
     * 上传下一张待上传的图片，结果交给 UploadCallback
     */
    void uploadNext() {
        // 图片上传接口随上传任务接入
    }
}

package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.qiniu.upload.MultiImageUploader;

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
    int uploadStep;                                   //1 正在传正面，2 正在传反面
    int pickTarget;                                   //选图的目标
    int pictureType;                                  //选图的类型

    MultiImageUploader uploader;                      //照片上传

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_information);
        uploader = new MultiImageUploader(this, new RealInfoUploadListener(this));
    }
}

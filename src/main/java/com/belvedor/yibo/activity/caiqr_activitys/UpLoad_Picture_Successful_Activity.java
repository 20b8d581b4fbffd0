package com.belvedor.yibo.activity.caiqr_activitys;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * UpLoad_Picture_Successful_Activity
 * 
 * 上传图片成功页
 */
public class UpLoad_Picture_Successful_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successfulapplyforawayqualification);
    }
}

package com.belvedor.yibo.activity.caiqr_activitys;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Select_Picture_Activity
 * 
 * 选择图片（拍照或相册）页
 */
public class Select_Picture_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upimagedialog);
    }
}

package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Fill_UserInfo_Activity
 * 
 * 个人资料页
 */
public class Fill_UserInfo_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_personal_data);
    }
}

package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Red_Package_redeem_Activity
 * 
 * 红包兑换码页（92）
 */
public class Red_Package_redeem_Activity extends BaseBackActivity {

    EditText codeEdit;                                //10 位兑换码
    View loadingView;                                 //加载中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_red_package);
    }
}

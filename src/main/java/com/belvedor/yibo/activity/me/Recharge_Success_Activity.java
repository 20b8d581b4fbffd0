/*
 * Shows the recharge-success layout under the title "充值成功"; it reads no extras and requests no
 * data.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Recharge_Success_Activity
 * 
 * 充值成功页
 */
public class Recharge_Success_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        ((TextView) findViewById(R.id.activity_title)).setText("充值成功");
    }
}

/*
 * Confirmation page shown after a successful order-photo upload. It shows how many photos were
 * sent and has a save button handled by SaveQrDialogClickListener.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * UpLoad_Picture_Successful_Activity
 * 
 * 上传图片成功页：显示客服二维码，可保存到相册
 */
public class UpLoad_Picture_Successful_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successfulapplyforawayqualification);
        ((TextView) findViewById(R.id.tv_count)).setText("已上传" + getIntent().getIntExtra("count", 0) + "张彩票照片");
        findViewById(R.id.btn_save).setOnClickListener(new SaveQrDialogClickListener(this));
    }
}

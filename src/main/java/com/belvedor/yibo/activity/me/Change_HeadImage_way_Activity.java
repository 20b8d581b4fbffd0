package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;

/**
 * Change_HeadImage_way_Activity
 * 
 * 修改头像方式页（拍照、相册、系统头像），上传完成后由 HeadImageUploadCallback 提交新头像地址
 */
public class Change_HeadImage_way_Activity extends BaseBackActivity {

    View uploadView;                                  //上传入口，上传失败时重新显示
    String userToken = AppPreferences.getLoginToken();//提交头像时用的登录token

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_way);
    }
}

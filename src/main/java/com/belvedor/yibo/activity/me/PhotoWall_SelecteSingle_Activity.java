package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.UpImageAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;

import java.util.ArrayList;

/**
 * PhotoWall_SelecteSingle_Activity
 * 
 * 照片墙单选页，确认后把选中图片的路径以 "currentAddress" 返回
 */
public class PhotoWall_SelecteSingle_Activity extends BaseBackActivity {

    ArrayList<String> imagePaths = new ArrayList<String>();   //本地图片路径，与网格位置一一对应
    UpImageAdapter adapter;                           //照片墙适配器
    String currentAddress;                            //选中图片的路径
    int resultCode;                                   //返回给调用方的结果码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_wall);
    }
}

/*
 * Reads the file paths of every image in the device's external media store into imagePaths, newest
 * modification first, and shows them in a grid through UpImageAdapter. onCreate loads the paths
 * before the adapter is given the list, then hands this activity to PhotoItemClickListener for
 * grid taps and to PhotoConfirmListener for the confirm button. The result code comes from the
 * caller's "resultCode" extra and defaults to RESULT_OK.
 */
package com.belvedor.yibo.activity.me;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;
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

    /**
     * Filled once by loadImagePaths during onCreate; the adapter is built on this same list.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();   //本地图片路径，与网格位置一一对应
    UpImageAdapter adapter;                           //照片墙适配器
    String currentAddress;                            //选中图片的路径
    int resultCode;                                   //返回给调用方的结果码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_wall);
        ((TextView) findViewById(R.id.activity_title)).setText("选择图片");
        // A caller that sends no "resultCode" extra gets RESULT_OK.
        resultCode = getIntent().getIntExtra("resultCode", RESULT_OK);
        loadImagePaths();
        GridView gridView = (GridView) findViewById(R.id.gv_upimage);
        adapter = new UpImageAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new PhotoItemClickListener(this));
        findViewById(R.id.btn_sure).setOnClickListener(new PhotoConfirmListener(this));
    }

    /**
     * 相册里的图片，最新的在前
     */
    void loadImagePaths() {
        // Only the DATA column is projected, so column index 0 below is the file path; the
        // DATE_MODIFIED DESC order puts recently changed images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // With no cursor the list stays empty and the grid shows nothing.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                imagePaths.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }
}

/*
 * Lets the user pick several photos from the device gallery, shown in a grid. onCreate loads every
 * image path once. The grid position is then the index into `imagePaths`.
 * PhotoWallItemClickListener and SelectDoneClickListener get this activity and use its shared
 * selection state and getSelectedPaths. The title counter starts from `existingCount` passed in by
 * the caller.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.upmoreimage.adapter.PickImageAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PhotoWall_SelecteMultiple_Activity
 * 
 * 照片墙多选页，连同已选的图片最多九张，完成后以 "paths" 返回选中的路径
 */
public class PhotoWall_SelecteMultiple_Activity extends BaseBackActivity {

    /**
     * Filled once in onCreate and never reordered, so a stored position keeps pointing at the same
     * image.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();   //本地图片路径，与网格位置一一对应
    PickImageAdapter adapter;                         //照片墙适配器
    HashMap<Integer, Boolean> selectionMap = new HashMap<Integer, Boolean>();   //位置 -> 是否选中
    /**
     * getSelectedPaths returns paths in this list's order, so its order is the order the caller
     * receives.
     */
    ArrayList<Integer> selectedList = new ArrayList<Integer>();   //按选择顺序的位置
    int existingCount;                                //调用方已选的图片数

    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_wall);
        titleView = (TextView) findViewById(R.id.activity_title);
        existingCount = getIntent().getIntExtra("existingCount", 0);
        // Before any tap, the counter shows only what the caller already chose. For example,
        // existingCount 3 gives "已选择3/9张".
        setTitle(existingCount);
        loadImagePaths();
        GridView gridView = (GridView) findViewById(R.id.gv_upimage);
        adapter = new PickImageAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new PhotoWallItemClickListener(this));
        findViewById(R.id.btn_sure).setOnClickListener(new SelectDoneClickListener(this));
    }

    /**
     * 标题显示已选张数（含调用方已选的）
     */
    @Override
    public void setTitle(int count) {
        // titleView is assigned only in onCreate, so an earlier call changes nothing.
        if (titleView != null) {
            titleView.setText("已选择" + count + "/9张");
        }
    }

    /**
     * 相册里的图片，最新的在前
     */
    void loadImagePaths() {
        // Only the file path column is read. Sorting by modification time, newest first, puts the
        // newest image at grid position 0.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves the list empty, and the grid shows nothing.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                imagePaths.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally, so a failed read still releases the cursor.
            cursor.close();
        }
    }

    /**
     * 按选择顺序返回选中图片的路径
     */
    ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<String>();
        for (Integer position : selectedList) {
            // Positions are indexes into `imagePaths`. This holds only because that list is not
            // changed after loading.
            paths.add(imagePaths.get(position));
        }
        return paths;
    }
}

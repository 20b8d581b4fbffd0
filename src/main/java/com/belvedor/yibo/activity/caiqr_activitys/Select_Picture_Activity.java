/*
 * Hub between the caller and two image sources: the camera app and
 * PhotoWall_SelecteMultiple_Activity. Each button starts one source with its own request code.
 * onActivityResult gathers the returned paths and, if there are any, sends them back with
 * RESULT_OK and finishes. The camera path is kept across recreation through the instance state,
 * because the result arrives after the camera app returns.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Select_Picture_Activity
 * 
 * 选择图片（拍照或相册）页：选中的路径以 "paths" 返回，第一张另以 "currentAddress" 返回（单张的调用方只读它）
 */
public class Select_Picture_Activity extends BaseBackActivity {

    /**
     * The request codes tell onActivityResult which source answered.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 2;

    /**
     * Set just before the camera starts and read back in onActivityResult. It is saved in
     * onSaveInstanceState so it survives if this activity is recreated while the camera is open.
     */
    String cameraPath;                                //拍照保存的路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        setContentView(R.layout.activity_upimagedialog);
        findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timestamp in the name gives each shot its own file in the external cache
                // directory.
                cameraPath = new File(getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg").getPath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full image to this file. The returned Intent is not used
                // for the camera case.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPath)));
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        findViewById(R.id.btn_pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Select_Picture_Activity.this, PhotoWall_SelecteMultiple_Activity.class);
                // Forwards the caller's count so the photo wall counter includes photos already
                // chosen.
                intent.putExtra("existingCount", getIntent().getIntExtra("existingCount", 0));
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<String>();
        // Besides RESULT_OK, the file must exist. A cancelled or failed shot then adds nothing.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && new File(cameraPath).isFile()) {
            paths.add(cameraPath);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getStringArrayListExtra("paths") != null) {
            // 照片墙以结果码 0 和 "paths" 返回（SelectDoneClickListener）
            paths.addAll(data.getStringArrayListExtra("paths"));
        }
        // If nothing came back, this page stays open so the user can try the other source or
        // cancel.
        if (paths.isEmpty()) {
            return;
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("paths", paths);
        // The first path is copied separately for callers that read a single image.
        result.putExtra("currentAddress", paths.get(0));
        setResult(RESULT_OK, result);
        finish();
    }
}

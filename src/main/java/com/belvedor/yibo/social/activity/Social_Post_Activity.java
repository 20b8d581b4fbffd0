/*
 * Builds a social post from text and up to nine images and publishes it. prepareUpload clears the
 * upload state and sets progressTotal. compressImages then runs ImageUploadRunnable on a worker
 * thread, which reports through PostHandler: message 2 moves the compression half of the bar, and
 * message 1 starts uploadNextImage. Each upload's result goes to ImageUploadCallback,
 * sendPostRequest issues the post, and showJsonNullError handles the server's reply. isPublishing
 * blocks leaving the screen throughout, and only a failed reply clears it and re-enables the
 * buttons.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.qiniu.config.QiniuConfig;
import com.belvedor.yibo.tools.qiniu.io.UploadParams;
import com.belvedor.yibo.tools.qiniu.io.Uploader;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.ImageCompressor;
import com.belvedor.yibo.views.upmoreimage.adapter.PostImageAdapter;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 圈子发帖：文字加最多九张图片。图片先在后台压缩，再逐张上传，最后一张上传成功后发帖（请求68）。
 */
public class Social_Post_Activity extends BaseBackActivity {

    View backButton;
    View publishButton;
    View progressLayout;
    EditText contentEdit;
    String userId;
    String groupName = "";
    /**
     * PostHandler is created with the activity, so it runs on the main thread and the worker
     * thread can post to it. It holds the activity only through a weak reference.
     */
    PostHandler handler = new PostHandler(this);

    /**
     * These are the source paths shared with PostImageAdapter. Picker results are capped at nine,
     * but the preview screen replaces the whole list.
     */
    ArrayList<String> imagePathList = new ArrayList<String>();
    /** compressed copies still to upload; each upload takes the first one */
    ArrayList<String> compressedImageList = new ArrayList<String>();
    int imageCount;
    String imageUrl;
    /** uploaded URLs joined by ";" */
    String imageUrls = "";
    /**
     * While this is true, handleBack returns at once, so neither the title bar back button nor the
     * back key can leave during an upload.
     */
    boolean isPublishing;
    /** upload percents summed over all images, out of progressTotal */
    int uploadProgress;
    /**
     * prepareUpload sets this to 100 per image; for example, three images give 300.
     */
    int progressTotal;
    private ProgressBar progressBar;
    private TextView percentText;
    private PostImageAdapter imageAdapter;
    TextView groupText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        userId = AppPreferences.getLoginToken();
        backButton = findViewById(R.id.ll_back);
        backButton.setOnClickListener(new PostBackClickListener(this));
        publishButton = findViewById(R.id.tv_right);
        publishButton.setOnClickListener(new PublishClickListener(this));
        contentEdit = (EditText) findViewById(R.id.et_report);
        progressLayout = findViewById(R.id.progress_frame);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        percentText = (TextView) findViewById(R.id.tv_percent);
        imageAdapter = new PostImageAdapter(this, imagePathList, true);
        ((GridView) findViewById(R.id.gridview)).setAdapter(imageAdapter);
        // 发帖前选择圈子
        groupText = (TextView) findViewById(R.id.tv_group);
        groupText.setOnClickListener(new SelectGroupClickListener(this));
    }

    /**
     * 选图（100，extra "paths"）、预览删除（4，extra "imagePathList"）和选圈子（结果码 5，extra "groupResult"）的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries nothing to apply, so all three branches are skipped.
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == RESULT_OK && data.getStringArrayListExtra("paths") != null) {
            for (String path : data.getStringArrayListExtra("paths")) {
                // Paths beyond nine are dropped quietly; with seven images already chosen and four
                // returned, only the first two are added.
                if (imagePathList.size() < 9) {
                    imagePathList.add(path);
                }
            }
            imageAdapter.notifyDataSetChanged();
        } else if (requestCode == 4 && data.getStringArrayListExtra("imagePathList") != null) {
            // The preview screen returns the images that are left, so the list is replaced instead
            // of merged, which is how deletions take effect.
            imagePathList.clear();
            imagePathList.addAll(data.getStringArrayListExtra("imagePathList"));
            imageAdapter.notifyDataSetChanged();
        } else if (resultCode == 5) {
            groupName = "" + data.getCharSequenceExtra("groupResult");
            groupText.setText(TextUtils.isEmpty(groupName) ? "选择圈子" : groupName);
        }
    }

    /**
     * 发帖结果：成功关闭页面；失败提示服务器的消息，解锁发表和返回按钮
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // Any non-zero code is a failure: the toast shows the server's msg, and the buttons,
        // overlay and isPublishing are restored so the user can try again.
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            publishButton.setEnabled(true);
            backButton.setEnabled(true);
            progressLayout.setVisibility(View.GONE);
            isPublishing = false;
            return;
        }
        AppUtils.showToast("发表成功");
        // RESULT_OK tells the screen that opened this one that a post was published.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same rules as the title bar button, and returning
        // true keeps the default finish from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回：上传中不能离开；已输入内容或选了图片时先确认，否则直接关闭。
     */
    void handleBack() {
        if (isPublishing) {
            return;
        }
        // Text made only of spaces counts as empty, so with no images the screen closes without
        // asking.
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) && imagePathList.isEmpty()) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circledelete, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        ((TextView) view.findViewById(R.id.tv_delete)).setText("确认放弃发帖");
        ((Button) view.findViewById(R.id.cancel_button)).setOnClickListener(new DismissDialogClickListener(this, dialog));
        Button confirm = (Button) view.findViewById(R.id.delete_button);
        confirm.setText("确定");
        confirm.setOnClickListener(new FinishDialogListener(this, dialog));
        dialog.show();
        // The custom layout replaces the window content after show(); set before show, the
        // AlertDialog would install its own layout over it.
        dialog.getWindow().setContentView(view);
    }

    /**
     * 选图前收起软键盘
     */
    public void prepareImagePick() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
    }

    /**
     * 开始发帖前重置上传状态
     */
    void prepareUpload() {
        compressedImageList.clear();
        imageUrl = "";
        imageUrls = "";
        uploadProgress = 0;
        // Compression and upload progress are later measured against this total; for example, two
        // images give 200.
        progressTotal = imagePathList.size() * 100;
        progressBar.setProgress(0);
    }

    void compressImages() {
        // Compression runs off the main thread, and the Runnable reaches the activity only through
        // handler messages and the methods it is given.
        new Thread(new ImageUploadRunnable(this)).start();
    }

    /**
     * 压缩一张图片到缓存目录，返回压缩后的路径；失败时返回 null
     */
    String compressImage(String path) {
        // The millisecond timestamp plus the source file name keeps the compressed copies of
        // separate picks apart in the cache directory.
        File file = new File(getCacheDir(), "post_" + System.currentTimeMillis() + "_" + new File(path).getName());
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(ImageCompressor.compressFileToBytes(path));
            out.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 上传下一张压缩后的图片，结果由 ImageUploadCallback 处理
     */
    void uploadNextImage() {
        // remove(0) both takes and drops the next image, so successive calls upload different
        // files. The list must not be empty when this is called, or remove throws.
        String localPath = compressedImageList.remove(0);
        // The key suffix is the count left after removal plus one, so it counts down; with three
        // images the keys end in 3, 2 and then 1.
        String key = QiniuConfig.getKeyPrefix(userId, "") + (compressedImageList.size() + 1);
        UploadParams params = new UploadParams();
        params.mode = 1;
        params.customVars.put("x:from", "android");
        // The callback is given the same key that names the uploaded object.
        Uploader.upload(this, QiniuConfig.getUploadToken(), key, localPath, params, new ImageUploadCallback(this, key));
    }

    /**
     * 进度：压缩（state 0）占前一半，上传占后一半
     */
    void updateProgress(int progress, int total, int state) {
        int result;
        if (state == 0) {
            // In the compression half, progress is the number of images done and total is ignored;
            // for example, two of four images gives 25.
            result = (int) (progress / (float) imagePathList.size() * 50);
        } else {
            // In the upload half, progress is scaled against total; for example, 150 of 300 gives
            // 25 + 50 = 75.
            result = (int) (progress / (float) total * 50 + 50);
        }
        progressBar.setProgress(result);
        percentText.setText(result + "%");
    }

    /**
     * 发帖：token, text, group, images
     */
    void sendPostRequest(int requestType, String... values) {
        requestData(requestType, values);
    }

    /**
     * 压缩线程的消息：2 为压缩完一张（arg1 为已完成张数），1 为全部压缩完成
     */
    static class PostHandler extends Handler {

        WeakReference<Social_Post_Activity> activityRef;

        PostHandler(Social_Post_Activity activity) {
            activityRef = new WeakReference<Social_Post_Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The handler can outlive the activity, so a cleared reference means the screen is
            // gone and the message is dropped.
            Social_Post_Activity activity = activityRef.get();
            // 页面已被回收时不再处理
            if (activity == null) {
                return;
            }
            // Message codes other than 1 and 2 are ignored.
            switch (msg.what) {
                case 1:
                    activity.uploadNextImage();
                    break;
                case 2:
                    // arg1 carries the number of images compressed so far; total is passed as 0
                    // because the compression branch does not use it.
                    activity.updateProgress(msg.arg1, 0, 0);
                    break;
            }
        }
    }
}

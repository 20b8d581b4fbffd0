/*
 * Compresses a list of local images into a cache folder on a worker thread, then uploads them one
 * at a time. UploadTask fills pendingPaths and posts messages to UploadHandler, and its last
 * message calls uploadNext. Each UploadCallback success calls uploadNext again until the list is
 * empty. Progress is split into halves: 0–50 counts images compressed, and 50–100 counts uploaded
 * bytes against compressedBytes. The lists and counters are shared by the worker thread, the
 * handler and the upload callbacks.
 */
package com.belvedor.yibo.tools.qiniu.upload;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.ImageCompressor;
import com.belvedor.yibo.tools.qiniu.config.QiniuConfig;
import com.belvedor.yibo.tools.qiniu.io.UploadParams;
import com.belvedor.yibo.tools.qiniu.io.Uploader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MultiImageUploader {

    ArrayList<String> imagePaths = new ArrayList<>();
    ArrayList<String> pendingPaths = new ArrayList<>();

    /**
     * A Handler built without a Looper argument binds to the thread that runs this initializer, so
     * the uploader must be created on a thread that has a Looper for messages to arrive.
     */
    UploadHandler handler = new UploadHandler(this);

    UploadListener listener;

    String currentUrl;
    String uploadedUrls;

    int progressDone;
    int totalCount;
    int compressedBytes;

    Context context;

    private String cacheDir;

    public MultiImageUploader(Context context, UploadListener listener) {
        this.listener = listener;
        this.context = context;

        cacheDir = Environment.getExternalStorageDirectory() + "/sportsapp/orderImageFile/";

        //图片缓存目录，如何不存在就进行创建
        File imageFile = new File(cacheDir);
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
    }

    public void startUpload(ArrayList<String> imagePathList) {
        // totalCount is fixed here, before any image is cached. UploadCallback compares it with
        // pendingPaths to tell the first, middle and last upload apart.
        totalCount = imagePathList.size();
        this.imagePaths = imagePathList;
        new Thread(new UploadTask(this)).start();
    }

    final void uploadNext() {
        if (pendingPaths.isEmpty()) {
            return;
        }
        String token = QiniuConfig.getUploadToken();

        String localPath = pendingPaths.remove(0);
        // The key suffix is the number of files left, counting this one. With three cached paths,
        // the keys end in 3, 2 and 1 in upload order.
        final String fileKey = QiniuConfig.getKeyPrefix(AppPreferences.getLoginToken(), "") + (pendingPaths.size() + 1);

        UploadParams params = new UploadParams();
        params.mode = 1;
        params.customVars.put("x:from", "android");

        Uploader.upload(context, token, fileKey, localPath, params, new UploadCallback(this,fileKey));
    }

    public void updateProgress(int progress, int total, int state) {

        int result = 0;

        if (state == 0){
            // Example: 2 of 4 images compressed gives 2 / 4 * 50 = 25. In upload state, 150,000 of
            // 300,000 bytes gives 75.
            result = (int) (progress / (float)imagePaths.size() * 50);
        } else {
            result = (int) (progress / (float)total * 50 + 50);
        }
        listener.onProgress(result);
    }

    // Compresses the image into the cache directory; returns the cached path, or null on failure
    String copyToCache(String path) {
        String tmpFileName = null;


        // When storage is not mounted or the copy throws, the listener gets onError and null is
        // returned. A missing source file returns null with no callback.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            listener.onError();
        else {
            String name = "MT"+new SimpleDateFormat("yyyyMMddssSS").format(new Date())+".jpg";
            String filePath = cacheDir+name;
            File oFile = new File(path);
            if( oFile.exists()){
                byte[] result = ImageCompressor.compressFileToBytes(path);
                InputStream inStream = new ByteArrayInputStream(result);
                try {
                    OutputStream outStream = new FileOutputStream(filePath);
                    byte[] buffer = new byte[1024];
                    int len;
                    int allSize=0;
                    while((len = inStream.read(buffer)) > 0) {
                        allSize+=len;
                        outStream.write(buffer, 0, len);
                    }
                    // compressedBytes adds up the size of every cached file and is the denominator
                    // for upload progress.
                    compressedBytes+=allSize;
                    outStream.flush();
                    outStream.close();
                    inStream.close();
                    return filePath;
                } catch(Exception e) {
                    e.printStackTrace();
                    listener.onError();
                }
            }
        }
        return tmpFileName;
    }

    /**
     * Holds the uploader weakly, so queued messages do not keep it alive. A message with what 1
     * starts uploading; what 2 reports compression progress, with arg1 images done.
     */
    static class UploadHandler extends Handler {
        WeakReference<MultiImageUploader> owner;

        UploadHandler(MultiImageUploader owner) {
            this.owner = new WeakReference<MultiImageUploader>(owner);
        }


        @Override
        public void handleMessage(Message msg) {
            MultiImageUploader uploader = owner.get();

            switch (msg.what) {
                case 1:
                    uploader.uploadNext();
                    break;
                case 2:
                    // 更新进度(已压缩)
                    uploader.updateProgress(msg.arg1, 0, 0);
                    break;
            }
        }
    }
}

/*
 * Decodes one image file on the loader's executor thread, shrinking it towards screen size and
 * turning it upright from its EXIF orientation. The result is stored in the loader's cache under
 * the file path. It is then handed to the callback through the loader's handler, wrapped in a
 * notifier runnable. Any exception is only printed, and no callback is posted.
 */
package com.belvedor.yibo.views.upmoreimage.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.views.upmoreimage.loader.ImageLoader.LoadCallback;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

/**
 * Task for decoding bitmap in background thread.
 * 
 */
class DecodeTask implements Runnable {
    final ImageLoader          loader;
    final String               path;
    final int                  sampleSize;
    final LoadCallback callback;

    DecodeTask(ImageLoader loader, String path, int sampleSize, LoadCallback callback) {
        this.loader = loader;
        this.path = path;
        this.sampleSize = sampleSize;
        this.callback = callback;
    }

    public void run() {
        try {
        	Logger.log("imageCache", "imageCache777");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            opts.inJustDecodeBounds = true;
            Logger.log("imageCache", "imageCache888");
            NBSBitmapFactoryInstrumentation.decodeFile(path, opts);
            Logger.log("imageCache", "imageCache999");
            int width = opts.outWidth;
            int height = opts.outHeight;
            Logger.log("imageCache", "imageCache12121");
            // Zero dimensions mean the file could not be decoded. Returning here posts no
            // callback, so the view keeps the default image that display set.
            if (width == 0 || height == 0) return;
            Logger.log("imageCache", "imageCache34343");
            opts.inSampleSize = sampleSize;
            Logger.log("imageCache", "imageCache5656");
            if (width>height) {
            	Logger.log("imageCache", "imageCache6767=="+width+":"+loader.reqWidth);
                // The longer side sets the factor. For example, base 3, width 4000, height 3000
                // and reqWidth 1080 give 4000/1080 = 3, so inSampleSize becomes 9. Integer
                // division leaves the base unchanged until a side reaches twice the target.
                if (width > loader.reqWidth) opts.inSampleSize *= width / loader.reqWidth;
            } else {
                Logger.log("imageCache", "imageCache7878");
                // Portrait and square images compare height with reqHeight instead.
                if (height > loader.reqHeight) opts.inSampleSize *= height / loader.reqHeight;
            }
            Logger.log("imageCache", "imageCache45454");
            opts.inJustDecodeBounds = false;
            final Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path, opts);
            // 利用矩阵自动处理旋转问題
            float degree = loader.readExifRotation(path);
            // With a nonzero rotation only the rotated copy is cached, so later cache hits are
            // already upright.
            if(degree != 0f){
            	Matrix matrix  =new Matrix();
            	Logger.log("pictureDegree", ""+(360-degree));
            	matrix.setRotate(degree);
                //要转换的原图像，创建新的图像  
            	Bitmap rotatedBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotatedBmp == null) {
                	Logger.log("pictureDegree", "imageCache222");
                } else {
                	Logger.log("pictureDegree", "imageCache3333");
                }
                loader.cache.put(path, rotatedBmp);
                loader.handler.post(new RotatedBitmapNotifier(this, rotatedBmp));
            }else{
            	Logger.log("imageCache", "imageCache111");
                if (bitmap == null) {
                	Logger.log("imageCache", "imageCache222");
                } else {
                	Logger.log("imageCache", "imageCache3333");
                }
                // The cache key is the path alone, so a later request for the same path reuses
                // this bitmap whatever sample size it asks for.
                loader.cache.put(path, bitmap);
                // Posting through the handler runs the callback on the thread that created the
                // ImageLoader, not on this worker.
                loader.handler.post(new BitmapNotifier(this, bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

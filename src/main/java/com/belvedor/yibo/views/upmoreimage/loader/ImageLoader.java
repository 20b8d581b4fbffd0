package com.belvedor.yibo.views.upmoreimage.loader;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 把bitmap放到内存缓存里面，当遇到loader方法里面，首先从里面拿bitmap，没有的话 异步加载图片，handler在UI线程回调给显示
 */
public class ImageLoader {
	/**
	 * 用来展示加载过Bitmap的ImageView和Bitmap在内存中的缓存
	 */
	LruCache<String, Bitmap> cache;
	/**
	 * 固定大小的线程池
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(2);
	/**
	 * handler用来在锁定在UI线程执行
	 */
	Handler handler = new Handler();
	/**
	 * 所需加载图片显示的宽和高
	 */
	int reqWidth, reqHeight;

	/**
	 * 初始化ImageLoader
	 * 
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 */
	public ImageLoader(int w, int h) {
		// Construct this on a thread with a Looper, normally the UI thread. The Handler field
		// binds to that thread, and decode results are posted back to it.
		this.reqWidth = w;
		this.reqHeight = h;

		// A heap over 2 GB would overflow the int cast (a negative cache size), so it is capped.
		int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
		// Cache budget is one eighth of the maximum heap in bytes. For example, a 256 MB heap
		// gives a 32 MB cache, measured by BitmapCache in bitmap bytes.
		int cacheSize = maxMemory / 8;
		cache = new BitmapCache(this, cacheSize);
	}

	/**
	 * Returns the cached bitmap if present, otherwise loads it in a background
	 * thread and invokes callback on UI thread.
	 * 
	 * @param inSampleSize
	 *            基础采样率
	 * @param path
	 *            图片地址
	 * @param callback
	 *            回调
	 * @return 缓存中的图片，没有时为null
	 */
	private Bitmap loadBitmap(int inSampleSize, String path, LoadCallback callback) {
		// A cache miss returns null at once and queues a decode on one of two pool threads. The
		// callback fires later on the handler's thread.
		Logger.log("imageCache", "imageCache555");
		Bitmap bitmap = null;
		// if we have already decoded file, return bitmap instantly.
		if (cache.get(path) != null) {
			bitmap = cache.get(path);
		} else {
			Logger.log("imageCache", "imageCache666");
			executor.submit(new DecodeTask(this, path, inSampleSize, callback));
		}
		return bitmap;
	}

	/**
	 * Asynchronously display a thumbnail bitmap of the given path on passed
	 * ImageView. 只有ImageView的tag仍是该路径时才设置图片，未加载完时先显示默认图
	 * 
	 * @param inSampleSize
	 *            基础采样率
	 * @param path
	 *            图片地址
	 * @param imageView
	 *            显示图片的控件
	 */
	public void display(int inSampleSize, String path, ImageView imageView) {
		// Until a decode finishes, the view shows the default drawable. On a cache hit the view's
		// tag must be non-null, because the path comparison calls equals on it.
		Bitmap bitmap = null;
		bitmap = loadBitmap(inSampleSize, path, new ImageViewCallback(this, imageView, path));
		if (bitmap != null) {
			if (imageView.getTag().equals(path)) {
				imageView.setImageBitmap(bitmap);
			}
		} else {
			imageView.setImageResource(R.drawable.social_default);
		}
	}

	/**
	 * 同 display：异步显示路径 path 的缩略图
	 */
	public void loadImage(int inSampleSize, String path, ImageView imageView) {
		display(inSampleSize, path, imageView);
	}

	/**
	 * 回调接口，用来设置图片
	 */
	public interface LoadCallback {

		/**
		 * Called on UI thread with resulting bitmap.
		 * 
		 * @param bitmap
		 */
		void onBitmapLoaded(Bitmap bitmap);
	}

	/**
	 * Read the orientation from the file. The default setting is 0.
	 * 
	 * @param filename
	 *            The filename of our image.
	 * @return The rotation in degrees
	 */
	public float readExifRotation(String filename) {
		// Only 90, 180 and 270 are mapped. Normal, flipped or transposed images, and files whose
		// EXIF data cannot be read, yield 0, which means no rotation.
		float rotation = 0f;
		try {
			ExifInterface ei = new ExifInterface(filename);
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90f;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180f;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270f;
				break;
			default:
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotation;
	}
}

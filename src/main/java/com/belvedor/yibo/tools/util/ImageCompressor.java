/*
 * Shrinks bitmaps to JPEG byte arrays of about 100 KB. compressFileToBytes and compressBitmap
 * first pick a subsample factor from the bounds-only dimensions, decode at that scale, then pass
 * the result to compressToSize. compressFileToBytes also rotates per the EXIF orientation that
 * readRotationDegree reads. saveBitmapToFile writes one JPEG at full quality.
 */
package com.belvedor.yibo.tools.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
	private static final String TAG = "compressimage";

	/**
	 * 质量压缩
	 * 
	 * @param maxKb 最大KB
	 */
	public static byte[] compressToSize(Bitmap bitmap, int maxKb) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int options = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
		Log.i(TAG, "100--" + out.toByteArray().length);
		// 循环压缩，质量降到0前停止
		while (true) {
			int length = out.toByteArray().length;
			// Integer KB division means a limit of 100 accepts up to 102399 bytes. Quality drops
			// by 10 per pass: 100, 90, … 10.
			if (length / 1024 > maxKb) {
				options -= 10;
				// When quality would reach 0, the quality-10 output is returned as is, so the
				// result can still exceed maxKb.
				if (options != 0) {
					out.reset();
					bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
					Log.i(TAG, "" + options + "--" + length);
					continue;
				}
			}
			return out.toByteArray();
		}
	}

	/**
	 * 读取本地图片进行压缩
	 * 
	 * @param filePath
	 *            图片路径
	 * @return 返回bitmap字节数组 限制最大100K
	 */
	public static byte[] compressFileToBytes(String filePath) {
		Bitmap bitmap;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight, without allocating pixels.
		options.inJustDecodeBounds = true;
		bitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath, options); // 此时返回bm为空

		options.inJustDecodeBounds = false;
		// 计算缩放比
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		int be;
		// Landscape images wider than 480 use floor(width / 480), and portrait images taller than
		// 800 use floor(height / 800); square images keep 1. The decoder rounds the factor down to
		// a power of two, so 4000x3000 gives 8, which decodes at 500x375.
		if (outWidth > outHeight && outWidth > 480f) {
			be = (int) (options.outWidth / 480f);
		} else if (outWidth < outHeight && outHeight > 800f) {
			be = (int) (options.outHeight / 800f);
		} else {
			be = 1;
		}
		if (be <= 0)
			be = 1;
		options.inSampleSize = be;
		// 重新读入图片，注意这次要把options.inJustDecodeBounds 设为 false哦
		bitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath, options);

		byte[] imagedata;

		float degree = readRotationDegree(filePath);

		if (degree != 0) {

			Matrix m = new Matrix();
			m.setRotate(degree);
			Bitmap b1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), m, true);

			if (b1 == null) {
				Logger.log("pictureDegree", "imageCache222");
			} else {
				Logger.log("pictureDegree", "imageCache3333");
			}

			imagedata = ImageCompressor.compressToSize(b1, 100);// 100-k
		} else {
			imagedata = ImageCompressor.compressToSize(bitmap, 100);// 100-k
		}
		return imagedata;
	}

	/**
	 * 图片的旋转角度
	 * 
	 * @param path
	 *            String 图片路径
	 */
	public static float readRotationDegree(String path) {
		float digree = 0;
		int orientation;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotations map to degrees. Flipped orientations, a missing tag
			// and read errors all give 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				digree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				digree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				digree = 270;
				break;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return digree;
	}

	public static Bitmap saveBitmapToFile(Bitmap bitmap, String path) {
		
		File tempFile = new File(path);
		
		try {
			FileOutputStream fos = new FileOutputStream(tempFile);
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				fos.flush();
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns the same bitmap it was given, not a decoded copy of the file.
		return bitmap;
	}

	
	/**
	 * 压缩图片：大于1M时先降质量，再按尺寸缩放并压缩到100K以内
	 */
	public static Bitmap compressBitmap(Bitmap bitmap) {
		int maxKb = 1024;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);

		// 压缩后图片大于1M时以50的质量重新压缩一次
		if (out.toByteArray().length / 1024 > maxKb) {
			// Above 1024 KB at quality 100, the image is re-encoded once at quality 50 before
			// scaling.
			out.reset();
			quality = 50;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(out.toByteArray());
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		NBSBitmapFactoryInstrumentation.decodeStream(isBm, null, options);
		options.inJustDecodeBounds = false;
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		int be;
		if (outWidth > outHeight && outWidth > 480f) {
			be = (int) (options.outWidth / 480f);
		} else if (outWidth < outHeight && outHeight > 800f) {
			be = (int) (options.outHeight / 800f);
		} else {
			be = 1;
		}
		if (be <= 0)
			be = 1;
		options.inSampleSize = be;
		// 重新读入图片
		byte[] imagedata = ImageCompressor.compressToSize(NBSBitmapFactoryInstrumentation.decodeStream(
				new ByteArrayInputStream(out.toByteArray()), null, options),
				100);
		// Decodes the compressed bytes back into a Bitmap, so its memory use depends on pixel
		// size, not on the roughly 100 KB JPEG.
		return NBSBitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(imagedata), null, null);
	}

}

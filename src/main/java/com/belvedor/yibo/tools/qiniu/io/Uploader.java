package com.belvedor.yibo.tools.qiniu.io;

import android.content.Context;

import com.belvedor.yibo.tools.qiniu.auth.AsyncCallback;
import com.belvedor.yibo.tools.qiniu.auth.AuthClient;
import com.belvedor.yibo.tools.qiniu.auth.BaseAuthClient;
import com.belvedor.yibo.tools.qiniu.config.QiniuConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * 表单上传一个本地文件，结果和进度回调到主线程
 */
public class Uploader {

	public static void upload(Context context, String token, String key, String localPath, UploadParams params,
			AsyncCallback callback) {
		File file = localPath == null ? null : new File(localPath);
		if (file == null || !file.isFile()) {
			callback.onFailure(new IOException("file not found: " + localPath));
			return;
		}
		Map<String, String> fields = new LinkedHashMap<String, String>();
		if (token != null) {
			fields.put("token", token);
		}
		fields.put("key", key);
		if (params != null) {
			fields.putAll(params.customVars);
			if (params.mode == 1) {
				try {
					fields.put("crc32", String.valueOf(crc32(file)));
				} catch (IOException e) {
					callback.onFailure(e);
					return;
				}
			}
		}
		AuthClient client = AuthClient.create();
		client.setUpToken(token);
		new BaseAuthClient.ProgressTask(client, System.getProperty("uploadUrl", QiniuConfig.uploadUrl), fields,
				file, callback).execute();
	}

	private static long crc32(File file) throws IOException {
		CRC32 crc = new CRC32();
		InputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				crc.update(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		return crc.getValue();
	}
}

package com.belvedor.yibo.tools.qiniu.config;

import android.text.TextUtils;

import com.belvedor.yibo.tools.qiniu.auth.token.PutPolicy;

/**
 * 七牛上传配置。密钥和空间名不在代码里：这里留空，由发布配置填入。
 */
public class QiniuConfig {

	public static final String accessKey = "";
	public static final String secretKey = "";
	public static final String bucketName = "";

	/** 表单上传地址；系统属性 uploadUrl 优先 */
	public static final String uploadUrl = "https://up.qbox.me";

	/**
	 * 按上传策略签出的上传凭证；密钥未配置或签名失败时返回 null（不带凭证上传）
	 */
	public static String getUploadToken() {
		if (TextUtils.isEmpty(secretKey)) {
			return null;
		}
		try {
			return new PutPolicy(bucketName).uploadToken(null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 文件名前缀：目录 + 用户标识 + 时间，调用方再接上序号
	 */
	public static String getKeyPrefix(String loginToken, String folder) {
		String user = TextUtils.isEmpty(loginToken) ? "guest" : Integer.toHexString(loginToken.hashCode());
		return folder + user + "_" + System.currentTimeMillis() + "_";
	}
}

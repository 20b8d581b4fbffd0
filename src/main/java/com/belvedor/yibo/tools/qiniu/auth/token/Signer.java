/*
 * Signs a payload with HMAC-SHA1 keyed by the secret key. It joins the access key, the signature
 * and the encoded payload into one token string. The MAC is computed over the URL-safe Base64 form
 * of the payload, not over the raw bytes.
 */
package com.belvedor.yibo.tools.qiniu.auth.token;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A signer used to sign data into a token.
 */

public class Signer {

	public String accessKey;
	public String secretKey;

	public Signer(String accessKey, String secretKey){
		this.accessKey = accessKey;
		this.secretKey = secretKey;
	}

	/// *签名数据data.*/
	public String sign(byte[] data) throws AuthException {
		byte[] accessKeyBytes = this.accessKey.getBytes();
		byte[] secretKeyBytes = this.secretKey.getBytes();
		try {
			// keys
			byte[] SecretKeySign = secretKeyBytes;
			byte[] AccessKeySign = accessKeyBytes;
			// hmac sha1
			byte[] data_urlsafe = Base64Url.encodeUrlSafe(data);
			Mac mac = Mac.getInstance("HmacSHA1");
			SecretKey secretKey = new SecretKeySpec(SecretKeySign, "HmacSHA1");
			mac.init(secretKey);
			byte[] digest = mac.doFinal(data_urlsafe);
			byte[] sign = Base64Url.encodeUrlSafe(digest);
			// final token
			byte[] token = new byte[AccessKeySign.length + 29 + 1 + data_urlsafe.length];
			System.arraycopy(AccessKeySign, 0, token, 0, AccessKeySign.length);
			token[AccessKeySign.length] = ':';
			System.arraycopy(sign, 0, token, AccessKeySign.length + 1, sign.length);
			token[AccessKeySign.length + 1 + 28] = ':';
			System.arraycopy(data_urlsafe, 0, token, AccessKeySign.length + 1 + 29, data_urlsafe.length);
			return new String(token);
		} catch (Exception e) {
			throw new AuthException("Fail to sign with data!", e);
		}
	}

}

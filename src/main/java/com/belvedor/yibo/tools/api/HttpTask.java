package com.belvedor.yibo.tools.api;

import android.os.Handler;
import android.os.Looper;

import com.belvedor.yibo.AppConfig;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次接口请求：把 cmd 和参数以表单 POST 到接口地址，解析返回的 JSON，在主线程回调 ResultCallback。
 * 接口地址取系统属性 apiUrl，没有时用 AppConfig.apiUrl。
 */
class HttpTask implements Runnable {

	private static final int TIMEOUT = 15000;
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	final List<BasicNameValuePair> params;
	final ResultCallback callback;

	HttpTask(List<BasicNameValuePair> params, ResultCallback callback) {
		this.params = params;
		this.callback = callback;
	}

	@Override
	public void run() {
		JSONObject json = null;
		String error = null;
		try {
			String body = post(System.getProperty("apiUrl", AppConfig.apiUrl), encode(params));
			json = new JSONObject(body);
		} catch (ServerException e) {
			error = e.getMessage();
		} catch (JSONException e) {
			error = AppApplication.appContext.getString(R.string.json_null);
		} catch (IOException e) {
			Logger.log("HttpTask", e.toString());
			error = AppApplication.appContext.getString(R.string.Unable_to_connect_internet);
		}
		deliver(json, error);
	}

	private void deliver(final JSONObject json, final String error) {
		if (callback == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (json != null) {
					callback.onSuccess(json);
				} else {
					callback.onFailure(error);
				}
			}
		});
	}

	static String encode(List<BasicNameValuePair> pairs) throws IOException {
		StringBuilder form = new StringBuilder();
		for (BasicNameValuePair pair : pairs) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
			if (pair.getValue() != null) {
				form.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
			}
		}
		return form.toString();
	}

	private static String post(String url, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new ServerException("服务器错误(" + status + ")");
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * HTTP 状态不是 200
	 */
	static class ServerException extends IOException {
		ServerException(String message) {
			super(message);
		}
	}
}

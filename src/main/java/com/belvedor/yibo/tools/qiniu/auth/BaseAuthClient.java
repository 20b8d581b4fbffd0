package com.belvedor.yibo.tools.qiniu.auth;

import android.os.Handler;
import android.os.Looper;

import com.belvedor.yibo.tools.qiniu.task.UploadTaskHelper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

/**
 * 上传用的 HTTP 客户端
 */
public class BaseAuthClient {

	protected final HttpClient client;

	public BaseAuthClient(HttpClient client) {
		this.client = client;
	}

	/**
	 * 只注册 http（上传地址为 http）：Android 自带旧版 org.apache.http.conn.ssl，
	 * 与 httpclient 4.5 默认的 SSL 连接工厂冲突，不能让 HttpClientBuilder 去创建它。
	 */
	protected static HttpClient createHttpClient() {
		Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
				.register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
		return HttpClientBuilder.create().setConnectionManager(new BasicHttpClientConnectionManager(registry)).build();
	}

	protected HttpResponse sendRequest(HttpPost post) throws IOException {
		return client.execute(post);
	}

	/**
	 * 在后台线程上传一个文件，进度和结果回到主线程的 AsyncCallback
	 */
	public static class ProgressTask implements Runnable {

		private static final Handler mainHandler = new Handler(Looper.getMainLooper());

		final BaseAuthClient authClient;
		final String url;
		final Map<String, String> fields;
		final File file;
		final AsyncCallback callback;

		public ProgressTask(BaseAuthClient authClient, String url, Map<String, String> fields, File file,
				AsyncCallback callback) {
			this.authClient = authClient;
			this.url = url;
			this.fields = fields;
			this.file = file;
			this.callback = callback;
		}

		public void execute() {
			callback.onStart();
			new Thread(this).start();
		}

		@Override
		public void run() {
			try {
				HttpPost post = new HttpPost(url);
				post.setEntity(UploadTaskHelper.multipartEntity(fields, file, new ProgressForwarder(this)));
				HttpResponse response = authClient.sendRequest(post);
				final byte[] body = response.getEntity() == null ? null : EntityUtils.toByteArray(response.getEntity());
				final int status = response.getStatusLine().getStatusCode();
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (status / 100 == 2) {
							callback.onResponse(body);
						} else {
							callback.onFailure(new IOException("upload failed (" + status + "): "
									+ (body == null ? "" : new String(body))));
						}
					}
				});
			} catch (final Exception e) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onFailure(e);
					}
				});
			}
		}

		/**
		 * 已写出 bytes 个文件字节
		 */
		void publishProgress(final long bytes) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					callback.onProgress((int) bytes);
				}
			});
		}
	}
}

package com.belvedor.yibo.tools.qiniu.auth;

import android.os.Handler;
import android.os.Looper;

import com.belvedor.yibo.tools.qiniu.task.UploadTaskHelper;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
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
	 * 注册 https（上传地址）和 http：Android 自带旧版 org.apache.http.conn.ssl，与 httpclient 4.5 的
	 * SSLConnectionSocketFactory 冲突，https 用下面的 SystemSslSocketFactory。
	 */
	protected static HttpClient createHttpClient() {
		Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
				.register("http", PlainConnectionSocketFactory.getSocketFactory())
				.register("https", new SystemSslSocketFactory()).build();
		return HttpClientBuilder.create().setConnectionManager(new BasicHttpClientConnectionManager(registry)).build();
	}

	protected HttpResponse sendRequest(HttpPost post) throws IOException {
		return client.execute(post);
	}

	/**
	 * https 连接：系统默认的 SSL 套接字和主机名校验（HttpsURLConnection 的默认值）
	 */
	static class SystemSslSocketFactory implements LayeredConnectionSocketFactory {

		@Override
		public Socket createSocket(HttpContext context) {
			return new Socket();
		}

		@Override
		public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
				InetSocketAddress localAddress, HttpContext context) throws IOException {
			if (localAddress != null) {
				socket.bind(localAddress);
			}
			socket.connect(remoteAddress, connectTimeout);
			return createLayeredSocket(socket, host.getHostName(), remoteAddress.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
			SSLSocket ssl = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket(socket, target, port, true);
			ssl.startHandshake();
			if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, ssl.getSession())) {
				ssl.close();
				throw new SSLPeerUnverifiedException("certificate does not match " + target);
			}
			return ssl;
		}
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

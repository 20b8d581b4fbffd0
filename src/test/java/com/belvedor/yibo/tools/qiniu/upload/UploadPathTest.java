/*
 * Sends a real PNG through the app's MultiImageUploader and checks what ApiServer received.
 * uploadPhoto writes the picture into the activity's cache, starts the upload and blocks until the
 * listener reports a URL or "error". The first test compares the compressed copy on external
 * storage with the bytes ApiServer stored and serves back. The second test puts a self-signed
 * HTTPS relay in front of the plain upload address by swapping the JVM-wide uploadUrl property and
 * the default SSL socket factory, then restores both in finally so that later tests see the plain
 * setup.
 */
package com.belvedor.yibo.tools.qiniu.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import standin.api.ApiServer;

/**
 * A photo goes through the app's uploader (MultiImageUploader compresses it into its cache,
 * Uploader posts it to the upload URL); the server stores it under the key the app chose and serves
 * it back.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPathTest {

    @Test
    public void uploadedPhotoComesBackUnderItsKey() throws Exception {
        // AppStart.launch gives the running main activity, which the uploader needs as its
        // context.
        String url = uploadPhoto(AppStart.launch());
        assertTrue(url, url.startsWith("http://uploads.example/"));
        // The key is whatever follows the fixed prefix, and it is the same name under which
        // ApiServer stores and serves the file.
        String key = url.substring("http://uploads.example/".length());
        File[] compressed = new File(Environment.getExternalStorageDirectory(), "sportsapp/orderImageFile").listFiles();
        // Exactly one compressed file is expected. The comparison uses those compressed bytes, not
        // the original PNG, so it proves the server keeps the uploader's output byte for byte.
        assertEquals(1, compressed.length);
        byte[] sent = Files.readAllBytes(compressed[0].toPath());
        assertArrayEquals(sent, ApiServer.uploadedFile(key));
        // Fetching the file over HTTP also checks the serving path, not only ApiServer's own
        // record.
        assertArrayEquals(sent, get(ApiServer.url() + "/files/" + key));
    }

    /** An https upload address (the default one is https) is reached over TLS with the system's trust and host checks. */
    @Test
    public void uploadOverHttpsReachesTheServer() throws Exception {
        Main_Activity main = AppStart.launch();
        File keystore = File.createTempFile("upload", ".p12");
        // keytool has to create the store itself, because an existing empty file would not load as
        // a keystore.
        keystore.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore",
                keystore.getPath(), "-storetype", "PKCS12", "-storepass", "secret1", "-alias", "upload", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2").inheritIO().start();
        // Exit code 0 means the key pair was written. inheritIO sends keytool's output to the test
        // log.
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, "secret1".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "secret1".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust manager comes from the same store, so the self-signed certificate is accepted.
        // Its SAN entry for localhost matches the host in the URL set below, so the default
        // host-name check still passes.
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        // an https server on this machine that hands each upload on to the stand-in
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        // The plain address is read before it is overridden, so the relay forwards there and
        // finally can put it back.
        String plainUrl = System.getProperty("uploadUrl");
        server.createContext("/upload", exchange -> {
            HttpURLConnection forward = (HttpURLConnection) new URL(plainUrl).openConnection();
            forward.setDoOutput(true);
            // The Content-Type is copied so the receiving server parses the relayed body exactly
            // as it would parse a direct upload.
            forward.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(forward.getOutputStream());
            }
            // getInputStream throws on a 4xx or 5xx status, so only successful answers are
            // relayed.
            byte[] answer = forward.getInputStream().readAllBytes();
            // The length is given up front, so the answer is sent with a fixed length.
            exchange.sendResponseHeaders(forward.getResponseCode(), answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The default factory is JVM-wide. It is saved here and restored in finally so the
        // self-signed trust does not leak into other tests.
        SSLSocketFactory systemSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            // The upload now goes to the HTTPS relay on the chosen port.
            System.setProperty("uploadUrl", "https://localhost:" + server.getAddress().getPort() + "/upload");
            String url = uploadPhoto(main);
            assertTrue(url, url.startsWith("http://uploads.example/"));
            // Only a non-empty stored file is required here. The byte-exact comparison is left to
            // the first test.
            assertTrue(ApiServer.uploadedFile(url.substring("http://uploads.example/".length())).length > 0);
        } finally {
            // Restoring the property, then the socket factory, then stopping the server, all
            // inside finally, undoes the setup even when an assertion fails.
            System.setProperty("uploadUrl", plainUrl);
            HttpsURLConnection.setDefaultSSLSocketFactory(systemSockets);
            server.stop(0);
        }
    }

    /** Sends a photo through MultiImageUploader and gives back the address it reports (or "error"). */
    private static String uploadPhoto(Main_Activity main) throws Exception {
        // External storage is reported as mounted. The first test expects the compressed copy
        // under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(main.getCacheDir(), "photo.png");
        // A 200×100 black RGB image gives the compressor a real, decodable picture.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", photo);

        // A one-element array lets the anonymous listener store its result. The slot stays null
        // until a callback runs.
        String[] result = new String[1];
        MultiImageUploader uploader = new MultiImageUploader(main, new UploadListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String url) {
                result[0] = url;
            }

            @Override
            public void onError() {
                // An error is turned into the string "error", so callers see it as a URL without
                // the expected prefix and the assertion fails with that message.
                result[0] = "error";
            }
        });
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        uploader.startUpload(paths);
        // The wait ends on success or error alike, and progress callbacks are ignored.
        AppStart.waitUntil(() -> result[0] != null);
        return result[0];
    }

    /**
     * Reads the whole body. getInputStream throws on an error status, so a missing file fails the
     * test instead of returning empty bytes.
     */
    private static byte[] get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}

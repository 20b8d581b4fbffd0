package com.belvedor.yibo.tools.qiniu.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.activity.main.Main_Activity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import standin.api.ApiServer;

/**
 * Issue 3: a photo goes through the app's uploader (MultiImageUploader compresses it into its cache,
 * Uploader posts it to the upload URL); the server stores it under the key the app chose and serves
 * it back.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPathTest {

    @Test
    public void uploadedPhotoComesBackUnderItsKey() throws Exception {
        Main_Activity main = AppStart.launch();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(main.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", photo);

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
                result[0] = "error";
            }
        });
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        uploader.startUpload(paths);
        AppStart.waitUntil(() -> result[0] != null);

        assertTrue(result[0], result[0].startsWith("http://uploads.example/"));
        String key = result[0].substring("http://uploads.example/".length());
        File[] compressed = new File(Environment.getExternalStorageDirectory(), "sportsapp/orderImageFile").listFiles();
        assertEquals(1, compressed.length);
        byte[] sent = Files.readAllBytes(compressed[0].toPath());
        assertArrayEquals(sent, ApiServer.uploadedFile(key));
        assertArrayEquals(sent, get(ApiServer.url() + "/files/" + key));
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}

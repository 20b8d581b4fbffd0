/*
 * Runs the order-photo upload, the picture pickers and the image compressor end to end under
 * Robolectric. devicePictures fills the shared pictures list and registers the Pictures provider
 * under the MediaStore authority, so the photo wall lists exactly those files in list order.
 * openUpload builds an order's detail screen and taps its upload button. openAlbum opens the
 * picker from the add cell and keeps it in select, and pickDone hands the wall's result to that
 * picker and then the picker's result to the upload screen. openAlbum must therefore run before
 * pickDone. Results are passed by hand with receiveResult, so each screen gets the result intent
 * that the screen it started set.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Order_Detail_Activity;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.ImageCompressor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A virtual order's upload button, the picture pickers (at most nine; the single
 * picker of the head image), the upload of the chosen photos (mode 53) and the QR screen; the
 * compressor.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    /** The device's pictures, as MediaStore answers them (newest first). */
    public static final List<String> pictures = new ArrayList<>();

    /** The picker (Select_Picture_Activity) last opened from the upload screen. */
    private Activity select;

    /**
     * Every query gets a cursor with one DATA column, holding the paths of pictures in list order;
     * the uri, projection, selection and sort order are ignored. Writes do nothing: insert returns
     * null, and delete and update report 0 rows.
     */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column exists, so a caller that asks the cursor for any other column
            // by name will not find it.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : pictures) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Two photos picked from the album upload, the order keeps them, the QR shows and saves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // screenshots; the gallery decodes the saved QR code
    public void uploadTwoPhotosForVirtualOrder() throws Exception {
        // launch comes first because devicePictures writes its files into the main activity's
        // cache directory.
        Main_Activity main = AppStart.launch();
        devicePictures(main, 2);
        // Logging in before placeVirtualOrder matters because the order call reads the login
        // token.
        AppStart.login(main, "13800138000", "yibo1234");
        String orderId = placeVirtualOrder();

        Activity upload = openUpload(orderId);
        Activity wall = openAlbum(upload);
        GridView grid = (GridView) wall.findViewById(R.id.gv_upimage);
        // The wall shows exactly the two seeded files and nothing else from the device.
        assertEquals(2, grid.getAdapter().getCount());
        // Position and id are both passed as the index, and each item view is freshly bound with a
        // null convertView.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // The title counts the selection against the cap of nine.
        assertEquals("已选择2/9张", ((TextView) wall.findViewById(R.id.activity_title)).getText().toString());
        AppStart.screenshot(wall, "photo_wall");
        pickDone(upload, wall);
        GridView chosen = (GridView) upload.findViewById(R.id.gv_upimage);
        assertEquals(3, chosen.getAdapter().getCount());   // two photos and the add cell
        AppStart.screenshot(upload, "upload_picture");

        // The sure button starts the upload. The test waits until the upload screen finishes, and
        // next then returns the screen it started.
        upload.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(upload::isFinishing);
        Activity success = AppStart.next(upload);
        AppStart.screenshot(success, "upload_success");
        assertEquals("已上传2张彩票照片", ((TextView) success.findViewById(R.id.tv_count)).getText().toString());
        assertNotNull(((ImageView) success.findViewById(R.id.iv_quickMark)).getDrawable());
        success.findViewById(R.id.btn_save).performClick();
        // The storage root is created before the save is confirmed, so the save has a directory to
        // write under.
        Environment.getExternalStorageDirectory().mkdirs();   // the device's storage
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认保存二维码到相册", shadowOf(save).getMessage().toString());
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        // Exactly one file in quickmark shows that the confirmed save ran once.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "quickmark").list().length);

        // the order keeps both photos: its detail hands them to the upload screen again
        Activity again = openUpload(orderId);
        // A fresh detail screen reads the stored order, so this text proves the server kept the
        // two photos.
        assertEquals("已上传2张，重新上传将替换", ((TextView) again.findViewById(R.id.tv_count)).getText().toString());
    }

    /** The photo wall refuses a tenth photo; nothing is uploaded without a photo. */
    @Test
    public void photoWallTakesAtMostNine() throws Exception {
        Main_Activity main = AppStart.launch();
        devicePictures(main, 10);
        AppStart.login(main, "13800138000", "yibo1234");
        Activity upload = openUpload(placeVirtualOrder());
        // With no photo chosen, the sure button only shows a toast and does not start an upload.
        upload.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择彩票照片", ShadowToast.getTextOfLatestToast());

        Activity wall = openAlbum(upload);
        GridView grid = (GridView) wall.findViewById(R.id.gv_upimage);
        // All ten cells are clicked. Only the tenth is refused, which leaves the toast and a count
        // of nine.
        for (int i = 0; i < 10; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        assertEquals("最多选择九张", ShadowToast.getTextOfLatestToast());
        assertEquals("已选择9/9张", ((TextView) wall.findViewById(R.id.activity_title)).getText().toString());
        pickDone(upload, wall);
        GridView chosen = (GridView) upload.findViewById(R.id.gv_upimage);
        // At nine photos the add cell is dropped, so the count is 9 and not 10.
        assertEquals(9, chosen.getAdapter().getCount());   // nine photos, no add cell
    }

    /** The single picker: the head image is chosen from the device's pictures and uploaded. */
    @Test
    public void headImagePickedFromPhotoWall() throws Exception {
        Main_Activity main = AppStart.launch();
        // Three files are seeded; openProfile logs in itself, so no separate login is needed here.
        devicePictures(main, 3);
        Activity info = openProfile(main);
        info.findViewById(R.id.ll_change_headportrait).performClick();
        Activity way = AppStart.next(info);
        way.findViewById(R.id.btn_pick_photo).performClick();
        Activity wall = AppStart.next(way);
        assertEquals("选择图片", ((TextView) wall.findViewById(R.id.activity_title)).getText().toString());
        GridView grid = (GridView) wall.findViewById(R.id.gv_upimage);
        assertEquals(3, grid.getAdapter().getCount());
        // Index 1 is picked, so the returned currentAddress must be the second provider row's
        // path.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        wall.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(wall).getResultCode());
        assertEquals(pictures.get(1), shadowOf(wall).getResultIntent().getStringExtra("currentAddress"));

        // the head-image screen uploads the chosen photo
        shadowOf(way).receiveResult(wall.getIntent(), shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
        AppStart.waitUntil(way::isFinishing);
        assertEquals("头像已修改", ShadowToast.getTextOfLatestToast());
    }

    /** The camera: a photo taken while the system dropped the picker still comes back from it. */
    @Test
    public void cameraPhotoAfterThePickerIsRecreated() throws Exception {
        Activity info = openProfile(AppStart.launch());
        info.findViewById(R.id.ll_realinformation).performClick();
        Activity real = AppStart.next(info);
        real.findViewById(R.id.status1).performClick();
        Select_Picture_Activity way = (Select_Picture_Activity) AppStart.next(real);
        way.findViewById(R.id.btn_take_photo).performClick();
        // The camera intent's EXTRA_OUTPUT is the file the camera should write. It does not exist
        // yet.
        Uri output = shadowOf(way).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bundle state = new Bundle();
        // The state is saved and a new instance is built from the same intent with that bundle.
        // The new instance never started the camera, so it can only know the output path from the
        // saved state.
        new Instrumentation().callActivityOnSaveInstanceState(way, state);
        Select_Picture_Activity again = Robolectric.buildActivity(Select_Picture_Activity.class, way.getIntent()).setup(state).get();
        // The file is created where the camera would have written it.
        new File(output.getPath()).getParentFile().mkdirs();
        new File(output.getPath()).createNewFile();
        // onActivityResult is called directly with null data, so the path has to come from the
        // restored state and not from the intent.
        again.onActivityResult(Select_Picture_Activity.REQUEST_CAMERA, Activity.RESULT_OK, null);
        assertTrue(again.isFinishing());
        assertEquals(output.getPath(), shadowOf(again).getResultIntent().getStringExtra("currentAddress"));
    }

    /** The compressor scales a large photo down and keeps it within 100 KB (real JPEG coding). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressorShrinksLargePhoto() throws Exception {
        // Random pixels from seed 1 give the same incompressible image every run. The PNG is
        // 2000x1000 RGB, about 6 MB raw.
        File photo = File.createTempFile("large", ".png");
        BufferedImage image = new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < 1000; y++) {
            for (int x = 0; x < 2000; x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "png", photo);
        // This precondition ensures the input really exceeds 1000 KB, so the compressor has work
        // to do.
        assertTrue(photo.length() > 1000 * 1024);

        byte[] bytes = ImageCompressor.compressFileToBytes(photo.getPath());
        // The integer division lets lengths up to 100*1024+1023 = 103423 bytes pass. The message
        // shows the actual length.
        assertTrue(String.valueOf(bytes.length), bytes.length / 1024 <= 100);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the dimensions, without building a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        assertEquals(500, options.outWidth);   // 2000 / 480 -> sample size 4
        // The height is sampled by the same factor: 1000 / 4 = 250.
        assertEquals(250, options.outHeight);
    }

    /**
     * Writes count blank 300x200 PNGs named ticket_0, ticket_1 and so on, and records their paths.
     * The list is cleared first because it is static and would otherwise keep the previous test's
     * files.
     */
    private static void devicePictures(Activity main, int count) throws Exception {
        pictures.clear();
        for (int i = 0; i < count; i++) {
            File file = new File(main.getCacheDir(), "ticket_" + i + ".png");
            ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
            pictures.add(file.getPath());
        }
        // Registering under MediaStore.AUTHORITY sends the app's MediaStore image queries to
        // Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    /** Logged in, the Me tab's head row opens the profile. */
    private static Activity openProfile(Main_Activity main) {
        AppStart.login(main, "13800138000", "yibo1234");
        // tab switches to the Me tab and returns its activity, whose top row opens the profile.
        Activity me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_centerTop).performClick();
        return AppStart.next(me);
    }

    /** The order's detail screen, then its upload button. */
    private static Activity openUpload(String orderId) {
        // The order id is the only extra, so the detail screen loads everything else from the
        // server.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Order_Detail_Activity.class)
                .putExtra("orderId", orderId);
        Activity detail = Robolectric.buildActivity(Order_Detail_Activity.class, intent).setup().get();
        // A non-empty order status means the detail has loaded, so upload is tapped only after
        // that.
        AppStart.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_orderStatus)).length() > 0);
        detail.findViewById(R.id.tv_upload).performClick();
        return AppStart.next(detail);
    }

    /** The add cell opens the picker; its album button opens the photo wall. */
    private Activity openAlbum(Activity upload) {
        // The add cell is always the adapter's last item. Its photo view is clicked on a freshly
        // bound item view.
        GridView chosen = (GridView) upload.findViewById(R.id.gv_upimage);
        chosen.getAdapter().getView(chosen.getAdapter().getCount() - 1, null, chosen)
                .findViewById(R.id.main_gridView_item_photo).performClick();
        // The picker is kept in select because pickDone must relay the wall's result through it.
        select = AppStart.next(upload);
        select.findViewById(R.id.btn_pick_photo).performClick();
        return AppStart.next(select);
    }

    /** The wall's done button; its result goes back through the picker to the upload screen. */
    private void pickDone(Activity upload, Activity wall) {
        // Results travel in the order they were started: wall to picker, then picker to upload
        // screen. Each hop asserts that the sender finished.
        wall.findViewById(R.id.btn_sure).performClick();
        assertTrue(wall.isFinishing());
        shadowOf(select).receiveResult(wall.getIntent(), shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
        assertTrue(select.isFinishing());
        shadowOf(upload).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Places an order with a direct call in mode 49 using the login token. The remaining arguments
     * are passed as given. optString yields an empty string if the answer has no order_id.
     */
    private static String placeVirtualOrder() {
        return AppStart.call(49, AppPreferences.getLoginToken(), "200", "1", "2", "2_1",
                "2005:001:3:0;2006:001:1:0", "0", "2").optString("order_id");
    }
}

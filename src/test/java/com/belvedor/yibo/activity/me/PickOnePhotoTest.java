package com.belvedor.yibo.activity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.caiqr_activitys.UploadJobsTest;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job I2, the single picker: the head image is chosen from the device's pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickOnePhotoTest {

    @Test
    public void headImagePickedFromPhotoWall() throws Exception {
        Main_Activity main = AppStart.launch();
        UploadJobsTest.pictures.clear();
        for (int i = 0; i < 3; i++) {
            File file = new File(main.getCacheDir(), "head_" + i + ".png");
            ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", file);
            UploadJobsTest.pictures.add(file.getPath());
        }
        Robolectric.setupContentProvider(UploadJobsTest.Pictures.class, MediaStore.AUTHORITY);
        AppStart.login(main, "13800138000", "yibo1234");
        Activity me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_centerTop).performClick();
        Activity info = AppStart.next(me);
        info.findViewById(R.id.ll_change_headportrait).performClick();
        Activity way = AppStart.next(info);
        way.findViewById(R.id.btn_pick_photo).performClick();
        Activity wall = AppStart.next(way);
        assertEquals("选择图片", ((TextView) wall.findViewById(R.id.activity_title)).getText().toString());
        GridView grid = (GridView) wall.findViewById(R.id.gv_upimage);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        wall.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(wall).getResultCode());
        assertEquals(UploadJobsTest.pictures.get(1), shadowOf(wall).getResultIntent().getStringExtra("currentAddress"));

        // the head-image screen uploads the chosen photo
        shadowOf(way).receiveResult(wall.getIntent(), shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
        AppStart.waitUntil(way::isFinishing);
        assertEquals("头像已修改", ShadowToast.getTextOfLatestToast());
    }
}

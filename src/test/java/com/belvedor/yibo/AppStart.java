package com.belvedor.yibo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.api.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.api.ApiServer;

/**
 * Starts the app as a user does, under Robolectric, against the stand-in API server: the
 * manifest's launcher (Welcome_Activity), its animation, then Main_Activity and its tabs.
 */
public final class AppStart {

    /*
     * The host's part: Robolectric's native graphics looks the NIO buffer classes up by JNI the first
     * time it needs them, and that lookup, made while the photo pickers' decoding threads ran, now
     * and then aborted the JVM ("JniConstants: Class not found: java/nio/FloatBuffer"). Loaded here
     * first, they are found at once.
     */
    static {
        java.nio.DoubleBuffer.allocate(1);
        java.nio.FloatBuffer.allocate(1);
    }

    private AppStart() {
    }

    /**
     * Starts the server and the launcher, and returns the Main_Activity the welcome screen opens,
     * with the first-use guide tapped away as a new user does.
     */
    public static Main_Activity launch() {
        Main_Activity main = start();
        View next = main.findViewById(R.id.btn_nextGuide);
        if (next != null) {
            next.performClick();
            next.performClick();
        }
        return main;
    }

    /** Starts the server and the launcher, and returns the Main_Activity as it first shows. */
    public static Main_Activity start() {
        hostSupportsChildActivities();
        // native graphics sets up its NIO class references on first use; set up first on a thread the
        // app starts (an image decoded in the background), the lookup fails and aborts the VM
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        ApiServer.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        screenshot(welcome, "welcome");
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        return (Main_Activity) next(welcome);
    }

    /** Builds and shows the activity that {@code from} started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Opens a tab by its bottom bar button and returns the tab's activity. */
    public static Activity tab(Main_Activity main, int buttonId, String tag) {
        main.findViewById(buttonId).performClick();
        idle();
        return main.getLocalActivityManager().getActivity(tag);
    }

    /** Runs the main looper until the condition holds, letting server calls come back. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in through the app's own screens: the CENTER tab, its account entry, the login screen in
     * password mode. Leaves the CENTER tab showing.
     */
    public static void login(Main_Activity main, String mobile, String password) {
        Activity center = tab(main, R.id.tab_me, AppConstants.CENTER);
        center.findViewById(R.id.ll_account).performClick();
        passwordLogin(next(center), mobile, password);
    }

    /** Logs in with phone and password on the login screen and waits until it closes. */
    public static void passwordLogin(Activity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_Phone)).setText(mobile);
        login.findViewById(R.id.tv_changeLoginWay).performClick();
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sure).performClick();
        waitUntil(login::isFinishing);
    }

    /** An API call made the way the app makes it; asserts code 0 and returns the first row of its answer. */
    public static JSONObject call(int mode, String... args) {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        ApiRequest.request(mode, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                answer.set(json);
            }

            @Override
            public void onFailure(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        }, args);
        waitUntil(() -> answer.get() != null);
        if (answer.get().optInt("code") != 0) {
            throw new AssertionError(answer.get().toString());
        }
        return answer.get().optJSONArray("resp").optJSONObject(0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a PNG of the activity's window to target/screens/NAME.png (needs native graphics). */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The host's part: Robolectric's ActivityThread has no system context, so the SDK-sandbox
     * check in performLaunchActivity fails for the TabHost's child activities. That check is off
     * on a phone without the SDK sandbox; turning its flag off here lets LocalActivityManager
     * launch the tabs as it does there.
     */
    private static void hostSupportsChildActivities() {
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
    }
}

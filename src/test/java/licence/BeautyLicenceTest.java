/*
 * Robolectric tests for the beauty licence path and the beauty preview screen. Each test starts
 * with the current time saved under the key ModelManager reports for its revert duration. Two
 * tests call ModelManager.init directly and check its refusal codes and the FeatureChecker flags.
 * One drives the settings row against a test server: it downloads the resource, opens
 * MomoSetActivity and finds the refusal in the log. The last replays the preview surface lifecycle
 * three times while the WindowSurfaceCount shadow tracks how many EGL window surfaces are alive.
 */
package licence;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.evtevex.utils.bean.CommonResourceBean;
import com.galravan.beauty_sdk_extension.MomoSetActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.SettingActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.mm.beauty.core.FeatureChecker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import app.auth.AuthResult;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Without the native libmmlic every beauty licence is refused and no engine or feature comes up. */
@RunWith(RobolectricTestRunner.class)
public class BeautyLicenceTest {
    /**
     * Supplies the server that the settings test logs in against through AppSession.login.
     */
    @Rule
    public ServerRule server = new ServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        // Runs before every test, so each init call finds this timestamp already stored.
        PrefsHelper.getInstance(app).save(ModelManager.INSTANCE.getRevertDurationKey(), System.currentTimeMillis());
    }

    @Test
    @Config(application = Application.class)
    public void emptyLicenceIsRefused() {
        // An empty licence string is refused with code -1011.
        AuthResult result = ModelManager.INSTANCE.init(app, "", app.getFilesDir().getAbsolutePath());
        assertFalse(result.state);
        assertEquals(-1011, result.code);
    }

    @Test
    @Config(application = Application.class)
    public void licenceIsRefusedAndFeaturesStayOff() {
        // A non-empty licence is still refused here, but with a different code, -1012, than the
        // empty one.
        AuthResult result = ModelManager.INSTANCE.init(app, "licence-from-server", app.getFilesDir().getAbsolutePath());
        assertFalse(result.state);
        assertEquals(-1012, result.code);
        // The refusal leaves the file utilities, the resources and the models all not ready.
        assertFalse(FeatureChecker.INSTANCE.getFileUtils().isReady());
        assertFalse(FeatureChecker.INSTANCE.isResourceReady());
        assertFalse(FeatureChecker.INSTANCE.isModelReady());
    }

    /** The settings row (hidden for this package, its handler as the app sets it) downloads, then opens the panel. */
    @Test
    public void settingsRowDownloadsResourceThenScreenShowsPanelAndReportsRefusal() throws InterruptedException {
        AppSession.login(server.server, "13900007021", "2");
        // The settings screen is only built once the common resource has arrived after login.
        AppSession.await(() -> CommonResourceBean.getCommonResource() != null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView state = settings.findViewById(R.id.tv_my_des);
        // The first tap starts the download, and the description text becomes "已下载" when it
        // finishes.
        settings.findViewById(R.id.cl_meiyan).performClick();
        AppSession.await(() -> "已下载".equals(state.getText().toString()));
        Thread.sleep(1100); // the row takes no second tap within a second
        settings.findViewById(R.id.cl_meiyan).performClick();
        // AppSession.started hands back the intent that the second tap fired for MomoSetActivity,
        // and the screen is then built from it.
        Intent open = AppSession.started(MomoSetActivity.class);
        assertNotNull(open);
        MomoSetActivity screen = Robolectric.buildActivity(MomoSetActivity.class, open).setup().get();
        ArrayList<View> tabs = new ArrayList<>();
        // Polls the decor view until a view with the tab text "一键美颜" exists, which shows the panel
        // has rendered.
        AppSession.await(() -> {
            screen.getWindow().getDecorView().findViewsWithText(tabs, "一键美颜", View.FIND_VIEWS_WITH_TEXT);
            return !tabs.isEmpty();
        });
        // The panel opens even though the licence was refused: the log holds the "licence is
        // empty" failure and resources stay not ready.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("授权失败 licence is empty")));
        assertFalse(FeatureChecker.INSTANCE.isResourceReady());
    }

    /** Each time the preview surface goes and comes back (app to background and back) the old window surface goes too. */
    @Test
    @Config(shadows = WindowSurfaceCount.class)
    public void surfaceGoingAwayDestroysItsWindowSurface() {
        // The screen needs the camera permission and a front-facing camera registered at id 0
        // before it is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // The device's native EGL14 init sets these no-object handles; Robolectric leaves them null.
        EGL14.EGL_NO_DISPLAY = ReflectionHelpers.callConstructor(EGLDisplay.class, ReflectionHelpers.ClassParameter.from(long.class, 0L));
        EGL14.EGL_NO_CONTEXT = ReflectionHelpers.callConstructor(EGLContext.class, ReflectionHelpers.ClassParameter.from(long.class, 0L));
        EGL14.EGL_NO_SURFACE = ReflectionHelpers.callConstructor(EGLSurface.class, ReflectionHelpers.ClassParameter.from(long.class, 0L));
        MomoSetActivity screen = Robolectric.buildActivity(MomoSetActivity.class).setup().get();
        SurfaceHolder holder = screen.mainBinding.surfaceView.getHolder();
        Handler cameraThread = ReflectionHelpers.getField(screen, "cameraHandler");
        // The counter is static and shared across tests, so it is reset only after the screen is
        // set up.
        WindowSurfaceCount.live = 0;
        for (int i = 0; i < 3; i++) {
            // Every registered callback sees the surface created and then sized to 720 by 1280, as
            // a real return from the background would do.
            for (SurfaceHolder.Callback c : shadowOf(screen.mainBinding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(holder);
                c.surfaceChanged(holder, 0, 720, 1280);
            }
            // Runs the work queued on the camera handler's looper so the camera opens before it is
            // read.
            shadowOf(cameraThread.getLooper()).idle();
            // Reaches the Camera through the screen's cameraManager, then its cameraImpl field.
            Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "cameraManager"), "cameraImpl"), "camera");
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The frame is sized as a 4:2:0 YUV buffer; a 640 by 480 preview gives 640*480*3/2 =
            // 460800 bytes.
            shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
            // Drawing the frame must leave exactly one window surface alive in every cycle, never
            // one per cycle.
            assertEquals(1, WindowSurfaceCount.live);
            for (SurfaceHolder.Callback c : shadowOf(screen.mainBinding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceDestroyed(holder);
            }
            // The release runs on the camera thread, so that looper is idled again before the next
            // cycle.
            shadowOf(cameraThread.getLooper()).idle();
        }
        // After three create and destroy cycles, every window surface that was created has been
        // destroyed.
        assertEquals(0, WindowSurfaceCount.live);
    }

    /**
     * Shadows EGL14 only to count window surfaces as they are created and destroyed.
     */
    @Implements(EGL14.class)
    public static class WindowSurfaceCount extends ShadowEGL14 {
        static int live;

        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs, int offset) {
            live++;
            // Delegates to ShadowEGL14 so the screen still receives a usable surface.
            return ShadowEGL14.eglCreateWindowSurface(display, config, window, attribs, offset);
        }

        @Implementation
        protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
            // Decrements and reports success without delegating, so the count alone records
            // destruction.
            live--;
            return true;
        }
    }
}

package licence;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import app.auth.AuthResult;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Without the native libmmlic every beauty licence is refused and no engine or feature comes up. */
@RunWith(RobolectricTestRunner.class)
public class BeautyLicenceTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        PrefsHelper.getInstance(app).save(ModelManager.INSTANCE.getRevertDurationKey(), System.currentTimeMillis());
    }

    @Test
    @Config(application = Application.class)
    public void emptyLicenceIsRefused() {
        AuthResult result = ModelManager.INSTANCE.init(app, "", app.getFilesDir().getAbsolutePath());
        assertFalse(result.state);
        // An empty licence is refused with -1011; a non-empty one without the native library is
        // refused with -1012.
        assertEquals(-1011, result.code);
    }

    @Test
    @Config(application = Application.class)
    public void licenceIsRefusedAndFeaturesStayOff() {
        AuthResult result = ModelManager.INSTANCE.init(app, "licence-from-server", app.getFilesDir().getAbsolutePath());
        assertFalse(result.state);
        assertEquals(-1012, result.code);
        // After the refusal neither the files, the resource nor the model becomes ready.
        assertFalse(FeatureChecker.INSTANCE.getFileUtils().isReady());
        assertFalse(FeatureChecker.INSTANCE.isResourceReady());
        assertFalse(FeatureChecker.INSTANCE.isModelReady());
    }

    /** The settings row (hidden for this package, its handler as the app sets it) downloads, then opens the panel. */
    @Test
    public void settingsRowDownloadsResourceThenScreenShowsPanelAndReportsRefusal() throws InterruptedException {
        AppSession.login(server.server, "13900007021", "2");
        // The settings row needs the common resource that loads after sign-in.
        AppSession.await(() -> CommonResourceBean.getCommonResource() != null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView state = settings.findViewById(R.id.tv_my_des);
        settings.findViewById(R.id.cl_meiyan).performClick();
        // The first tap only downloads; the row reads 已下载 once the download is done.
        AppSession.await(() -> "已下载".equals(state.getText().toString()));
        Thread.sleep(1100); // the row takes no second tap within a second
        settings.findViewById(R.id.cl_meiyan).performClick();
        Intent open = AppSession.started(MomoSetActivity.class);
        assertNotNull(open);
        MomoSetActivity screen = Robolectric.buildActivity(MomoSetActivity.class, open).setup().get();
        ArrayList<View> tabs = new ArrayList<>();
        AppSession.await(() -> {
            // findViewsWithText adds to tabs, so the panel counts as shown once the 一键美颜 tab is
            // found.
            screen.getWindow().getDecorView().findViewsWithText(tabs, "一键美颜", View.FIND_VIEWS_WITH_TEXT);
            return !tabs.isEmpty();
        });
        // The screen logs the refusal yet still shows the panel, and the resource stays not ready.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("授权失败 licence is empty")));
        assertFalse(FeatureChecker.INSTANCE.isResourceReady());
    }
}

package licence;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.galravan.beauty_sdk_extension.beauty.BeautyInitializer;
import com.mm.beauty.core.FeatureChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.AuthResult;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Without the native libmmlic every beauty licence is refused and no engine or feature comes up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeautyLicenceTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        PrefsHelper.getInstance(app).save(ModelManager.INSTANCE.getRevertDurationKey(), System.currentTimeMillis());
    }

    @Test
    public void emptyLicenceIsRefused() {
        AuthResult result = ModelManager.INSTANCE.init(app, "", app.getFilesDir().getAbsolutePath());
        assertFalse(result.state);
        assertEquals(-1011, result.code);
    }

    @Test
    public void licenceIsRefusedAndFeaturesStayOff() {
        AuthResult result = ModelManager.INSTANCE.init(app, "licence-from-server", app.getFilesDir().getAbsolutePath());
        assertFalse(result.state);
        assertEquals(-1012, result.code);
        assertFalse(FeatureChecker.INSTANCE.getFileUtils().isReady());
        assertFalse(FeatureChecker.INSTANCE.isResourceReady());
        assertFalse(FeatureChecker.INSTANCE.isModelReady());
    }

    @Test
    public void initializerCreatesNoEngineWhenRefused() {
        SPUtils.getInstance().put("momo_meiyan_sp_key_license", "licence-from-server");
        BeautyInitializer initializer = new BeautyInitializer();
        initializer.init(app, () -> kotlin.Unit.INSTANCE);
        assertNull(initializer.getEngine());
        assertNull(initializer.getModel());
    }
}

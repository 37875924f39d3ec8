/*
 * Measures and styles an Activity's system bars. A navigation bar height is reported only when
 * four separate checks agree, and it is then taken as the gap between the real and the usable
 * display height. The checks are the resource config with a system-property override, window
 * versus real metrics, window versus real size (or missing hardware keys on old APIs), and the
 * platform dimension. Status bar coloring sets the color on the window on API 21+, while on API
 * 19–20 it adds or reuses a colored view in the decor view. Vendor dark-icon flags are set through
 * reflection, and any failure there is swallowed.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.shop.zhualive.lib.tools.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Id given to the colored view created on API 19–20, so later calls find and recolor that view
     * instead of adding another.
     */
    @SuppressLint("InvalidR2Usage")
    private static final int FAKE_STATUS_BAR_ID = R.id.statusbarutil_fake_status_bar_view;

    public static int getNavigationBarHeight(Activity activity) {
        int result = 0;
        // All four checks must pass, including a nonzero navigation_bar_height identifier; if any
        // one fails, the method returns 0.
        if (hasNavigationBar(activity) && hasNavigationBarByMetrics(activity) && hasNavigationBarByKeys(activity) && activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android") > 0) {
            return getNavigationBarHeightByMetrics(activity);
        }
        return result;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight1 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(statusBarHeight1);
    }

    private static int getNavigationBarHeightByMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService("window");
        Display defaultDisplay = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int h = 0;
        try {
            // Real metrics include the space taken by system decorations, while getHeight gives
            // only the usable part: a real height of 2340 and a usable height of 2214 give 126. If
            // the reflection fails, h stays 0.
            Method mGetRealMetrics = Class.forName("android.view.Display").getMethod("getRealMetrics", new Class[]{DisplayMetrics.class});
            mGetRealMetrics.invoke(defaultDisplay, new Object[]{metrics});
            h = metrics.heightPixels - wm.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return h;
    }

    public static boolean hasNavigationBar(Context context) {
        boolean showNav = true;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // When the config resource exists it decides, subject to the override; without it, a
        // device with a permanent menu key is taken to have no navigation bar.
        if (id != 0) {
            boolean hasNav = rs.getBoolean(id);
            String sNavBarOverride = getQemuKeyProperty();
            // The override beats the config value: "1" forces no bar, "0" forces a bar, and any
            // other value, including null, keeps the config value.
            if ("1".equals(sNavBarOverride)) {
                showNav = false;
            } else if (!"0".equals(sNavBarOverride)) {
                showNav = hasNav;
            }
            return showNav;
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public static boolean hasNavigationBarByMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        Display disp = activity.getWindowManager().getDefaultDisplay();
        disp.getMetrics(dm);
        int displayHeight = dm.heightPixels;
        DisplayMetrics dmReal = new DisplayMetrics();
        // Before API 17 the real metrics are fetched by reflection; if that fails, dmReal is reset
        // with setToDefaults before the height comparison.
        if (Build.VERSION.SDK_INT >= 17) {
            disp.getRealMetrics(dmReal);
        } else {
            try {
                Method mGetRealMetrics = Class.forName("android.view.Display").getMethod("getRealMetrics", new Class[]{DisplayMetrics.class});
                mGetRealMetrics.invoke(disp, new Object[]{dmReal});
            } catch (Exception e) {
                dmReal.setToDefaults();
                e.printStackTrace();
            }
        }
        // Any positive gap between real and usable height, such as 2340 against 2214, counts as a
        // bar; equal heights mean none.
        if (dmReal.heightPixels - displayHeight > 0) {
            return true;
        }
        return false;
    }

    private static boolean hasNavigationBarByKeys(Activity activity) {
        // On API 17+ any height difference between real and usable size counts as a bar. Older
        // devices count as having one only when they have neither a permanent menu key nor key
        // code 4.
        if (Build.VERSION.SDK_INT >= 17) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            defaultDisplay.getSize(size);
            defaultDisplay.getRealSize(realSize);
            return realSize.y != size.y;
        }

        boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(4);
        if (hasMenuKey || hasBackKey) {
            return false;
        }
        return true;
    }

    /**
     * statusBarAlpha darkens the color before either path applies it: 0 leaves it unchanged and
     * 255 makes it black.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int colorInt, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21+ the color goes straight onto the window, after one window flag is added
            // and another cleared.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().setStatusBarColor(blendColor(colorInt, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(67108864);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The existing view is reused so that repeated calls recolor a single view; if it was
            // set to GONE, it is made visible again first.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == 8) {
                    fakeStatusBarView.setVisibility(0);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(colorInt, statusBarAlpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, colorInt, statusBarAlpha));
            }
            // Sets the content's root views to fit system windows, so their layout is padded to
            // clear the system bar area.
            setStatusBarTranslucent(activity);
        }
    }

    @TargetApi(23)
    public static void setLightStatusBar(Activity activity) {
        // Both vendor calls run on every API level and do nothing when their classes or fields are
        // missing; the platform visibility flags are applied only on API 23+.
        setMiuiDarkMode(activity, true);
        setMeizuDarkMode(activity, true);
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(9216);
        }
    }

    private static void setMiuiDarkMode(@NonNull Activity activity, boolean isDark) {
        Window window = activity.getWindow();
        Class<?> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag value is read from a vendor layout class found by name. Any missing class,
            // field or method is caught and ignored, so the call is a no-op on other devices.
            int darkMode = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE}).invoke(activity.getWindow(), new Object[]{Integer.valueOf(isDark ? darkMode : 0), Integer.valueOf(darkMode)});
        } catch (Exception e) {
        }
    }

    private static void setMeizuDarkMode(@NonNull Activity activity, boolean isDark) {
        try {
            WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The static flag is read with a null receiver and then set or cleared in the instance
            // field: with bit 0x200 and value 0x1, setting gives 0x201 and clearing gives 0x1.
            int bit = darkFlag.getInt((Object) null);
            int value = meizuFlags.getInt(winParams);
            if (isDark) {
                value |= bit;
            } else {
                value &= bit ^ -1;
            }
            meizuFlags.setInt(winParams, value);
            // The edited params take effect only once they are written back through setAttributes.
            activity.getWindow().setAttributes(winParams);
        } catch (Exception e) {
        }
    }

    private static void setStatusBarTranslucent(Activity activity) {
        setContentTranslucent(activity, true);
    }

    private static void setContentTranslucent(Activity activity, boolean translucent) {
        // Each direct child of this container that is a ViewGroup gets fitsSystemWindows set to
        // the flag and clipping to padding turned on.
        ViewGroup contentView = (ViewGroup) activity.findViewById(16908290);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View rootView = contentView.getChildAt(i);
            if (rootView instanceof ViewGroup) {
                rootView.setFitsSystemWindows(translucent);
                ((ViewGroup) rootView).setClipToPadding(true);
            }
        }
        // Only when translucency is turned off does the container get bottom padding equal to the
        // navigation bar height, plus a background resource.
        if (!translucent) {
            contentView.setPadding(0, 0, 0, getNavigationBarHeight(activity));
            contentView.setBackgroundResource(17170444);
        }
    }

    private static View createFakeStatusBar(Activity activity, @ColorInt int colorInt, int statusBarAlpha) {
        View fakeStatusBarView = new View(activity);
        // Full width (-1 is MATCH_PARENT) and exactly the status bar's height.
        fakeStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(-1, getStatusBarHeight(activity)));
        fakeStatusBarView.setBackgroundColor(blendColor(colorInt, statusBarAlpha));
        fakeStatusBarView.setId(FAKE_STATUS_BAR_ID);
        return fakeStatusBarView;
    }

    private static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input untouched, including its own alpha byte. Otherwise each RGB
        // channel is scaled by 1 - alpha/255 and rounded, and the result is made opaque. For
        // example, 0x336699 with alpha 128 uses a factor of about 0.498 and gives 0xFF19334C.
        if (alpha == 0) {
            return color;
        }
        float a = 1.0f - alpha / 255.0f;
        return (int) ((color & 0xff) * a + 0.5) | (int) (((color >> 16) & 0xff) * a + 0.5) << 16 | 0xff000000 | (int) (((color >> 8) & 0xff) * a + 0.5) << 8;
    }

    private static String getQemuKeyProperty() {
        // Reads a hidden system property through reflection; on API below 19, or on any failure,
        // it returns null, which hasNavigationBar treats as no override.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class<?> mSystemProperties = Class.forName("android.os.SystemProperties");
                Method mGet = mSystemProperties.getDeclaredMethod("get", new Class[]{String.class});
                mGet.setAccessible(true);
                return (String) mGet.invoke((Object) null, new Object[]{"qemu.hw.mainkeys"});
            } catch (Throwable th) {
            }
        }
        return null;
    }

}

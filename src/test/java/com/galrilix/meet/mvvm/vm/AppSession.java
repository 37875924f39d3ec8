/*
 * Helpers the activity tests share to drive the app under Robolectric. They are built around
 * await, which polls a condition while running main-thread work. Sign-in chains asynchronous
 * LoginModel calls: each answer is captured in an AtomicReference, awaited, and handed to
 * UserManager.cacheUserInfo before the next call. This way later steps and the app's screens see
 * the session as each step completes.
 */
package com.galrilix.meet.mvvm.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.CodeBean;
import com.evtevex.utils.bean.User;
import com.evtevex.utils.bean.UserLogin;
import com.evtevex.utils.listener.ModelNetStateListener;
import com.evtevex.utils.listener.ModelNetStateListener2;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.ApiInterface;
import com.evtevex.utils.net.NetHelper;
import com.evtevex.utils.util.CommonUtil;
import com.galrilix.meet.mvvm.model.LoginModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Signs a user in through the app's own login path (LoginModel, UserManager) against the stand-in. */
public final class AppSession {
    private AppSession() {
    }

    /** Waits up to 10 s for the network, running what the app posts to the main thread. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 20 ms, idling the main looper before each sleep so that callbacks posted
        // from network threads run.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // Runs one last idle and check after the deadline, so a result that arrived during the
        // final sleep still counts.
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) throw new AssertionError("no answer within 10 s");
    }

    /** A finger's tap: down and up go through the window to the control's place on screen. */
    public static void tap(Activity screen, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Takes the centre of the control in window coordinates; for example, a 100x40 control at
        // (20, 300) gives (70, 320).
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event, on the same point.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static ApiInterface api() {
        return NetHelper.getInstance().create(ApiInterface.class);
    }

    /** The next started activity of the given class, skipping others; null after 10 s. */
    public static Intent started(Class<?> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] found = new Intent[1];
        try {
            await(() -> {
                // Drains started intents until one names type; intents of other classes are
                // consumed and lost.
                while (found[0] == null) {
                    Intent i = shadowOf(app).getNextStartedActivity();
                    // With the queue empty, it reports not done, so await idles the looper and
                    // tries again.
                    if (i == null) {
                        return false;
                    }
                    if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                        found[0] = i;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // A timeout in await becomes null instead of a failure.
            return null;
        }
        return found[0];
    }

    /** Taps the screen's control that opens the picture picker and hands back a picked jpg as the picker does (cropped when cut); returns the file. */
    public static File pickPhoto(Activity screen, int control, boolean cut) throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(control).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "picked.jpg");
        // Writes a 40x40 all-black RGB image as a jpg, so the file is a real, decodable picture.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setCut(cut);
        // When cut is true, the crop path points at the same file, so either path the screen reads
        // finds the picture.
        if (cut) media.setCutPath(photo.getPath());
        // Delivers the result as if the picker had returned RESULT_OK with one item.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        return photo;
    }

    /** A user just signed in by SMS code, before the registration steps. */
    public static void newUser(StubServer server, String phone) {
        // Stops after the SMS login, with no registration or user fetch.
        smsLogin(new LoginModel(), server, phone);
    }

    /** SMS code login, then the registration step (nickname and sex) and the user fetch; returns the uid. */
    public static String login(StubServer server, String phone, String sex) {
        LoginModel model = new LoginModel();
        smsLogin(model, server, phone);
        AtomicReference<UserLogin> registered = new AtomicReference<>();
        // The nickname is 用户 plus the phone's last four digits, so 13900003101 gives 用户3101. The
        // birth date 1995-05-05 goes through CommonUtil.timeBirth2Long.
        model.setUserInfo("用户" + phone.substring(phone.length() - 4), sex, "", String.valueOf(CommonUtil.INSTANCE.timeBirth2Long("1995-05-05")), "广东", "",
                new ModelNetStateListener<UserLogin>(null, false, false) {
                    @Override
                    public void onSuccess(UserLogin bean) {
                        registered.set(bean);
                    }
                });
        await(() -> registered.get() != null);
        // Caches the registration answer before fetching the user, then caches the fetched user
        // over it.
        UserManager.INSTANCE.cacheUserInfo(registered.get());
        AtomicReference<User> user = new AtomicReference<>();
        model.getLoginUserInfo(new ModelNetStateListener2<User>(null, false, false) {
            @Override
            public void onSuccess(User bean) {
                user.set(bean);
            }
        });
        await(() -> user.get() != null);
        UserManager.INSTANCE.cacheUserInfo(user.get());
        // Fails the test if the cached answers do not leave UserManager logged in.
        if (!UserManager.INSTANCE.isLogin()) throw new AssertionError("login did not leave a logged-in user");
        return UserManager.INSTANCE.getUserId();
    }

    private static void smsLogin(LoginModel model, StubServer server, String phone) {
        AtomicReference<CodeBean> sent = new AtomicReference<>();
        model.requestCode2(phone, new ModelNetStateListener<CodeBean>(null, false, false) {
            @Override
            public void onSuccess(CodeBean bean) {
                sent.set(bean);
            }
        });
        await(() -> sent.get() != null);
        AtomicReference<UserLogin> login = new AtomicReference<>();
        // Uses the code the server recorded for this number in the request just awaited.
        model.mobileLogin(phone, server.lastSmsCode(phone), "", new ModelNetStateListener<UserLogin>(null, false, false) {
            @Override
            public void onSuccess(UserLogin bean) {
                login.set(bean);
            }
        });
        await(() -> login.get() != null);
        UserManager.INSTANCE.cacheUserInfo(login.get());
    }
}

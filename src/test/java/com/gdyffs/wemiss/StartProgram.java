/*
 * Walks the app from its launcher activity for at most six screens under Robolectric. open builds
 * and sets up an activity, idles the main looper and saves it under the next count number. use
 * fills in the login and sex screens, and follow waits for the next started activity and opens it.
 * The StubServer lives for the whole walk and is stopped in finally. A runtime exception or
 * assertion error ends the walk with a printed line instead of failing the test.
 */
package com.gdyffs.wemiss;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrilix.meet.mvvm.view.login.ImprovePersonalInformationSexActivity;
import com.galrilix.meet.mvvm.view.login.LoginActivity;
import com.galrilix.meet.mvvm.vm.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (build/start.sh): the backend stand-in, then MeetApplication and the manifest's
 * launcher activity under Robolectric, following the app's own navigation. Each screen that comes
 * up leaves a PNG and a dump of its view tree in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /**
     * Typed into the login screen and used to look up the SMS code the server recorded for it.
     */
    private static final String PHONE = "13900004002";
    private final File screens = new File("target/screens");
    private int count;
    private StubServer server;

    @Test
    public void start() throws Exception {
        server = StubServer.start(8100);
        try {
            screens.mkdirs();
            android.app.Application app = ApplicationProvider.getApplicationContext();
            // the user allows the phone-state permission when the app asks
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = open(launch);
            try {
                // Each round acts on the current screen, then moves to the next; follow returning
                // null ends the walk early.
                for (int step = 0; step < 6 && activity != null; step++) {
                    use(activity);
                    activity = follow(activity);
                }
            } catch (RuntimeException | AssertionError e) {
                // Screens saved before the failure stay in target/screens, and the method returns
                // normally.
                System.out.println("stopped on " + e);
            }
        } finally {
            server.stop();
        }
    }

    /** Opens what the screen opened, after pressing its agree button where it has one. */
    private Activity follow(Activity activity) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = null;
        Intent next = null;
        // Polls for ten seconds of wall-clock time, idling the main looper each round so posted
        // starts run, and sleeps 20 ms between rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // every start is logged in both lists: take it from both, so that it is opened once
            forResult = shadowOf(activity).getNextStartedActivityForResult();
            next = shadowOf(android.app.Application.class.cast(ApplicationProvider.getApplicationContext())).getNextStartedActivity();
            // A negative request code marks a plain startActivity, which Android routes through
            // startActivityForResult with -1, so only real result requests are kept.
            if (forResult != null && forResult.requestCode < 0) {
                forResult = null;
            }
            // An implicit intent has no component and cannot be opened by class name, so it is
            // skipped.
            if (next != null && next.getComponent() == null) {
                next = null;
            }
            Thread.sleep(20);
        }
        if (next == null) {
            return null;
        }
        Activity opened = open(next);
        View agree = opened.findViewById(R.id.tvAgree);
        // An agreement screen started for a result is accepted, and its result code and intent are
        // handed back to the starter. follow then runs again from the starter, so that screen is
        // never returned.
        if (agree != null && forResult != null) {
            agree.performClick();
            ShadowLooper.idleMainLooper();
            shadowOf(activity).receiveResult(forResult.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
            return follow(activity);
        }
        return opened;
    }

    /** What a user does on the screens that wait for input: SMS login with the code the stand-in sent, then next on the sex step. */
    private void use(Activity activity) {
        if (activity instanceof LoginActivity) {
            TextView send = activity.findViewById(R.id.tv_code);
            // The label is read before the tap, so the wait below can see it change once the code
            // is sent.
            String label = send.getText().toString();
            activity.findViewById(R.id.iv_agreement).performClick();
            ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
            send.performClick();
            // Continues only once the server has an SMS code for the phone and the send button's
            // label differs from before.
            AppSession.await(() -> server.lastSmsCode(PHONE) != null && !label.equals(send.getText().toString()));
            ((EditText) activity.findViewById(R.id.et_code)).setText(server.lastSmsCode(PHONE));
        } else if (activity instanceof ImprovePersonalInformationSexActivity) {
            activity.findViewById(R.id.tv_next).performClick();
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        save(activity);
        return activity;
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // For example, the third saved screen, a LoginActivity, is named 03-LoginActivity.
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        // A root not yet laid out has zero size, and then only the text dump is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
                // PNG is lossless, so the quality 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        try (PrintWriter out = new PrintWriter(new File(screens, name + ".txt"), "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("screen: " + name);
    }

    private void dump(View view, String indent, PrintWriter out) {
        String id = "";
        try {
            // Ids above zero are written by resource name; one not found in the resources falls
            // back to its number, and a view without an id gets none.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            id = String.valueOf(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each line reads like TextView #tv_next "text" (hidden), where the suffix marks both
        // invisible and gone views.
        out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are written two spaces deeper than their parent.
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}

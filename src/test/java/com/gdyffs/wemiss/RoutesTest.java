/*
 * Loads every route the ARouter root table lists, keeps the activity routes and, after one
 * sign-in, opens each from its path through ARouter, then runs the started intent through a
 * Robolectric activity lifecycle. The routes sit in a TreeMap, so screens open in path order and
 * failures are listed in that order. Each route's error is caught and reduced to its root cause,
 * so one broken screen does not stop the rest. The single assertion at the end reports every
 * failure together.
 */
package com.gdyffs.wemiss;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.evtevex.utils.bean.ImGroupBean;
import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.mvvm.view.im.ImGroupDetailActivity;
import com.galrilix.meet.mvvm.vm.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each activity of the ARouter tables opens from its route, signed in. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void everyActivityRouteOpens() throws Exception {
        // The signed-in account's uid; it is passed as the "uid" extra to every route that
        // declares that param.
        String uid = AppSession.login(server.server, "13900002001", "1");
        Application app = ApplicationProvider.getApplicationContext();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root table maps each group name to a group class; each group is then built through
        // its no-arg constructor to fill the path-to-meta map.
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) group.getConstructor().newInstance().loadInto(routes);
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            Class<?> cls = route.getValue().getDestination();
            // Only activity routes are opened. Before navigating, any started intents left from an
            // earlier route are drained, so the intent read after navigation belongs to this
            // route.
            if (route.getValue().getType() != RouteType.ACTIVITY) continue;
            while (shadowOf(app).getNextStartedActivity() != null) ;
            ActivityController<? extends Activity> screen = null;
            try {
                // a route's extras reach its screen only through the screen's injector
                Map<String, Integer> params = route.getValue().getParamsType();
                // Loading the generated class runs its static setup; if a route declares params
                // but its injector class is absent, this throws and the route is recorded as a
                // failure.
                if (params != null) Class.forName(cls.getName() + "$$ARouter$$Autowired");
                // what the app's callers always give these routes: the user shown, and the group opened
                Postcard card = ARouter.getInstance().build(route.getKey());
                if (params != null && params.containsKey("userInfoBean")) card.withParcelable("userInfoBean", UserManager.INSTANCE.getUserInfoBean());
                if (params != null && params.containsKey("uid")) card.withString("uid", uid);
                // ImGroupDetailActivity always gets an empty ImGroupBean as "data", whatever
                // params it declares.
                if (cls == ImGroupDetailActivity.class) card.withParcelable("data", new ImGroupBean());
                card.navigation(app);
                // Navigating with an Application context starts the activity, which Robolectric
                // records rather than launches; no record means navigation never reached
                // startActivity.
                Intent intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) throw new AssertionError("nothing started");
                // The recorded intent is replayed into a real lifecycle; setup takes the screen
                // through create, start and resume.
                screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent);
                screen.setup();
                // Ten rounds of a 30 ms sleep and a main-looper drain, about 300 ms in all, let
                // background work post back, so crashes in those callbacks are caught inside this
                // try.
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(30);
                    ShadowLooper.idleMainLooper();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                while (t.getCause() != null) t = t.getCause();
                // The innermost cause plus its top frame gives one line per route, for example
                // "/path: java.lang.NullPointerException at Some.method(Some.java:12)".
                failures.add(route.getKey() + ": " + t + (t.getStackTrace().length > 0 ? " at " + t.getStackTrace()[0] : ""));
            } finally {
                try {
                    // Teardown errors are swallowed, so a screen that fails while closing neither
                    // hides how it opened nor stops the next route.
                    if (screen != null) screen.pause().stop().destroy();
                } catch (Throwable ignored) {
                }
            }
        }
        // The message joins the failure lines, one per route.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}

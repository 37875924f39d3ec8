/*
 * Checks the app's layouts under Robolectric with AppTheme applied. One test finds every generated
 * data-binding class by walking the directories on the class path and calls each class's static
 * inflate. It collects every failure with its root cause rather than stopping at the first.
 * Another test inflates a listed set of layouts and checks that chosen views show text, an image
 * or a contained view. The last reads the colours of the flyco tab strips and requires them to be
 * dark and opaque against white.
 */
package com.gdyffs.wemiss;

import android.app.Application;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/** Each binding's own inflate builds its view tree with no missing view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflates() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // The theme wrapper lets views resolve theme attributes while inflating, as they would
        // inside an activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        // Only directory entries are walked and jars are skipped, so bindings come from this
        // build's compiled classes.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<String> names = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                // Keeps files named ...Binding.class that sit directly in a databinding directory,
                // excluding names with $ so nested classes are left out; for example,
                // com/x/databinding/FooBinding.class becomes com.x.databinding.FooBinding once the
                // six-character .class suffix is cut.
                files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(p -> p.matches(".*/databinding/[^/$]*Binding\\.class"))
                        .forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
            }
            for (String name : names) {
                try {
                    Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
                    // An instance inflate is skipped and not counted.
                    if (!Modifier.isStatic(inflate.getModifiers())) {
                        continue;
                    }
                    count++;
                    // A static method is invoked with a null receiver.
                    inflate.invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // stripped to its root: no inflate of its own
                } catch (Throwable e) {
                    // Reflection wraps the real error, for example in an InvocationTargetException
                    // around an inflate exception, so the innermost cause is the one that names
                    // the broken view.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(name + ": " + cause);
                }
            }
        }
        // Stops the test passing when no binding was found at all, such as on a class path with no
        // class directories.
        assertTrue("no binding found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Controls of dialogs and tab pages that the opening sweep misses show a word or an image; refresh layouts hold what they refresh. */
    @Test
    public void listedControlsDrawSomething() {
        Application app = ApplicationProvider.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // Each row lists a layout first, then the ids of the views to check in it.
        int[][] listed = {
                {R.layout.dialog_home_recommand, R.id.img_say_hi},
                {R.layout.dialog_male_avatar, R.id.tv1},
                {R.layout.fragment_my_withdraw, R.id.tv_bank, R.id.tv_surname, R.id.tv_chose_money, R.id.tv_withdraw_way},
                {R.layout.fragment_integral_money, R.id.tv_bank, R.id.tv_surname, R.id.tv_chose_money, R.id.tv_withdraw_way, R.id.tv_submit},
                {R.layout.fragment_week_award, R.id.tv_bank, R.id.tv_surname, R.id.tv_chose_money, R.id.tv_withdraw_way, R.id.tv_submit},
                {R.layout.fragment_me, R.id.tv_wallet_1_new, R.id.tv_friend_1, R.id.tv_follow_1, R.id.tv_fans_1, R.id.tv_buddy},
                {R.layout.dialog_common_simple_ok_cancel, R.id.tv_title},
                {R.layout.dialog_pay_failed_tips, R.id.dia_tv_title},
                {R.layout.dialog_slide_card_guide, R.id.img},
                {R.layout.fragment_login_off, R.id.tvLoginAgreementContent},
                {R.layout.activity_mission, R.id.srl_refresh, R.id.fl_daly_mission, R.id.fl_new_user_mission},
                {R.layout.activity_invite_detail, R.id.srl_refresh, R.id.fl_container},
        };
        List<String> blank = new ArrayList<>();
        for (int[] layout : listed) {
            View root = inflater.inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                View v = root.findViewById(layout[i]);
                // A TextView must hold text and an ImageView a drawable; any other view, such as a
                // refresh layout, passes when it can be found inside the row's first listed view,
                // and for that first id findViewById returns the view itself.
                boolean draws = v instanceof TextView ? ((TextView) v).getText().length() > 0
                        : v instanceof ImageView ? ((ImageView) v).getDrawable() != null
                        : root.findViewById(layout[1]).findViewById(layout[i]) != null;
                // Names the blank view as layout name/id name.
                if (!draws) blank.add(app.getResources().getResourceEntryName(layout[0]) + "/" + app.getResources().getResourceEntryName(layout[i]));
            }
        }
        assertTrue("draw nothing: " + blank, blank.isEmpty());
    }

    /** The flyco strips' titles and indicator stand off their white ground, the selected title apart from the others. */
    @Test
    public void tabStripsReadOnTheirWhiteGround() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get()); // the profile's views need a lifecycle
        int[][] strips = {
                {R.layout.fragment_home, R.id.ctl}, {R.layout.activity_ranking_list_for, R.id.tab_layout},
                {R.layout.activity_mission_white, R.id.stl}, {R.layout.activity_group_list, R.id.stl},
                {R.layout.fragment_moments, R.id.ctl_moments}, {R.layout.view_gift, R.id.tl_gift_type},
                {R.layout.fragment_home_card, R.id.ctl_tab}, {R.layout.activity_user_detail, R.id.ctl_im},
                {R.layout.view_user_info_detail_bottom, R.id.ctl}, {R.layout.address_select_picker_view, R.id.ctl_tab},
        };
        for (int[] strip : strips) {
            View v = inflater.inflate(strip[0], null).findViewById(strip[1]);
            // The order is selected text, unselected text, then indicator, read the same way from
            // either flyco class.
            int[] colours = v instanceof SlidingTabLayout
                    ? new int[]{((SlidingTabLayout) v).getTextSelectColor(), ((SlidingTabLayout) v).getTextUnselectColor(), ((SlidingTabLayout) v).getIndicatorColor()}
                    : new int[]{((CommonTabLayout) v).getTextSelectColor(), ((CommonTabLayout) v).getTextUnselectColor(), ((CommonTabLayout) v).getIndicatorColor()};
            for (int colour : colours)
                assertTrue(inflater.getContext().getResources().getResourceEntryName(strip[0]) + ": " + Integer.toHexString(colour), Color.alpha(colour) == 255 && Color.luminance(colour) < 0.5f);
            // The selected title colour must differ from the unselected one.
            assertTrue(colours[0] != colours[1]);
        }
    }
}

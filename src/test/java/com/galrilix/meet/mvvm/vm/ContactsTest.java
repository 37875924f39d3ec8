/*
 * Runs the follow, report, block, visitor and fans features end to end under Robolectric against
 * the server that ServerRule starts. AppSession.login switches the signed-in account by phone
 * number, and the last login decides who acts next. Tests call view models, NetCommon or real
 * screens, then use AppSession.await to poll until the asynchronous result lands before asserting.
 * Screens are opened through ARouter navigation or an Intent, then built from the intent
 * Robolectric recorded as started. A LiveData value is cleared to null before a reload, so that
 * the next await waits for new data and does not pass at once on the old value.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.model.UserDetailInfoModel;
import com.galrilix.meet.mvvm.view.main.chat.ChatContactsActivity;
import com.galrilix.meet.mvvm.view.main.chat.ImFragmentFans;
import com.galrilix.meet.mvvm.view.main.per.VisitorActivity;
import com.galrilix.meet.mvvm.view.main.per.help.FeedbackActivity;
import com.galrilix.meet.mvvm.view.main.user_detail.UserInfoDetailActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** View a profile, follow and unfollow, report and block from the profile menu, the follow list, visitors. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void followedUserIsListedUntilUnfollowed() {
        // The signed-in account does the follow, so it is the owner of the follow list loaded
        // below.
        AppSession.login(server.server, "13800000025", "1");
        List<Object> results = new ArrayList<>();
        // NetCommon reports each outcome through the callback, so the size of results counts how
        // many calls have finished.
        NetCommon.INSTANCE.follow("100001", results::add);
        AppSession.await(() -> results.size() == 1);
        ImViewModelFollow vm = new ImViewModelFollow(ApplicationProvider.getApplicationContext());
        // The view model's LiveData is set here before loading, because the assertions below read
        // the list it publishes.
        vm.setFollowRefresh(new MutableLiveData<>());
        vm.loadFollows(true);
        AppSession.await(() -> vm.getFollowRefresh().getValue() != null);
        // The only account this one follows is the one followed above, so it is first in the list.
        assertEquals("100001", vm.getFollowRefresh().getValue().get(0).uid);

        NetCommon.INSTANCE.unfollow("100001", results::add);
        AppSession.await(() -> results.size() == 2);
        // Follow and unfollow each delivered "1", which gives the list "[1, 1]".
        assertEquals("[1, 1]", results.toString());
        // Without clearing the old list, the await below would pass at once on the one-entry list
        // from before the unfollow.
        vm.getFollowRefresh().setValue(null);
        vm.loadFollows(true);
        AppSession.await(() -> vm.getFollowRefresh().getValue() != null);
        assertEquals(0, vm.getFollowRefresh().getValue().size());
        // After the empty reload, the network observer's state is expected to be 4.
        assertEquals(4, vm.mNetObserver.getValue().state);
    }

    @Test
    public void unverifiedWomanCannotFollowAndFollowingNobodyFails() {
        AppSession.login(server.server, "13800000026", "2");
        List<Object> results = new ArrayList<>();
        NetCommon.INSTANCE.follow("100004", results::add);
        // Switching accounts before the first callback has arrived means the second follow is made
        // by the second account.
        AppSession.login(server.server, "13800000027", "1");
        NetCommon.INSTANCE.follow("999999", results::add);
        AppSession.await(() -> results.size() == 2);
        // The expected string puts the first follow's empty result before the -1 for the uid
        // "999999", so it depends on the callbacks arriving in the order the calls were made.
        assertEquals("[, -1]", results.toString());
    }

    @Test
    public void userIsReportedAndBlockedFromTheProfileMenu() {
        String her = AppSession.login(server.server, "13800000039", "2");
        AppSession.login(server.server, "13800000040", "1");
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/YFFS/PersonalActivity2").withString("uid", her).navigation(app);
        // navigation only records the start of the activity, so the profile is built from that
        // recorded intent.
        Activity profile = Robolectric.buildActivity(UserInfoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The view pager gets its adapter only once the profile has loaded, and the menu needs
        // that loaded profile.
        AppSession.await(() -> ((ViewPager) profile.findViewById(R.id.view_pager)).getAdapter() != null);

        // The row "举报" opens FeedbackActivity, which the next line builds from its recorded start
        // intent.
        menuItem(profile, "举报").performClick();
        FeedbackActivity report = Robolectric.buildActivity(FeedbackActivity.class, AppSession.started(FeedbackActivity.class)).setup().get();
        ((ViewGroup) report.findViewById(R.id.fl)).getChildAt(1).performClick();
        // Submitting after the second report type has been picked finishes the report screen,
        // which the next await watches for.
        report.findViewById(R.id.tv_commit).performClick();
        AppSession.await(report::isFinishing);
        UserDetailInfoModel info = new UserDetailInfoModel(app);
        info.loadUserInfo(her);
        AppSession.await(() -> info.getUserInfoLiveData().getValue() != null);
        // users_rep is read back from a fresh profile load of her uid, and after the report it
        // reads "1".
        assertEquals("1", info.getUserInfoLiveData().getValue().data.users_rep);

        menuItem(profile, "拉黑").performClick();
        // The block happens asynchronously, so the blacklist is fetched again on each poll until
        // it has an entry.
        AppSession.await(() -> !AppSession.api().userBlackList().blockingFirst().data.isEmpty());
        assertEquals(her, AppSession.api().userBlackList().blockingFirst().data.get(0).uid);
    }

    /** Opens the profile's more menu (ifv_more) and returns its row that reads the given text. */
    private static View menuItem(Activity profile, String text) {
        // The more button shows a dialog, and idling the main looper lets it be created before it
        // is looked up.
        profile.findViewById(R.id.ifv_more).performClick();
        ShadowLooper.idleMainLooper();
        // The menu rows are the children of the rv view in the newest dialog shown.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child is cast to TextView, so any other kind of row here would throw
            // ClassCastException.
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) return rows.getChildAt(i);
        }
        // Failing with the missing text makes a change to the menu wording show plainly in the
        // test output.
        throw new AssertionError("no " + text + " in the menu");
    }

    @Test
    public void viewingAProfileLeavesAVisit() {
        String her = AppSession.login(server.server, "13800000037", "2");
        // Logging in as him last makes him the viewer, and the profile load below records his
        // visit.
        String me = AppSession.login(server.server, "13800000038", "1");
        UserDetailInfoModel profile = new UserDetailInfoModel(ApplicationProvider.getApplicationContext());
        profile.loadUserInfo(her);
        AppSession.await(() -> profile.getUserInfoLiveData().getValue() != null);
        assertEquals("用户0037", profile.getUserInfoLiveData().getValue().data.nickname);

        // Her own visitor list is the one read, so she is signed in again first.
        AppSession.login(server.server, "13800000037", "2");
        VisitorViewModel vm = new VisitorViewModel(ApplicationProvider.getApplicationContext());
        vm.requestData(false);
        AppSession.await(() -> vm.getListLiveData().getValue() != null);
        // Only his account viewed her, so the count is "1" and his uid is the first row.
        assertEquals("1", vm.getCountLiveData().getValue());
        assertEquals(me, vm.getListLiveData().getValue().get(0).uid);
    }

    /** A non-VIP user whose profile six users viewed sees all six on the visitors screen. */
    @Test
    public void visitorsScreenListsEveryVisitor() {
        String her = AppSession.login(server.server, "13800000050", "2");
        // i runs from 51 to 56, so "138000000" + i gives six phones, from 13800000051 to
        // 13800000056.
        for (int i = 51; i <= 56; i++) {
            AppSession.login(server.server, "138000000" + i, "1");
            UserDetailInfoModel profile = new UserDetailInfoModel(ApplicationProvider.getApplicationContext());
            profile.loadUserInfo(her);
            // Each viewer's visit is recorded before the next login replaces the session.
            AppSession.await(() -> profile.getUserInfoLiveData().getValue() != null);
        }
        AppSession.login(server.server, "13800000050", "2");
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/YFFS/VisitorActivity").withBoolean("isVip", !"1".equals(UserManager.INSTANCE.currentUser().is_member)).navigation(app);
        VisitorActivity screen = Robolectric.buildActivity(VisitorActivity.class, AppSession.started(VisitorActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        // The looper is idled inside the poll because the list loads only after its
        // pull-to-refresh animation has run.
        AppSession.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list's pull-to-refresh animates before it loads
            return rows.getAdapter().getItemCount() > 0;
        });
        // With six distinct visitors the screen shows six rows, as the method's comment states.
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    /** She has 21 fans: her fans list shows the first 20, and the 21st after she drags the list up past its end. */
    @Test
    public void fansBeyondTheFirstPageShowAfterScrollingToTheEnd() {
        String her = AppSession.login(server.server, "13800000060", "2");
        // Phones 13800000061 to 13800000081 are 21 accounts, and each follows her once.
        for (int i = 61; i <= 81; i++) {
            AppSession.login(server.server, "138000000" + i, "1");
            List<Object> followed = new ArrayList<>();
            NetCommon.INSTANCE.follow(her, followed::add);
            // Waiting for each follow to finish keeps it inside the session that made it.
            AppSession.await(() -> followed.size() == 1);
        }
        AppSession.login(server.server, "13800000060", "2");
        Application app = ApplicationProvider.getApplicationContext();
        // The screen opens with select_index 2, and the fans fragment is then looked up among its
        // fragments.
        ChatContactsActivity screen = Robolectric.buildActivity(ChatContactsActivity.class,
                new Intent(app, ChatContactsActivity.class).putExtra("select_index", 2)).setup().get();
        Fragment fans = null;
        // The last ImFragmentFans found is kept, and fans stays null if none is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ImFragmentFans) fans = f;
        RecyclerView rows = fans.requireView().findViewById(R.id.rv_list);
        SmartRefreshLayout pull = fans.requireView().findViewById(R.id.srl_refresh);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's pull-to-refresh starts late and animates before it loads
        AppSession.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The refresh state must be back to None before dragging, since a drag during a
            // refresh would not reach the end of the list.
            return rows.getAdapter().getItemCount() > 0 && pull.getState() == RefreshState.None;
        });
        // The first page holds 20 of the 21 fans.
        assertEquals(20, rows.getAdapter().getItemCount());
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        // The drag runs along the list's vertical centre line, from 10 px above its bottom edge to
        // 10 px below its top edge.
        float x = at[0] + rows.getWidth() / 2f, bottom = at[1] + rows.getHeight() - 10, top = at[1] + 10;
        // Up to 30 drags are tried, and the loop stops as soon as the item count moves past 20.
        for (int drag = 0; drag < 30 && rows.getAdapter().getItemCount() == 20; drag++) { // a finger drags the list up, again and again
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bottom, 0));
            for (int step = 1; step <= 20; step++)
                screen.dispatchTouchEvent(MotionEvent.obtain(0, step * 16, MotionEvent.ACTION_MOVE, x, bottom + (top - bottom) * step / 20, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_UP, x, top, 0));
            // Each of the 20 rounds idles the looper for 100 ms and sleeps 20 ms in real time, so
            // the background load of the next page can finish.
            for (int wait = 0; wait < 20; wait++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // The 21st fan appears only after a load-more, so reaching 21 proves the drag loaded a
        // second page.
        assertEquals(21, rows.getAdapter().getItemCount());
    }
}

/*
 * Runs MainActivity under Robolectric for users created on the server through AppSession.login.
 * The tests cover tab switching with the recommended list, follow notices reaching the message
 * tab's rows, and a nickname change that survives recreation. Each test signs in its own phone
 * numbers. The last login leaves the user that the main screen shows.
 */
package com.galrilix.meet.mvvm.view.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtevex.utils.bean.HomeListBean;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.application.ImInitializer;
import com.galrilix.meet.mvvm.model.UserDetailInfoModel;
import com.galrilix.meet.mvvm.view.main.chat.ChatSystemMsgActivity;
import com.galrilix.meet.mvvm.view.main.fragment.HomeFragment;
import com.galrilix.meet.mvvm.view.main.fragment.HomeFragmentRecommend;
import com.galrilix.meet.mvvm.view.main.fragment.MomentsFragment;
import com.galrilix.meet.mvvm.view.main.user_detail.edit.PersonalDetailEditActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.PersonalDetailEditViewModel;
import com.galrilix.meet.widget.MainTabView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.tencent.qcloud.meet_tim.TIMHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Signed in, the main shell opens on the home tab with the recommended users and their ages, and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Returns the first fragment that is an instance of type, cast to it, or null when there is
     * none.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeWithRecommendedUsersAndSwitchesTabs() {
        // When signed in with sex "1", the recommended list is expected to hold only users with
        // sex "2".
        AppSession.login(server.server, "13900003001", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
        MomentsFragment moments = find(activity.getSupportFragmentManager().getFragments(), MomentsFragment.class);
        assertNotNull(home);
        assertNotNull(moments);
        assertFalse(home.isHidden());
        assertTrue(moments.isHidden());

        HomeFragmentRecommend recommend = find(activity.getSupportFragmentManager().getFragments(), HomeFragmentRecommend.class);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_list);
        // The list fills asynchronously; await keeps running the main looper until it has items.
        AppSession.await(() -> list.getAdapter().getItemCount() > 0);
        List<?> users = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(users.stream().allMatch(d -> "2".equals(((HomeListBean.Data) d).sex)));
        // An explicit measure and layout at 1080x20000 makes the RecyclerView create and bind its
        // row views, so getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        TextView age = null;
        for (int i = 0; i < list.getChildCount() && age == null; i++) age = list.getChildAt(i).findViewById(R.id.tv_age);
        // The age must be one or two digits followed by 岁, such as "28岁"; on failure the message
        // shows the actual text.
        assertTrue(age.getText().toString(), age.getText().toString().matches("\\d{1,2}岁"));

        ((MainTabView) activity.findViewById(R.id.mtv_tab)).setChecked(1);
        ShadowLooper.idleMainLooper();
        assertTrue(home.isHidden());
        assertFalse(moments.isHidden());
    }

    @Test
    public void followNoticesFillTheSystemRowAndEachRowOpensItsNotices() throws Exception {
        // Two users with sex "2" log in first. Each token is read from UserManager right after
        // that user's login, while UserManager still holds that user.
        String[] tokens = new String[2];
        for (int i = 0; i < 2; i++) {
            AppSession.login(server.server, "1390000310" + i, "2");
            tokens[i] = UserManager.INSTANCE.getUser().token;
        }
        // Logged in last, he is the user UserManager holds when MainActivity starts.
        String him = AppSession.login(server.server, "13900003102", "1");
        TIMHelper.INSTANCE.logout(); // IM as the main screen signs him in, for this test's Application
        ImInitializer.INSTANCE.init(ApplicationProvider.getApplicationContext(), null);
        TIMHelper.INSTANCE.login(null);
        AppSession.await(TIMHelper.INSTANCE::imIsLogin);
        DialogUtils.isShowRegister = false; // a greeting dialog an earlier test left open
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSession.await(() -> { // the socket is bound: the one-key greeting came
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.rv_recommand) != null;
        });
        ((MainTabView) activity.findViewById(R.id.mtv_tab)).setChecked(2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame lays out the message tab
        for (String token : tokens) { // each woman follows him from her phone
            // Each follow goes straight to the server's setFollow endpoint with that woman's token
            // header, not through the app.
            HttpURLConnection c = (HttpURLConnection) new URL(server.server.baseUrl() + "api/Establish/setFollow").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.getOutputStream().write(("touid=" + him).getBytes());
            // Reading the reply completes each request before the next one starts.
            c.getInputStream().readAllBytes();
        }
        TextView count = activity.findViewById(R.id.tv_msg_unread_count1);
        // Two follows make the system row's unread count "2". Its text names the last follower,
        // whose phone 13900003101 gave the nickname 用户3101 in AppSession.login.
        AppSession.await(() -> "2".contentEquals(count.getText()));
        assertEquals("用户3101 关注了你", ((TextView) activity.findViewById(R.id.tv_content1)).getText().toString());

        // ARouter keeps the first test's Application: rows open screens through it
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", ApplicationProvider.getApplicationContext());
        Class.forName(ChatSystemMsgActivity.class.getName() + "$$ARouter$$Autowired");
        // The rows, in order, are the assistant, system messages and moment notices; each must
        // open ChatSystemMsgActivity with the matching title.
        int[] rows = {R.id.cl_top_assistant, R.id.cl_top_system, R.id.cl_top_moments};
        String[] titles = {"小秘书", "系统消息", "动态通知"};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(rows[i]).performClick();
            // The page is built from the intent that the row's click started.
            ChatSystemMsgActivity page = Robolectric.buildActivity(ChatSystemMsgActivity.class, AppSession.started(ChatSystemMsgActivity.class)).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title_content)).getText().toString());
            RecyclerView list = page.findViewById(R.id.rv_list);
            // Only the system row's list is checked for content: it must hold the two follow
            // notices.
            if (i == 1) AppSession.await(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list's pull-to-refresh animates before it loads
                return list.getAdapter().getItemCount() == 2;
            });
        }
    }

    @Test
    public void profileEditorOpensWithTheNameSavedBeforeTheMainScreenCameBack() throws Exception {
        AppSession.login(server.server, "13900003201", "1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // This model is taken before recreate and is the one polled afterwards for the new name.
        UserDetailInfoModel info = new ViewModelProvider(main.get()).get(UserDetailInfoModel.class);
        AppSession.await(() -> info.getUserInfoLiveData().getValue() != null);
        new PersonalDetailEditViewModel(ApplicationProvider.getApplicationContext()).saveUserInfo(Map.of("nickname", "晚风"));
        // Waits until the server itself returns the new nickname, so the recreated screen cannot
        // fetch the old one.
        AppSession.await(() -> "晚风".equals(AppSession.api().loginUserInfo().blockingFirst().body().data.nickname));
        main.recreate();
        AppSession.await(() -> "晚风".equals(info.getUserInfoLiveData().getValue().data.nickname));

        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", ApplicationProvider.getApplicationContext());
        // Opening the editor by route URL must pass the current user info as the "uInfo" extra.
        RouterManager.Companion.openUrlActivity("yffs://meet.com/YFFS/PersonalDetailEditActivity");
        Intent open = AppSession.started(PersonalDetailEditActivity.class);
        assertEquals("晚风", ((UserInfoBean) open.getParcelableExtra("uInfo")).nickname);
    }
}

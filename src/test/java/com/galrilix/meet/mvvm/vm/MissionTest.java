/*
 * Checks daily missions against the ServerRule backend. @Before signs a user in, runs the daily
 * sign-in, and loads the reward list, which each test then uses. The tests check four things: the
 * daily mission shows as done; its reward can be claimed once and then changes state; the claim
 * shows in the points statement; and the new-user reward text stands out from the button it sits
 * on.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.InventoryBean;
import com.evtevex.utils.bean.MissionBean;
import com.evtevex.utils.bean.MissionWhiteBean;
import com.evtevex.utils.bean.SignInBean;
import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.view.main.per.mission.MissionActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The daily mission done by signing in and its reward claimed once, the running events; the reward in the points statement. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Holds each claim callback's boolean in call order. JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<Boolean> claims = new ArrayList<>();
    private MissionWhiteViewModel white;

    @Before
    public void signInToday() {
        AppSession.login(server.server, "13900006049", "1");
        Robolectric.buildActivity(android.app.Activity.class).setup();
        List<SignInBean> signed = new ArrayList<>();
        // The daily sign-in is what completes the daily mission, so later checks see it done.
        NetCommon.INSTANCE.signDay(signed::add);
        AppSession.await(() -> !signed.isEmpty());
        white = new MissionWhiteViewModel(app);
        white.setWhiteMissionList(new MutableLiveData<>());
        // The list is loaded once here, and each test reads its first task.
        white.requestList("2");
        AppSession.await(() -> white.getWhiteMissionList().getValue() != null);
    }

    @Test
    public void dailyMissionIsDoneAndClaimedOnce() {
        MissionViewModel missions = new MissionViewModel(app);
        // Each requestList replaces the mission list. The wait after the second call uses its size
        // of 2 to know the new answer has arrived.
        missions.requestList(2);
        AppSession.await(() -> missions.getMissionList().getValue() != null);
        MissionBean.Data day = missions.getMissionList().getValue().get(0);
        // The mission is done when the user's count equals the required count.
        assertEquals(day.task_num, day.users_task_num);
        missions.requestList(3);
        AppSession.await(() -> missions.getMissionList().getValue().size() == 2);
        assertEquals("2", missions.getMissionList().getValue().get(0).tasktype);

        MissionWhiteBean.Data task = white.getWhiteMissionList().getValue().get(0);
        // State "1" before claiming; after a claim it becomes "2".
        assertEquals("1", task.state);
        NetCommon.INSTANCE.applyMssionWhite(task.id, claims::add);
        AppSession.await(() -> claims.size() == 1);
        NetCommon.INSTANCE.applyMssionWhite(task.id, claims::add);
        AppSession.await(() -> claims.size() == 2);
        // The first claim succeeds and the repeat is refused, so the reward is paid once.
        assertEquals("[true, false]", claims.toString());
        white.requestList("2");
        // Reloads and waits for the state to change, so the test does not depend on how fast the
        // refresh returns.
        AppSession.await(() -> "2".equals(white.getWhiteMissionList().getValue().get(0).state));
    }

    @Test
    public void claimedRewardIsInThePointsStatement() {
        MissionWhiteBean.Data task = white.getWhiteMissionList().getValue().get(0);
        NetCommon.INSTANCE.applyMssionWhite(task.id, claims::add);
        AppSession.await(() -> claims.size() == 1);
        InventoryViewModel points = new InventoryViewModel(app);
        points.setRefreshData(new MutableLiveData<>());
        points.loadInventory(1, true);
        AppSession.await(() -> points.getRefreshData().getValue() != null);
        List<InventoryBean.Data> rows = points.getRefreshData().getValue();
        // The claim is the only points movement for this user, so it is the single statement row.
        assertEquals(1, rows.size());
        assertEquals(task.name, rows.get(0).title);
        // The row's value is the task's gold amount with a leading plus, for example "+10" for an
        // amount of 10.
        assertEquals("+" + task.gold_money, rows.get(0).value_s);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newUserRewardIsDrawnOnItsButton() {
        MissionActivity screen = Robolectric.buildActivity(MissionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.fl_new_user_mission).findViewById(R.id.recycler);
        // Waits until the first row has a width, since its layout must exist before positions can
        // be measured.
        AppSession.await(() -> list.getChildCount() > 0 && list.getChildAt(0).getWidth() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        TextView reward = row.findViewById(R.id.tv_3);
        assertEquals("+10", reward.getText().toString());
        Layout text = reward.getLayout();
        // The first line's bounds are in the text layout's coordinates. Moving them by the total
        // padding gives view coordinates, and the next call maps them into the row.
        Rect words = new Rect((int) text.getLineLeft(0), text.getLineTop(0), (int) text.getLineRight(0), text.getLineBottom(0));
        words.offset(reward.getTotalPaddingLeft(), reward.getTotalPaddingTop());
        row.offsetDescendantRectToMyCoords(reward, words);
        // With the reward hidden, the drawing shows only what lies behind the text. No pixel in
        // that area may match the text color, so the text stays visible against it.
        reward.setVisibility(View.INVISIBLE);
        Bitmap shot = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(shot));
        for (int x = words.left; x < words.right; x++)
            for (int y = words.top; y < words.bottom; y++) assertNotEquals(reward.getCurrentTextColor(), shot.getPixel(x, y));
    }
}

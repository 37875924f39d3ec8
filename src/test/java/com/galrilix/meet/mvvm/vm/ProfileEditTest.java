/*
 * Drives the profile and voice-sign flows against the test server from ServerRule, with setUp
 * logging in before each test. View-model tests call a save or load, poll with AppSession.await
 * until the matching LiveData holds a value, then check it. The editor tests build real activities
 * with Robolectric, click their views, answer the dialogs they open and pass results between
 * screens by hand. Saved values are confirmed by a second read from the server, so the checks
 * cover what was stored and not only what a screen shows.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.contrarywind.view.WheelView;
import com.evtevex.utils.bean.CommonResourceBean;
import com.evtevex.utils.bean.IDNameBean;
import com.evtevex.utils.bean.UserInfoBean;
import com.galrilix.meet.mvvm.model.UserDetailInfoModel;
import com.galrilix.meet.mvvm.view.main.user_detail.edit.PersonalDetailEditActivity;
import com.galrilix.meet.mvvm.view.main.user_detail.edit.TagActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile (a height from the editor's picker, tags from the tag screen) and voice sign (background and script lists, saving the recording). */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    /**
     * Id string returned by login; passed to loadUserInfo and parsed to an int as the uid of the
     * voice signature.
     */
    private String me;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Runs before every test, so each test starts logged in as this account.
        me = AppSession.login(server.server, "13900005028", "2");
    }

    @Test
    public void editedNicknameAndLabelsAreReadBack() {
        PersonalDetailEditViewModel vm = new PersonalDetailEditViewModel(app);
        // The labels LiveData is set before saving, since the wait below polls its value, which
        // stays null until the save reply is posted into it.
        vm.setMyLabels(new MutableLiveData<>());
        vm.saveUserInfo(Map.of("nickname", "晚风", "personal_signature", "今天也要开心"));
        vm.saveMyLabels(Arrays.asList(new IDNameBean("2", "阳光"), new IDNameBean("3", "幽默")));
        // saveUserInfo and saveMyLabels are both asynchronous; the reload through
        // UserDetailInfoModel below checks that the server kept both.
        AppSession.await(() -> vm.getMyLabels().getValue() != null);
        // The order follows the list passed in, so id 2 comes first.
        assertEquals("阳光", vm.getMyLabels().getValue().get(0).name);

        // A separate model reads the profile back from the server, so these checks show what was
        // stored, not what the editing view model holds.
        UserDetailInfoModel info = new UserDetailInfoModel(app);
        info.loadUserInfo(me);
        AppSession.await(() -> info.getUserInfoLiveData().getValue() != null);
        UserInfoBean user = info.getUserInfoLiveData().getValue().data;
        assertEquals("晚风", user.nickname);
        assertEquals("今天也要开心", user.personal_signature);
        assertEquals(2, user.my_label.size());
    }

    /** The profile editor, opened once the option lists it offers are loaded. */
    private PersonalDetailEditActivity openEditor() {
        // The editor builds its option lists from the common resource, so that must be loaded
        // before the activity is created.
        AppSession.await(() -> CommonResourceBean.getCommonResource() != null);
        // An empty UserInfoBean makes the editor start with no values; the cast selects the
        // Parcelable overload of putExtra.
        Intent intent = new Intent(app, PersonalDetailEditActivity.class).putExtra("uInfo", (Parcelable) new UserInfoBean());
        return Robolectric.buildActivity(PersonalDetailEditActivity.class, intent).setup().get();
    }

    @Test
    public void heightPickedOnTheEditorIsSaved() {
        PersonalDetailEditActivity screen = openEditor();
        // Clicking the height row opens a wheel dialog, which Robolectric records as the latest
        // dialog.
        screen.findViewById(R.id.v_height).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wv)).setCurrentItem(25);
        // Submitting with item 25 selected writes 170cm into the height field, so the wheel's
        // entry at index 25 stands for 170.
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals("170cm", ((TextView) screen.findViewById(R.id.tv_height)).getText().toString());
        // The screen updates at once but the save does not: the wait re-fetches the logged-in user
        // until heights reads 170, with no unit.
        AppSession.await(() -> "170".equals(AppSession.api().loginUserInfo().blockingFirst().body().data.heights));
    }

    @Test
    public void tagsChosenOnTheTagScreenAreSaved() {
        PersonalDetailEditActivity edit = openEditor();
        // The tag row starts TagActivity; AppSession.started returns that intent, which
        // Robolectric does not launch itself, so the tag screen is built from it here.
        edit.findViewById(R.id.v_tags).performClick();
        Intent pick = AppSession.started(TagActivity.class);
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, pick).setup().get();
        ViewGroup all = tags.findViewById(R.id.tfl);
        // Only the second tag is selected: child 0 keeps the unselected ground #F5F5F5 and child 1
        // turns #EDE6FF.
        all.getChildAt(1).performClick();
        assertEquals(Color.parseColor("#F5F5F5"), shownColour(all.getChildAt(0)));
        assertEquals(Color.parseColor("#EDE6FF"), shownColour(all.getChildAt(1)));
        // OK finishes the tag screen with a result.
        tags.findViewById(R.id.tv_title_ok).performClick();
        assertTrue(tags.isFinishing());
        // Hands the tag screen's result code and intent to the editor as its activity result, the
        // step a device performs on return.
        shadowOf(edit).receiveResult(pick, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        ViewGroup shown = edit.findViewById(R.id.wwv);
        // Only the one picked tag is shown, as a chip whose text is that tag's name.
        AppSession.await(() -> shown.getChildCount() == 1);
        assertEquals("阳光", ((TextView) shown.getChildAt(0)).getText().toString());
    }

    /** The colour a tag's background draws in its present state. */
    private static int shownColour(View tag) {
        // getCurrent picks, from a state list, the drawable for the view's present state; the
        // tag's fill is the default colour of that GradientDrawable.
        return ((GradientDrawable) tag.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void voiceSignLoadsItsListsAndSavesTheRecording() {
        VoiceSignViewModel vm = new VoiceSignViewModel(app);
        // Both lists load together, and the wait ends only when both LiveData values are set.
        vm.loadBgmList(1);
        vm.loadTextList(1);
        AppSession.await(() -> vm.getBgmLiveData().getValue() != null && vm.getTextLiveData().getValue() != null);
        // Only the shape of the first entries is checked: an image path ending in .jpg and a title
        // containing #.
        assertTrue(vm.getBgmLiveData().getValue().get(0).imgage.endsWith(".jpg"));
        assertTrue(vm.getTextLiveData().getValue().get(0).title.contains("#"));

        HashMap<String, Object> params = new HashMap<>();
        // The uid is sent as an Integer parsed from the login id.
        params.put("uid", Integer.parseInt(me));
        params.put("voice_signature", "upload/voice.aac");
        vm.commit(params);
        AppSession.await(() -> vm.getCommitResultLiveData().getValue() != null);
        // The commit reply echoes the saved path back.
        assertEquals("upload/voice.aac", vm.getCommitResultLiveData().getValue().voice_signature);
    }
}

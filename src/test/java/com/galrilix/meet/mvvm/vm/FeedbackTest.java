/*
 * Submits feedback and reports through FeedbackViewModel, both signed in and signed out, and
 * checks the value its result LiveData publishes. The first test then loads the contacts list with
 * ChatContactsViewModel to find the feedback text as a message there. The last test fills the
 * report-type flow group of FeedbackActivity directly to check that new types replace the ones
 * already shown.
 */
package com.galrilix.meet.mvvm.vm;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.widget.bitmaptransformation.FlowViewGroup;
import com.galrilix.meet.mvvm.view.main.per.help.FeedbackActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Feedback and reports, and the system-message channel where the answer lands. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void feedbackIsAnsweredInTheSecretaryChannel() {
        AppSession.login(server.server, "13800000061", "1");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        FeedbackViewModel vm = new FeedbackViewModel(ApplicationProvider.getApplicationContext());
        // The fourth argument is the account's own phone, and the fifth and sixth are left empty
        // for plain feedback.
        vm.submitFeedback(0, "0", "页面打不开", "13800000061", "", "");
        AppSession.await(() -> vm.getResultLiveData().getValue() != null);
        // A signed-in submission publishes "1".
        assertEquals("1", vm.getResultLiveData().getValue());

        ChatContactsViewModel messages = new ChatContactsViewModel(ApplicationProvider.getApplicationContext());
        messages.setFirstPageData(new MutableLiveData<>());
        // The list loaded with "1" holds exactly one entry, and its content is the feedback text.
        messages.loadContacts("1", false);
        AppSession.await(() -> messages.getFirstPageData().getValue() != null);
        assertEquals(1, messages.getFirstPageData().getValue().size());
        assertEquals("页面打不开", messages.getFirstPageData().getValue().get(0).content);
    }

    @Test
    public void reportOfAUserAnswersWithTheIdAndLoggedOutFeedbackIsAccepted() {
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        FeedbackViewModel out = new FeedbackViewModel(ApplicationProvider.getApplicationContext());
        out.submitFeedback(0, "5", "无法登录", "13800000062", "", "");
        AppSession.await(() -> out.getResultLiveData().getValue() != null);
        // Signed out, the submission still completes, and it publishes an empty string.
        assertEquals("", out.getResultLiveData().getValue());

        AppSession.login(server.server, "13800000063", "1");
        FeedbackViewModel vm = new FeedbackViewModel(ApplicationProvider.getApplicationContext());
        vm.submitFeedback(2, "1", "广告", "", "77", "100001");
        AppSession.await(() -> vm.getResultLiveData().getValue() != null);
        // The result equals "77", which is the fifth argument given to submitFeedback.
        assertEquals("77", vm.getResultLiveData().getValue());
    }

    @Test
    public void reportTypesGivenAgainReplaceTheShownOnes() {
        AppSession.login(server.server, "13800000064", "1");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FlowViewGroup types = screen.findViewById(R.id.fl);
        // The flow group is passed as its own target, and ending with two children shows that the
        // new list replaced the existing chips rather than adding to them.
        types.addData(Arrays.asList("广告/骚扰", "诈骗"), types);
        assertEquals(2, types.getChildCount());
        assertEquals("诈骗", ((TextView) types.getChildAt(1)).getText().toString());
    }
}

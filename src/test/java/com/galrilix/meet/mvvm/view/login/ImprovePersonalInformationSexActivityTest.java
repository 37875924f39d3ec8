/*
 * Checks the first registration step. With a new user on the server, choosing woman and pressing
 * next must start the profile step with manDefaultImg set to 2. Robolectric only records the
 * started intent, so the next activity is never built here.
 */
package com.galrilix.meet.mvvm.view.login;

import android.content.Intent;

import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Registration step 1; choosing woman goes on to the avatar and nickname step. */
@RunWith(RobolectricTestRunner.class)
public class ImprovePersonalInformationSexActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void womanGoesToProfileStep() throws Exception {
        AppSession.newUser(server.server, "13500135001");
        ImprovePersonalInformationSexActivity activity =
                Robolectric.buildActivity(ImprovePersonalInformationSexActivity.class).setup().get();
        // tv_choice selects woman, and tv_next reads that choice when clicked, so the clicks must
        // happen in this order.
        activity.findViewById(R.id.tv_choice).performClick();
        activity.findViewById(R.id.tv_next).performClick();
        Intent next = AppSession.started(ImprovePersonalInformationActivity.class);
        assertNotNull(next);
        // The choice is handed on as a string extra, with 2 meaning woman.
        assertEquals("2", next.getStringExtra("manDefaultImg"));
    }
}

/*
 * Walks a woman through both registration steps and checks her avatar end to end. The sex screen
 * chooses woman, and the intent it records builds the profile step. A photo is picked into
 * iv_image and uploaded, and confirming opens home. Home is then built from its recorded intent
 * and the me tab is selected. The test checks that Glide loads base_url_qiniu plus the user's
 * head_portrait key, and that the server returns the picked file's exact bytes for that address.
 */
package com.galrilix.meet.mvvm.view.login;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.request.Request;
import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.databinding.ActivityImprovePersonalInformationBinding;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel;
import com.galrilix.meet.widget.MainTabView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Registration for a woman: she picks an avatar, it uploads to the stand-in, registration opens home and the me tab loads it from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImprovePersonalInformationAvatarTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Glide keeps its in-flight Request on a view under this tag id. Polling that tag tells when
     * the avatar load has completed.
     */
    private static final int GLIDE_REQUEST = com.bumptech.glide.R.id.glide_custom_view_target_tag;

    @Test
    public void womanRegistersWithPickedAvatar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppSession.newUser(server.server, "13500135018");
        ImprovePersonalInformationSexActivity sex =
                Robolectric.buildActivity(ImprovePersonalInformationSexActivity.class).setup().get();
        sex.findViewById(R.id.tv_choice).performClick();
        sex.findViewById(R.id.tv_next).performClick();
        // Building from the recorded intent gives the profile activity the extras the sex step
        // sent.
        ImprovePersonalInformationActivity activity = Robolectric.buildActivity(ImprovePersonalInformationActivity.class,
                AppSession.started(ImprovePersonalInformationActivity.class)).setup().get();

        // pickPhoto feeds a photo to the picker behind iv_image and returns the file it used,
        // which is compared byte for byte at the end.
        File photo = AppSession.pickPhoto(activity, R.id.iv_image, true);
        ActivityImprovePersonalInformationBinding binding = (ActivityImprovePersonalInformationBinding) activity.getVDB();
        // A ViewModelProvider on the activity returns the model already stored for that activity,
        // so this reads the upload state the screen itself set.
        ImprovePersonalInformationViewModel vm = new ViewModelProvider(activity).get(ImprovePersonalInformationViewModel.class);
        // Confirming waits until getAvatarUploaded reports true.
        AppSession.await(vm::getAvatarUploaded);
        binding.confirmText.performClick();
        Intent home = AppSession.started(MainActivity.class);
        assertNotNull(home);

        // head_portrait is read after registration. It is the key that the address below is built
        // from.
        String key = UserManager.INSTANCE.getUser().head_portrait;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ((MainTabView) main.findViewById(R.id.mtv_tab)).setChecked(3);
        ImageView avatar = main.findViewById(R.id.iv);
        // The expected address is base_url_qiniu with the key appended directly, with no separator
        // added.
        String url = app.getString(R.string.base_url_qiniu) + key;
        // Both checks are needed: the tag is not a Request until Glide starts a load, and a
        // started request may still be unfinished.
        AppSession.await(() -> avatar.getTag(GLIDE_REQUEST) instanceof Request && ((Request) avatar.getTag(GLIDE_REQUEST)).isComplete());
        // The plain tag must start with the address, and startsWith still allows anything added
        // after the key.
        assertTrue(String.valueOf(avatar.getTag()).startsWith(url));
        // Fetching the same address back from the server shows that the upload stored exactly the
        // picked photo.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }
}

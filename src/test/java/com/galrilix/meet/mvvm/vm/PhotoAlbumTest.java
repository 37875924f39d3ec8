/*
 * Exercises the photo album through PhotoListViewModel, covering upload, reorder and delete, and
 * checks the uploader on its own. Loading photos publishes removedPosition, so reload clears that
 * value and waits for it, which makes it the signal that a load has finished. The second test gets
 * an upload token from WcsUpLoadFileManager, uploads a four-byte file with WcsUploadFileUtils,
 * then downloads the returned key from the configured base URL and compares the bytes.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.base.QiniuTokenBean;
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileManager;
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener;
import com.evtevex.utils.common.uploadfile.WcsUpLoadTokenListener;
import com.evtevex.utils.common.uploadfile.WcsUploadFileUtils;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Photo album: add two photos, reorder them, delete one; the removed row is the one whose id was sent. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A load with no deletion publishes -1, so a value that is not null means the load is done
     * whatever it holds.
     */
    private void reload(PhotoListViewModel vm) {
        vm.getRemovedPosition().setValue(null);
        vm.loadPhotos();
        AppSession.await(() -> vm.getRemovedPosition().getValue() != null);
    }

    @Test
    public void photosAreAddedSortedAndDeleted() {
        AppSession.login(server.server, "13800000029", "2");
        PhotoListViewModel vm = new PhotoListViewModel(ApplicationProvider.getApplicationContext());
        vm.uploadPhoto("upload/a.jpg");
        // Each upload is awaited on its own path, so the first has finished before the second
        // starts.
        AppSession.await(() -> "upload/a.jpg".equals(vm.getUploadedImage().getValue()));
        vm.uploadPhoto("upload/b.jpg");
        AppSession.await(() -> "upload/b.jpg".equals(vm.getUploadedImage().getValue()));
        reload(vm);
        assertEquals(-1, (int) vm.getRemovedPosition().getValue());
        // The ids follow upload order, so a is the first photo and b the second.
        String a = vm.getPhotos().get(0).id, b = vm.getPhotos().get(1).id;

        // The new order is the ids joined by commas, b before a.
        vm.savePhotoSort(b + "," + a);
        long end = System.currentTimeMillis() + 10_000;
        // The reorder is saved asynchronously, so the photos are reloaded for up to ten seconds
        // until b comes first.
        do {
            reload(vm);
        } while (!vm.getPhotos().get(0).id.equals(b) && System.currentTimeMillis() < end);
        assertEquals("upload/b.jpg", vm.getPhotos().get(0).img);

        vm.getRemovedPosition().setValue(null);
        vm.deletePhoto(a);
        AppSession.await(() -> vm.getRemovedPosition().getValue() != null);
        // After the reorder, a sits at index 1, so deleting it publishes removed position 1.
        assertEquals(1, (int) vm.getRemovedPosition().getValue());
        assertEquals(1, vm.getPhotos().size());
        // Only b is left after the delete.
        assertEquals(b, vm.getPhotos().get(0).id);
    }

    @Test
    public void singleFileGivenToTheUploaderIsUploaded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppSession.login(server.server, "13800000030", "2");
        File photo = new File(app.getCacheDir(), "single.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // The one-element array lets the anonymous listener store the token where the await can
        // read it.
        QiniuTokenBean[] token = new QiniuTokenBean[1];
        WcsUpLoadFileManager.getInstance().init(app, null, null, null, 1, 0, new WcsUpLoadTokenListener() {
            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean bean) {
                token[0] = bean;
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
            }
        }).startLoadUpLoadFileToken();
        // The upload below needs the token's upToken, so it waits for the token to arrive.
        AppSession.await(() -> token[0] != null);

        String[] key = new String[1];
        new WcsUploadFileUtils.Builder().setUpLoadToken(token[0].upToken).setUpLoadFile(photo.getPath())
                .setUpLoadListener(new WcsUpLoadListener() {
                    @Override
                    public boolean isCanceled() {
                        return false;
                    }

                    @Override
                    public void uploadSuccess(String url, ArrayList<String> showList, String strName) {
                        key[0] = url;
                    }

                    @Override
                    public void uploadFailure() {
                        // On failure an empty key is stored, so the await still ends and
                        // assertNotEquals then fails.
                        key[0] = "";
                    }

                    @Override
                    public void uploadProgress(int position, float progress, String name, float jinDuTiao, float aFloat) {
                    }
                }).build(app);
        AppSession.await(() -> key[0] != null);
        assertNotEquals("", key[0]);
        // The returned key is appended to base_url_qiniu, and the bytes served there must equal
        // the four bytes written.
        try (InputStream served = new URL(app.getString(R.string.base_url_qiniu) + key[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }
}

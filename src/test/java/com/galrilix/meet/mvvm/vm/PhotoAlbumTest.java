/*
 * Checks the photo album against the ServerRule backend. removedPosition is used as the completion
 * signal: a plain load sets it to -1, and a delete sets it to the removed index. The test uploads
 * two photos, saves the reverse order and polls until the server shows it, then deletes the photo
 * now second.
 */
package com.galrilix.meet.mvvm.vm;

import androidx.test.core.app.ApplicationProvider;

import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Photo album: add two photos, reorder them, delete one; the removed row is the one whose id was sent. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Clears the signal before loading, so the wait ends on this load's -1 and not on an older
     * value.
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
        AppSession.await(() -> "upload/a.jpg".equals(vm.getUploadedImage().getValue()));
        vm.uploadPhoto("upload/b.jpg");
        AppSession.await(() -> "upload/b.jpg".equals(vm.getUploadedImage().getValue()));
        reload(vm);
        assertEquals(-1, (int) vm.getRemovedPosition().getValue());
        // Ids in upload order, a first and b second.
        String a = vm.getPhotos().get(0).id, b = vm.getPhotos().get(1).id;

        // The new order is the ids separated by commas, b first.
        vm.savePhotoSort(b + "," + a);
        long end = System.currentTimeMillis() + 10_000;
        // The new order may not show at once, so it reloads until b leads or ten seconds pass; the
        // assertion below reports the timeout case.
        do {
            reload(vm);
        } while (!vm.getPhotos().get(0).id.equals(b) && System.currentTimeMillis() < end);
        assertEquals("upload/b.jpg", vm.getPhotos().get(0).img);

        // Cleared again, so the wait below sees the delete's index rather than the last reload's
        // -1.
        vm.getRemovedPosition().setValue(null);
        vm.deletePhoto(a);
        AppSession.await(() -> vm.getRemovedPosition().getValue() != null);
        // After the reorder, a is at index 1, so that is the position reported as removed.
        assertEquals(1, (int) vm.getRemovedPosition().getValue());
        assertEquals(1, vm.getPhotos().size());
        assertEquals(b, vm.getPhotos().get(0).id);
    }
}

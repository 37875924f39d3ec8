// Stand-in for RxPermissions' RxPermissionsFragment (com.tbruyelle.rxpermissions2, not served by the registry).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private PublishSubject<Boolean> subject;

    /**
     * Emits one combined boolean to a single subject, whereas the library's fragment emits a
     * Permission for each requested permission.
     */
    void request(String[] permissions, PublishSubject<Boolean> subject) {
        this.subject = subject;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || subject == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> s = subject;
        subject = null;
        s.onNext(granted);
        s.onComplete();
    }
}

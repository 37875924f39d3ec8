// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by the registry): asks through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) return Observable.just(true);
            FragmentManager fm = activity.getSupportFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            // The fragment keeps only the latest subject, so an earlier request still pending
            // never emits, unlike the library, which keeps a subject per permission.
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.request(permissions, subject);
            return subject;
        });
    }
}

/*
 * Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2), not served by Maven Central: only
 * the members this app calls.
 */
package com.tbruyelle.rxpermissions2;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers through Observables. Permissions already granted are
 * answered at once; the others are asked of the system through a headless RxPermissionsFragment
 * and answered when the user has chosen. Call on the main thread.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final Lazy<RxPermissionsFragment> mFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mFragment = lazyFragment(activity.getSupportFragmentManager());
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mFragment = lazyFragment(fragment.getChildFragmentManager());
    }

    /** The headless fragment of this manager, found or added the first time it is needed. */
    private Lazy<RxPermissionsFragment> lazyFragment(final FragmentManager manager) {
        return new Lazy<RxPermissionsFragment>() {
            private RxPermissionsFragment fragment;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (fragment == null) {
                    fragment = getRxPermissionsFragment(manager);
                }
                return fragment;
            }
        };
    }

    /** The headless fragment of this manager, added to it when it has none yet. */
    public RxPermissionsFragment getRxPermissionsFragment(@NonNull FragmentManager manager) {
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    private RxPermissionsFragment getFragment() {
        return mFragment.get();
    }

    /** One answer: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission permission : list) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** One Permission per requested permission, in the order asked. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(() -> requestNow(permissions));
    }

    /** One Permission per requested permission, asked each time the trigger emits. */
    public Observable<Permission> request(final Observable<?> trigger, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return trigger.flatMap(o -> requestNow(permissions));
    }

    private Observable<Permission> requestNow(String... permissions) {
        RxPermissionsFragment fragment = getFragment();
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else if (isRevoked(permission)) {
                answers.add(Observable.just(new Permission(permission, false, false)));
            } else {
                PublishSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.putSubject(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissionsNow(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getFragment().isGranted(permission);
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getFragment().isRevoked(permission);
    }

    /** A value made when first asked for. */
    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }
}

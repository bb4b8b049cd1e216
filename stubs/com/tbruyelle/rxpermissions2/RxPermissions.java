/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry reachable here
 * serves; it is not the real library. It holds only what the app calls: the constructor and
 * request(). Permissions are checked with ContextCompat.checkSelfPermission and the missing ones
 * are asked for through a headless fragment, whose onRequestPermissionsResult emits the answer.
 */

package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    /**
     * The activity has to be a FragmentActivity (every AppCompatActivity is), because the request
     * runs through a fragment added to it.
     */
    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits once, on the main thread, whether every permission is granted, then completes. Those
     * already granted are not asked for again; with all granted the answer comes at subscription.
     * Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        // An empty permission list emits true here, while RxPermissions throws
        // IllegalArgumentException and asks for at least one permission.
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // Before Android 6 permissions are granted at install time and can't be asked for.
            if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                emitter.onNext(missing.isEmpty());
                emitter.onComplete();
                return;
            }
            getFragment().request(missing.toArray(new String[0]), emitter);
        });
    }

    private PermissionsFragment getFragment() {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("RxPermissions needs a FragmentActivity, got " + activity.getClass().getName());
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Headless fragment that owns the system permission dialog's result.
     */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            // Request codes from a fragment have to fit in the lower 16 bits.
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xFFFF + 1;
            pending.put(requestCode, emitter);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            // An interrupted request comes back with no results and counts as refused.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
        }
    }
}

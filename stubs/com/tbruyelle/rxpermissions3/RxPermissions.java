package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for RxPermissions (com.tbruyelle.rxpermissions3), which is not to be had here. On
 * subscription it asks Android for the permissions not yet granted (through a headless fragment of
 * the given activity or fragment) and, once Android answers, emits the result: request one Boolean
 * (all granted), requestEach one Permission per permission, requestEachCombined one Permission for
 * all. When everything is granted already it emits at once without asking.
 */
public class RxPermissions {
    private static final String FRAGMENT_TAG = "lib_rxpermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return ask(permissions).map(list -> combine(list).granted);
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return ask(permissions).flatMapIterable(list -> list);
    }

    public Observable<Permission> requestEachCombined(final String... permissions) {
        return ask(permissions).map(RxPermissions::combine);
    }

    private Observable<List<Permission>> ask(final String... permissions) {
        return Observable.create(emitter -> {
            final Activity act = fragment != null ? fragment.requireActivity() : activity;
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(act, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            // With no permissions given, this emits an empty list at once, so request gives true,
            // requestEach emits nothing and requestEachCombined gives one granted Permission with
            // an empty name; RxPermissions instead fails the request with
            // IllegalArgumentException, as it needs at least one permission.
            if (missing.isEmpty()) {
                emitter.onNext(answers(act, permissions));
                emitter.onComplete();
                return;
            }
            FragmentManager fm = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
            RequestFragment request = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
            if (request == null) {
                request = new RequestFragment();
                fm.beginTransaction().add(request, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            request.ask(missing.toArray(new String[0]), () -> {
                emitter.onNext(answers(act, permissions));
                emitter.onComplete();
            });
        });
    }

    private static List<Permission> answers(Activity act, String[] permissions) {
        List<Permission> list = new ArrayList<>();
        for (String p : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(act, p) == PackageManager.PERMISSION_GRANTED;
            list.add(new Permission(p, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(act, p)));
        }
        return list;
    }

    private static Permission combine(List<Permission> list) {
        StringBuilder names = new StringBuilder();
        boolean granted = true;
        boolean rationale = false;
        for (Permission p : list) {
            names.append(names.length() == 0 ? "" : ", ").append(p.name);
            granted &= p.granted;
            rationale |= p.shouldShowRequestPermissionRationale;
        }
        return new Permission(names.toString(), granted, rationale);
    }

    /** Headless fragment that makes the request and hears Android's answer. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<Runnable> pending = new SparseArray<>();
        private int nextCode = 1;

        void ask(String[] permissions, Runnable onAnswer) {
            int code = nextCode++ & 0xff;
            pending.put(code, onAnswer);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Runnable onAnswer = pending.get(requestCode);
            pending.remove(requestCode);
            if (onAnswer != null) onAnswer.run();
        }
    }
}

// Stand-in for florent37 RuntimePermission (com.github.florent37.runtimepermission, not served):
// checks the permissions with ContextCompat, asks for the missing ones through a headless
// framework Fragment (so any Activity works), and calls back accepted / denied / forever denied.
package com.github.florent37.runtimepermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RuntimePermission {

    public interface Callback { void onResponse(PermissionResult result); }

    private static final String TAG = "RuntimePermissionFragment";
    private final Activity activity;
    private final String[] permissions;
    private Callback accepted, denied, foreverDenied;

    private RuntimePermission(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static RuntimePermission askPermission(Activity activity, String... permissions) {
        return new RuntimePermission(activity, permissions);
    }

    public RuntimePermission onAccepted(Callback c) { accepted = c; return this; }

    public RuntimePermission onDenied(Callback c) { denied = c; return this; }

    public RuntimePermission onForeverDenied(Callback c) { foreverDenied = c; return this; }

    /** Calls back at once when everything is granted, otherwise shows the system request. */
    public void ask() {
        // With no permissions given, nothing is missing, so onAccepted fires at once. The library
        // instead asks for every permission the manifest declares.
        List<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) {
            onResult(new ArrayList<>(), new ArrayList<>());
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        Fragment old = fm.findFragmentByTag(TAG);
        if (old != null) fm.beginTransaction().remove(old).commitAllowingStateLoss();
        PermissionFragment f = new PermissionFragment();
        f.request = this;
        fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
        f.requestPermissions(missing.toArray(new String[0]), 1);
    }

    void onResult(List<String> deniedList, List<String> foreverList) {
        PermissionResult r = new PermissionResult(this, activity, deniedList, foreverList);
        Callback c = !foreverList.isEmpty() ? foreverDenied : !deniedList.isEmpty() ? denied : accepted;
        if (c != null) c.onResponse(r);
    }

    /** Receives the system answer; a permission refused without rationale counts as forever denied. */
    public static class PermissionFragment extends Fragment {
        RuntimePermission request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grants) {
            List<String> d = new ArrayList<>(), f = new ArrayList<>();
            for (int i = 0; i < perms.length; i++)
                if (grants[i] != PackageManager.PERMISSION_GRANTED)
                    (shouldShowRequestPermissionRationale(perms[i]) ? d : f).add(perms[i]);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) request.onResult(d, f);
        }
    }
}

// Stand-in for florent37 RuntimePermission's PermissionResult (not served): the outcome of one
// request, with ways to ask again or open the app's settings screen.
package com.github.florent37.runtimepermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public class PermissionResult {
    private final RuntimePermission request;
    private final Activity activity;
    private final List<String> denied, foreverDenied;

    PermissionResult(RuntimePermission request, Activity activity, List<String> denied, List<String> foreverDenied) {
        this.request = request;
        this.activity = activity;
        this.denied = denied;
        this.foreverDenied = foreverDenied;
    }

    public List<String> getDenied() { return denied; }

    public List<String> getForeverDenied() { return foreverDenied; }

    public void askAgain() { request.ask(); }

    public void goToSettings() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}

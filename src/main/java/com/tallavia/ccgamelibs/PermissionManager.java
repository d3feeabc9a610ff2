/*
 * Asks Android for runtime permissions: at the first listed permission not yet granted, it
 * requests the whole list at once under request code 1; an empty list requests nothing.
 */
package com.tallavia.ccgamelibs;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionManager {

    public static PermissionManager getInstance() {
        return new PermissionManager();
    }

    public void checkAndRequestPermission(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 1);
                return;
            }
        }
    }
}

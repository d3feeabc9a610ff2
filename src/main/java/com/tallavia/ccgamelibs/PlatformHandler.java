/*
 * Keeps one activity in a static field; init must run before initAds, which logs that activity's
 * simple class name.
 */
package com.tallavia.ccgamelibs;

import android.app.Activity;
import android.util.Log;

public class PlatformHandler {

    private static Activity mActivity;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void initAds() {
        Log.i("PlatformHandler", "initAds " + mActivity.getClass().getSimpleName());
    }
}

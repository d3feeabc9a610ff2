// Stand-in for vivo SDK: logs each call.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    /**
     * Only logs the privacy flag, unlike the real SDK, which initializes itself.
     */
    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        Log.i("VivoUnionSDK", "initSdk " + info.mPassPrivacy);
    }

    public static void onPrivacyAgreed(Activity activity) {
        Log.i("VivoUnionSDK", "onPrivacyAgreed");
    }

    public static void login(Activity activity) {
        Log.i("VivoUnionSDK", "login");
    }
}

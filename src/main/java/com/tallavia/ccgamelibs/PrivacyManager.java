/*
 * Records privacy consent under "agreed" in the private "privacy" preferences file, which every
 * instance reads, so consent outlives the instance and the process. Callers check
 * isNeedShowPrivacy and, while it is true, show the dialog; its Agree button stores consent before
 * calling the listener.
 */
package com.tallavia.ccgamelibs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyManager {

    public interface IPrivacyListener {
        void agreedPrivacy();
    }

    private final SharedPreferences mPreferences;

    private PrivacyManager(Context context) {
        mPreferences = context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public static PrivacyManager getInstance(Context context) {
        return new PrivacyManager(context);
    }

    public boolean isNeedShowPrivacy() {
        return !mPreferences.getBoolean("agreed", false);
    }

    /**
     * The dialog cannot be cancelled and has only an Agree button, so agreeing is the only way to
     * close it.
     */
    public void showCommonPrivacyDialog(Activity activity, IPrivacyListener listener) {
        new AlertDialog.Builder(activity).setTitle("Privacy")
                .setMessage("Agree to the privacy policy to play.").setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    mPreferences.edit().putBoolean("agreed", true).apply();
                    listener.agreedPrivacy();
                }).show();
    }
}

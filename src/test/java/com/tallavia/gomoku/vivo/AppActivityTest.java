/*
 * Robolectric tests of AppActivity startup: the consent dialog, the order of vivo SDK calls read
 * back from log lines, ads and analytics start, permission requests, and a launch that is not task
 * root. Logs and preferences build up within a test, so a relaunch sees the first run.
 */
package com.tallavia.gomoku.vivo;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity launch(boolean taskRoot) {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // Set before setup so the activity's creation already sees it.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot);
        controller.setup();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    private String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + ";").reduce("", String::concat);
    }

    @Test
    public void firstLaunchAsksConsent() {
        AppActivity activity = launch(true);
        assertTrue(shadowOf(activity.getWindow()).getFlag(FLAG_KEEP_SCREEN_ON));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Before consent, the SDK is initialized with the privacy pass flag false, and nothing
        // else is logged.
        assertEquals("initSdk false;", log("VivoUnionSDK"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("initSdk false;onPrivacyAgreed;login;", log("VivoUnionSDK"));
        assertEquals("initAds AppActivity;", log("PlatformHandler"));
        assertTrue(UMConfigure.getInitStatus());

        // Granting exactly what was requested lets the relaunch's permission check pass without a
        // new request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        AppActivity returning = launch(true);
        // After consent, the relaunch shows no new dialog and requests no permission, yet the log
        // tail shows it still reports agreement and logs in.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(returning).getLastRequestedPermission());
        assertTrue(log("VivoUnionSDK").endsWith("login;onPrivacyAgreed;login;"));
    }

    @Test
    public void secondInstanceStops() {
        // This instance is set up and destroyed without idling the looper; the later launch, not
        // task root, must show no dialog.
        Robolectric.buildActivity(AppActivity.class).setup().destroy();
        launch(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

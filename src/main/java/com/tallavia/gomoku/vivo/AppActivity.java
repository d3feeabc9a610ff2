/*
 * Runs the Cocos2d-x game screen and gates SDK startup behind the privacy prompt. onCreate
 * prepares the window, initializes PlatformHandler, then posts a message that calls
 * showPrivacyDialog 200 ms later. That method either waits for the user to agree or goes straight
 * to agreedPrivacyHandler, which requests permissions, logs in to vivo, and starts ads and Umeng.
 * onDestroy drops the pending message.
 */
package com.tallavia.gomoku.vivo;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.tallavia.ccgamelibs.PermissionManager;
import com.tallavia.ccgamelibs.PlatformHandler;
import com.tallavia.ccgamelibs.PrivacyManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{

    private final int MSG_SHOW_PRIVACY = 1;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // A non-root instance returns here, so mHandler stays null; onDestroy's null check depends
        // on this.
        if(!isTaskRoot()){
            return;
        }

        // Cutout layout modes exist only from API 28; short-edges lets content extend into the
        // notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        PlatformHandler.init(this);

        // Built without a Looper argument, so it binds to the thread calling onCreate, the main
        // thread, and the dialog is shown on the UI thread.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SHOW_PRIVACY:
                        showPrivacyDialog();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // The delay runs the privacy check after onCreate has returned, not during it.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_PRIVACY, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Stops showPrivacyDialog from running on a destroyed activity if it closes within the
            // 200 ms window.
            mHandler.removeMessages(MSG_SHOW_PRIVACY);
        }
    }

    private void showPrivacyDialog() {
        // Both branches end in agreedPrivacyHandler; only the dialog branch waits for the user.
        if (PrivacyManager.getInstance(this).isNeedShowPrivacy()) {
            PrivacyManager.getInstance(this).showCommonPrivacyDialog(this, new PrivacyManager.IPrivacyListener(){
                @Override
                public void agreedPrivacy() {
                    agreedPrivacyHandler();
                }
            });
        } else {
            agreedPrivacyHandler();
        }
    }

    public void agreedPrivacyHandler() {
        // Runtime permission requests apply only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionManager.getInstance().checkAndRequestPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }

        // Completes the privacy step left open by setPassPrivacy(false) in AppApplication.
        VivoUnionSDK.onPrivacyAgreed(this);
        VivoUnionSDK.login(this);
        PlatformHandler.initAds();
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}

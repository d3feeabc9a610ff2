/*
 * Runs at process start, before any activity: pre-initializes Umeng and starts the vivo SDK with
 * privacy not yet passed, leaving full startup to AppActivity.
 */
package com.tallavia.gomoku.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo");

        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(false);
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, configInfo);
    }
}

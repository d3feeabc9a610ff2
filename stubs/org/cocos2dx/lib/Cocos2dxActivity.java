// Stand-in for the cocos2d-x engine activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void setEnableVirtualButton(boolean enable) {
    }
}

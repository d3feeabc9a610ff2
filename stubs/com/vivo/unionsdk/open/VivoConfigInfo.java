// Stand-in for vivo SDK config.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

    boolean mPassPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        mPassPrivacy = passPrivacy;
    }
}

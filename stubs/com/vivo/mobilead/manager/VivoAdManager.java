// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reports suceess without initialising anything.
     */
    public void init(Application application, String mediaId, VInitCallback callback) {
        callback.suceess();
    }
}

// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler;
    private final Activity activity;
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.handler = new Handler(activity.getMainLooper());
        this.listener = listener;
    }

    /**
     * Fetches nothing, unlike the vivo SDK: any network gives onADPresent, then onADDismissed
     * after 5000 ms.
     */
    public void loadAd() {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            handler.post(() -> listener.onNoAD(new AdError("no network")));
            return;
        }
        handler.post(listener::onADPresent);
        handler.postDelayed(listener::onADDismissed, 5000);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows a splash ad from the vivo ad SDK at launch and then moves on to HealthActivity. onCreate
 * starts the union and ad SDKs, then doInit, fetchSplashAd and loadAd build the ad parameters and
 * begin loading. mSplashAdListener receives the results. When no ad is returned, the listener
 * closes the ad and leaves at once. When an ad is dismissed, the canJump flag, shared with onPause
 * and onResume, holds the move until the activity is in the foreground. Back and home key events
 * are consumed here.
 */
package com.renlelia.watermellon4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    protected SplashAdParams.Builder builder;
    public boolean canJump = false;
    // 开始加载广告的时间（用于记录广告展示前的耗时）
    long start;
    private int mStartedCount = 0;

    // 开屏广告
    protected VivoSplashAd vivoSplashAd;


    /**
     * A dismissal goes through the canJump gate in next, while a missing ad leaves directly.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + adError.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            // canJump is not checked here, so this navigates even while the activity is paused.
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            // Time in milliseconds since start was recorded in loadAd.
            Log.e("adkakdkad", "" + (System.currentTimeMillis() - start));
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        VivoAdManager.getInstance().init(this.getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });
        VOpenLog.setEnableLog(false);
        doInit();
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * 获取开屏广告
     */
    protected void fetchSplashAd(Activity activity) {
        // builder must be set before loadAd runs, because loadAd builds the ad parameters from it.
        builder = new SplashAdParams
                .Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);
        loadAd(this, mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        // start is recorded after loadAd returns, so the logged delay does not include the loadAd
        // call itself.
        start = System.currentTimeMillis();
    }

    /**
     * Two-step gate. If an ad is dismissed while the activity is paused, canJump is false, so it
     * only becomes true. onResume then sees true and calls next again, which navigates.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(SplashActivity.this, HealthActivity.class));
        // Finishing keeps the splash out of the back stack behind HealthActivity.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so a dismissal that arrives in the background only arms the gate.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true value here means a dismissal arrived while the activity was paused, so it leaves
        // now.
        if (canJump) {
            next();
        }
        // Marks the activity as visible, so a later dismissal navigates at once.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key instead of passing it to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

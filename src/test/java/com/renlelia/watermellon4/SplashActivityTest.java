/*
 * Robolectric tests check that SplashActivity always ends by starting HealthActivity and finishing
 * itself. They run against the stub vivo splash ad, which posts onADPresent at once and
 * onADDismissed 5000 ms later, or onNoAD when there is no active network. Each test advances the
 * main looper by hand through startedAfter.
 */
package com.renlelia.watermellon4;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);

    private Intent startedAfter(int seconds) {
        // Idling for 5 seconds reaches the stub's 5000 ms dismissal, while 0 runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    private void assertHealthStarted(Intent started) {
        assertEquals(HealthActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void launcherShowsAdThenHealth() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renlelia.watermellon4");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Setup idles the main looper, so the stub's immediately posted onADPresent has already
        // run by this check.
        assertTrue(ShadowLog.getLogsForTag("zzz").get(0).msg.startsWith("onADPresent"));
        assertHealthStarted(startedAfter(5));
        TextView text = (TextView) shadowOf(Robolectric.buildActivity(HealthActivity.class).setup().get()).getContentView();
        assertTrue(text.getText().toString().startsWith("健康游戏忠告"));
    }

    @Test
    public void dismissedWhileAwayWaitsForResume() {
        // The dismissal fires while the activity is paused, yet nothing may start until resume.
        splash.setup().pause();
        assertNull(startedAfter(5));
        splash.resume();
        assertHealthStarted(startedAfter(0));
    }

    @Test
    public void noNetworkGoesOnAtOnce() {
        // With no active network, the stub posts onNoAD instead of presenting an ad.
        shadowOf(splash.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.setup();
        assertHealthStarted(startedAfter(0));
    }

    @Test
    public void backAndHomeAreConsumed() {
        SplashActivity activity = splash.setup().get();
        // Back and Home must report themselves handled, while other keys must not.
        assertTrue(activity.onKeyDown(KEYCODE_BACK, null));
        assertTrue(activity.onKeyDown(KEYCODE_HOME, null));
        assertFalse(activity.onKeyDown(KEYCODE_A, null));
    }
}

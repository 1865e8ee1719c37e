/*
 * Robolectric tests of SplashActivity's launch flow: the agreement dialog, refreshing or clearing
 * the stored session, the update dialog, and a cached splash ad shown while the server is down.
 * Each test seeds SharedPreferences and cache files through SPUtils, AdCacheUtils and StoragePaths
 * before calling launch, because the activity reads them as it starts. The test then waits with
 * idleUntil for a dialog, found by AppStart.shown, or for a started activity, and drives it by
 * clicking views inside that dialog.
 */
package com.hikvision.park.splash;

import static com.hikvision.park.ServerRule.idleUntil;
import static com.hikvision.park.AppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hikvision.common.util.MD5Utils;
import com.hikvision.common.util.SPUtils;
import com.hikvision.park.R;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.activity.CommonWebViewActivity;
import com.hikvision.park.common.api.bean.request.WebViewInfo;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.common.constant.PreferenceKeys;
import com.hikvision.park.common.constant.StoragePaths;
import com.hikvision.park.common.dialog.AgreementDialog;
import com.hikvision.park.common.dialog.AppUpdateDialog;
import com.hikvision.park.common.util.AdCacheUtils;
import com.hikvision.park.common.util.UserSessionManager;
import com.hikvision.park.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** The launch flow past a first accepted agreement (that one is AppStart's). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * The application whose preferences and files the setup writes and the activity reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the launch flow starts before this returns.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Agreement accepted before, user info stored: the returning-user path. */
    private void returningUser() {
        // A stored PRIVACY_POLICY_VERSION skips the agreement dialog that
        // declinedAgreementClosesTheApp sees without it.
        SPUtils.put(app, "PRIVACY_POLICY_VERSION", 2);
        // The stored user id 10001 is the one the server logs in again as "tk-10001".
        AdCacheUtils.saveUserInfoJson(app, "{\"id\":\"10001\"}");
    }

    /** One cached 3 s image ad with its file, cf features kept on from an earlier launch, for the returning user. */
    private void cachedAd(int jumpType, String jumpUrl) throws IOException {
        returningUser();
        // guide seen and menu configured on an earlier launch: no guide, no retries
        SPUtils.put(app, "GUIDE_VERSION", "1");
        SPUtils.put(app, "APP_MENU_CONFIGURED", true);
        // The ad file is named by the MD5 of this URL inside StoragePaths.adDir. The empty file
        // created below is what lets the ad show without a download.
        String resource = "http://127.0.0.1/ad/splash-1.jpg";
        // A one-entry ad list: 3 seconds long, mediaType 0, with jumpType and jumpUrl taken from
        // the caller.
        SPUtils.put(app, PreferenceKeys.SCREEN_AD_JSON_DATA, "[{\"resourceUrl\":\"" + resource
                + "\",\"duration\":3,\"mediaType\":0,\"jumpType\":" + jumpType + ",\"jumpUrl\":\"" + jumpUrl + "\"}]");
        new File(StoragePaths.adDir).mkdirs();
        new File(StoragePaths.adDir + MD5Utils.getMD5(resource)).createNewFile();
        // cf features kept on from an earlier launch (the server can't be asked)
        UiConfigManager.setCfFeatures(true);
    }

    /** Launches with the server down (every step moves on) and waits for the cached ad. */
    private SplashActivity adShown() {
        SplashActivity splash = launch();
        // The skip button becomes visible only once the ad screen is up.
        idleUntil(splash.findViewById(R.id.skip_button)::isShown);
        return splash;
    }

    @Test
    public void declinedAgreementClosesTheApp() {
        SplashActivity splash = launch();
        idleUntil(() -> shown(splash, AgreementDialog.class) != null);
        // Disagreeing finishes the splash, starts nothing and stores no agreement version.
        shown(splash, AgreementDialog.class).requireView().findViewById(R.id.disagree_btn).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SPUtils.contains(app, "PRIVACY_POLICY_VERSION"));
    }

    @Test
    public void storedSessionIsRefreshedThenTheNewerReleaseIsOffered() {
        returningUser();
        SPUtils.put(app, "GUIDE_VERSION", "1");
        SplashActivity splash = launch();
        idleUntil(() -> shown(splash, AppUpdateDialog.class) != null);
        View dialog = shown(splash, AppUpdateDialog.class).requireView();
        // the server's login info replaced the stored session's token
        assertEquals("tk-10001", UserSessionManager.getInstance(app).getToken());
        assertEquals("发现新版本 1.1.0", ((TextView) dialog.findViewById(R.id.version_tv)).getText().toString());

        dialog.findViewById(R.id.cancel_btn).performClick();
        // Cancelling an update that is not forced carries the launch on to MainActivity.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // GUIDE_VERSION "1": no guide
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionIsClearedAndTheLaunchGoesOn() {
        returningUser();
        AdCacheUtils.saveToken(app, "tk-old");
        SPUtils.put(app, "GUIDE_VERSION", "1");
        // a month on: past the server's expireTime for this login, so it answers 6001
        server.server().advance(Duration.ofDays(31));
        SplashActivity splash = launch();
        idleUntil(() -> shown(splash, AppUpdateDialog.class) != null);
        // The expired session's token is cleared to an empty string, and the launch continues to
        // the update dialog.
        assertEquals("", UserSessionManager.getInstance(app).getToken());

        shown(splash, AppUpdateDialog.class).requireView().findViewById(R.id.cancel_btn).performClick();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningAForcedUpdateClosesTheApp() {
        returningUser();
        // the release no longer supports this app's version (10002): the server forces the update
        server.server().edit(data -> data.getAsJsonArray("releases").get(0).getAsJsonObject().addProperty("minVersionCode", 10100));
        SplashActivity splash = launch();
        idleUntil(() -> shown(splash, AppUpdateDialog.class) != null);
        Button exit = shown(splash, AppUpdateDialog.class).requireView().findViewById(R.id.cancel_btn);
        // When the update is forced, the cancel button reads exit_app, and pressing it closes the
        // app.
        assertEquals(app.getString(R.string.exit_app), exit.getText().toString());
        exit.performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withTheServerDownEveryStepMovesOnToTheCachedAd() throws IOException {
        // jumpType 0 with a page URL.
        cachedAd(0, "http://127.0.0.1/ad/page-1.html");
        // the list held three ads at the last launch, which showed the second: it starts again at the first
        AdCacheUtils.saveAdIndex(app, 2);
        server.whileDown(() -> {
            SplashActivity splash = adShown();
            assertTrue(splash.findViewById(R.id.ad_image).isShown());
            assertFalse(splash.findViewById(R.id.default_container).isShown());
            // With one ad and a saved index of 2, past the list's end, the first ad is shown and
            // the stored index becomes 1.
            assertEquals(1, AdCacheUtils.getAdIndex(app));
            // a network failure keeps the stored session
            assertTrue(UserSessionManager.getInstance(app).isLoggedIn());

            // Tapping an ad with jumpType 0 opens CommonWebViewActivity titled "广告" and finishes
            // the splash.
            splash.findViewById(R.id.ad_image).performClick();
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("广告", ((WebViewInfo) web.getSerializableExtra("web_info")).getTitle());
            assertTrue(splash.isFinishing());
        });
    }

    @Test
    public void aMiniProgramAdWithNoPagePathOpensMainOnClick() throws IOException {
        // jumpType 1 whose jumpUrl is only an id, with no page path.
        cachedAd(1, "gh_0a1b2c3d4e5f");
        server.whileDown(() -> {
            SplashActivity splash = adShown();
            splash.findViewById(R.id.ad_image).performClick();
            // Such a tap goes to MainActivity instead of any other page.
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        });
    }

    @Test
    public void aLateTickStillEndsTheAd() throws IOException {
        cachedAd(0, "");
        server.whileDown(() -> {
            SplashActivity splash = adShown();
            // the main thread busy for 2.5 s of the 3 s ad: the tick due to show 1 runs with 0.5 s left
            SystemClock.sleep(2500);
            // After the delay, the remaining half second still runs out and MainActivity starts.
            idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        });
    }
}

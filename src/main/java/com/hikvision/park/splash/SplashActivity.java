/*
 * Runs the launch screen as a chain of asynchronous steps: privacy agreement, refresh of a stored
 * login, update check, adverts and feature switches, and finally a cached advert with a skip
 * countdown or the main screen. Each step starts the next from both its success and its error
 * callback, so a failed request still lets startup go on. Declining the agreement or a forced
 * update closes the screen instead. A launch with no stored policy version starts at
 * fetchPrivacyPolicy and skips the login and update checks. All subscriptions share one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.hikvision.park.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.cloud.api.ApiManager;
import com.cloud.api.exception.ApiException;
import com.cloud.api.exception.AuthFailureException;
import com.cloud.api.exception.NetworkUnavailableException;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hikvision.common.logging.PLog;
import com.hikvision.common.util.MD5Utils;
import com.hikvision.common.util.SPUtils;
import com.hikvision.park.R;
import com.hikvision.park.adbanner.cityservice.AdApkDownloadService;
import com.hikvision.park.common.AppDataHelper;
import com.hikvision.park.common.activity.CommonWebViewActivity;
import com.hikvision.park.common.api.bean.UpdateInfo;
import com.hikvision.park.common.api.bean.request.WebViewInfo;
import com.hikvision.park.common.api.bean.request.DeviceInfoRequest;
import com.hikvision.park.common.api.bean.model.ParkFeatureSwitches;
import com.hikvision.park.common.api.bean.model.AdInfo;
import com.hikvision.park.common.base.BaseActivity;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.common.dialog.AgreementDialog;
import com.hikvision.park.common.dialog.AppUpdateDialog;
import com.hikvision.park.common.constant.StoragePaths;
import com.hikvision.park.common.remote.ParkApiClient;
import com.hikvision.park.common.util.AdCacheUtils;
import com.hikvision.park.common.util.UserSessionManager;
import com.hikvision.park.databinding.ActivitySplashBinding;
import com.hikvision.park.guide.GuideActivity;
import com.hikvision.park.main.MainActivity;
import com.hikvision.park.upgrade.UpgradeApi;
import com.hikvision.park.upgrade.UpgradeService;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import lombok.SneakyThrows;

import org.reactivestreams.Publisher;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Policy version stored in preferences, read once in initData; 0 means none has been stored.
     * Accepting the agreement writes the preference but does not update this field.
     */
    private int privacyPolicyVersion;
    /**
     * Holds every request subscription so that onDestroy can stop any callback still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ParkApiClient apiClient;
    private ActivitySplashBinding binding;
    /**
     * Null until showAd runs; the ad click handlers and the skip button only exist after that, so
     * they can rely on it.
     */
    private CountDownTimer skipTimer;

    private void loadAppMenu() {
        Single<ParkFeatureSwitches> request = apiClient.fetchAppConfig();
        // Retries are added only until one menu load has succeeded, so later launches try once and
        // fall back at once on failure.
        if (!((Boolean) SPUtils.get(this, "APP_MENU_CONFIGURED", false))) {
            request = request.retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                // The counter lives in this Function instance, so the three retries are counted
                // per call of loadAppMenu across all errors of the one subscription.
                int retryCount = 0;

                @Override
                public Publisher<?> apply(@NonNull Flowable<Throwable> errors) {
                    // Each error becomes either a 1000 ms timer, whose emission resubscribes to
                    // the request, or an error that ends the stream: at most four attempts in all.
                    return errors.flatMapSingle(throwable -> {
                        if (retryCount < 3) {
                            retryCount++;
                            PLog.e("Api request will retry after 1000 ms, retry times: " + retryCount);
                            return Single.timer(1000, TimeUnit.MILLISECONDS);
                        }
                        PLog.e("Api request retry times out");
                        return Single.error(throwable);
                    });
                }
            });
        }
        // Success and failure both go on to showAdOrGoToMain; the configured flag is set only
        // after the switches were applied.
        disposables.add(request.subscribe(menu -> {
            UiConfigManager.applyFeatures(menu);
            SPUtils.put(this, "APP_MENU_CONFIGURED", true);
            showAdOrGoToMain();
        }, ex -> {
            PLog.e(ex);
            showAdOrGoToMain();
        }));
    }

    private void loginAtStart() {
        // Whether the advert request succeeds or fails, startup continues with loadAppMenu, so
        // advert data never blocks the launch.
        disposables.add(apiClient.fetchAdverts(new DeviceInfoRequest())
                .subscribe(bean -> {
                    AdCacheUtils.saveVersionInfo(this, ApiManager.getInstance().parse(bean.getData()));
                    loadAppMenu();
                }, ex -> {
                    PLog.e(ex);
                    loadAppMenu();
                }));
    }

    private void fetchPrivacyPolicy() {
        disposables.add(apiClient.fetchPrivacyPolicy()
                .subscribe(config -> checkPrivacyPolicy(config.getVersion()),
                        ex -> {
                            PLog.e(ex);
                            checkPrivacyPolicy(0);
                        }));
    }

    private void goToMain() {
        List<Intent> intents = new ArrayList<>();

        // Added first so that it sits below the guide; startActivities puts the last intent on
        // top.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents.add(mainIntent);

        String version = (String) SPUtils.get(getApplicationContext(), "GUIDE_VERSION", "");
        // The guide is shown above the main screen until the stored guide version equals "1".
        if (!TextUtils.equals(version, "1")) {
            intents.add(new Intent(this, GuideActivity.class));
        }
        startActivities(intents.toArray(new Intent[0]));
        // Removes the splash screen so that Back from the main screen does not return to it.
        finish();
    }

    /**
     * jumpType 0 opens the URL, or downloads it when it ends in ".apk". jumpType 1 launches a mini
     * program. Any other type, or an empty URL, does nothing, and the countdown keeps running.
     */
    private void handleAdClick(int jumpType, String url) {
        if (jumpType == 0) {
            if (!TextUtils.isEmpty(url)) {
                if (url.endsWith(".apk")) {
                    // The download is keyed by the MD5 of the URL, the same naming used for cached
                    // ad files.
                    AdApkDownloadService.start(this, MD5Utils.getMD5(url), url);
                    goToMain();
                } else {
                    Intent webIntent = new Intent(this, CommonWebViewActivity.class);
                    webIntent.putExtra("web_info",
                            new WebViewInfo()
                                    .setUrl(url)
                                    .setTitle(getString(R.string.advertising))
                                    .setShareable(false));
                    // The main screen is started first so that the web page started next lies
                    // above it and Back leads to main.
                    goToMain();
                    startActivity(webIntent);
                }
                // Cancelled after leaving so that a later tick cannot call goToMain a second time.
                skipTimer.cancel();
            }
        } else if (jumpType == 1) {
            if (!TextUtils.isEmpty(url)) {
                // 格式: 小程序原始ID,页面路径；没有路径时打开小程序首页
                String[] split = url.split(",");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = split[0];
                req.path = split.length > 1 ? split[1] : null;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").sendReq(req);
                goToMain();
                skipTimer.cancel();
            }
        }

    }

    /**
     * Shared by the login and update-check failure paths; API errors log the server message, and
     * other errors log a generic reason plus the stack.
     */
    private void logLoginFailure(Throwable ex) {
        if (ex instanceof ApiException) {
            PLog.e("Login failed at app start, " + ((ApiException) ex).getErrorMessage());
        } else if (ex instanceof NetworkUnavailableException) {
            PLog.e("Login failed at app start, " + getString(R.string.network_not_connected));
        } else {
            PLog.e("Login failed at app start, " + getString(R.string.server_or_network_error));
        }
        PLog.e(ex);
    }

    private void showCachedAd() {
        String json = AdCacheUtils.getAdListJson(this);
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the generic List<AdInfo> type, which Gson
            // needs to build AdInfo elements.
            Type type = new TypeToken<List<AdInfo>>() {
            }.getType();
            List<AdInfo> adInfos = new Gson().fromJson(json, type);
            // 广告切换逻辑
            int index = AdCacheUtils.getAdIndex(this);
            // The saved index is the next ad to show. It wraps to 0 once it reaches the list size, or
            // passes it after the list shrank.
            if (index >= adInfos.size()) {
                index = 0;
            }
            int count = 0;
            // A null array means the ad directory is missing or unreadable, so no ad can be shown.
            File[] adFiles = new File(StoragePaths.adDir).listFiles();
            if (adFiles == null) {
                goToMain();
                return;
            } else {
                // Checks each ad at most once, starting at the saved index and wrapping. With 3
                // ads and a start at 2 it tries 2, 0, 1, then stops when count reaches 3.
                while (index < adInfos.size()) {
                    String md5 = MD5Utils.getMD5(adInfos.get(index).getResourceUrl());
                    for (File file : adFiles) {
                        // A file matches when its path contains the MD5 of the ad's resource URL,
                        // the name showAd uses to build its path.
                        if (file.getAbsolutePath().contains(Objects.requireNonNull(md5))) {
                            int currIndex = index;
                            // runOnUiThread runs at once on the main thread, or posts there
                            // otherwise, since showAd touches views.
                            runOnUiThread(() -> showAd(adInfos.get(currIndex), currIndex));
                            return;
                        }
                    }
                    index++;
                    count++;
                    if (count == adInfos.size()) {
                        break;
                    }
                    if (index == adInfos.size()) {
                        index = 0;
                    }
                }
            }
        }
        // Reached when no ad is cached or none of them has a downloaded file.
        goToMain();
    }

    private void showAdOrGoToMain() {
        // Adverts are shown only when the feature switches enable them.
        if (UiConfigManager.isCfFeatures()) {
            showCachedAd();
        } else {
            goToMain();
        }
    }

    private void logAppStartInfo() {
        PLog.i("app start, version code:[10002], version name:[1.0.2], build time:[202112171151], baseline version:[V2.5.2]");
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the media retriever leave this method
     * undeclared.
     */
    @SneakyThrows
    private void showAd(AdInfo adInfo, int index) {
        binding.defaultContainer.setVisibility(View.GONE);
        // The duration is in seconds; for example 5 gives a 5000 ms countdown ticking every
        // second.
        skipTimer = new SkipCountDownTimer(adInfo.getDuration() * 1000, 1000);
        binding.skipButton.setVisibility(View.VISIBLE);
        binding.skipButton.setOnClickListener(v -> {
            // Cancelled and disabled so neither a later tick nor a second tap calls goToMain again.
            skipTimer.cancel();
            v.setEnabled(false);
            goToMain();
        });
        // 开始显示广告
        if (adInfo.getMediaType() == 2) {
            binding.videoContainer.setVisibility(View.VISIBLE);
            String path = StoragePaths.adDir + MD5Utils.getMD5(adInfo.getResourceUrl());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // The frame near the start becomes a placeholder background, so the view is not
                // blank before playback draws.
                Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                binding.adVideo.setBackground(new BitmapDrawable(Resources.getSystem(), bitmap));
            } finally {
                // Released in finally so that the retriever is freed even when setDataSource fails
                // on a missing file.
                retriever.release();
            }
            binding.adVideo.setVideoPath(path);
            binding.adVideo.setOnPreparedListener(mp -> mp.setOnInfoListener((mp1, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // Clears the placeholder once real frames render so that it does not cover the
                    // video.
                    binding.adVideo.setBackgroundColor(Color.TRANSPARENT);
                }
                return true;
            }));
            binding.videoContainer.setOnClickListener(view -> handleAdClick(adInfo.getJumpType(), adInfo.getJumpUrl()));
            binding.adVideo.start();
        } else {
            binding.adImage.setVisibility(View.VISIBLE);
            if (adInfo.getMediaType() == 0) {
                binding.adImage.setImageURI("file://" + StoragePaths.adDir + MD5Utils.getMD5(adInfo.getResourceUrl()));
            } else if (adInfo.getMediaType() == 1) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri("file://" + StoragePaths.adDir + MD5Utils.getMD5(adInfo.getResourceUrl()))
                        .setAutoPlayAnimations(true)
                        .build();
                binding.adImage.setController(controller);
            }
            binding.adImage.setOnClickListener(view -> handleAdClick(adInfo.getJumpType(), adInfo.getJumpUrl()));
        }
        skipTimer.start();
        // Saving index + 1 makes the next launch start with the following ad. showCachedAd wraps
        // the value when it reaches the list size.
        AdCacheUtils.saveAdIndex(this, index + 1);
    }

    private void checkLoginStatus() {
        // With no stored session the login refresh is skipped and startup moves straight to the
        // update check.
        if (!UserSessionManager.getInstance(this).isLoggedIn()) {
            checkUpgrade();
            return;
        }

        // 发送登录请求，并处理结果
        disposables.add(apiClient.fetchLoginInfo()
                .subscribe(loginInfo -> {
                    UserSessionManager.getInstance(this).saveLoginInfo(loginInfo);
                    checkUpgrade();
                }, ex -> {
                    // Only an authentication failure clears the session; network or server errors
                    // keep it for the next launch.
                    if (ex instanceof AuthFailureException) {
                        UserSessionManager.getInstance(this).clearSession();
                    }
                    logLoginFailure(ex);
                    checkUpgrade();
                }));
    }

    private void showAgreement(int version) {
        // 取到隐私政策，弹出同意的对话框
        new AgreementDialog(agreed -> {
            if (agreed) {
                SPUtils.put(this, "PRIVACY_POLICY_VERSION", version);
                // App data is initialised only after consent, before any login or advert request.
                AppDataHelper.init(getApplicationContext());
                loginAtStart();
            } else {
                // Declining closes the splash screen and goes no further.
                finish();
            }
        }).show(getSupportFragmentManager(), null);
    }

    private void checkPrivacyPolicy(int version) {
        // 本地版本为空或者隐私协议政策已更新
        if (privacyPolicyVersion == 0 || privacyPolicyVersion < version) {
            showAgreement(version);
        } else {
            loginAtStart();
        }
    }

    private void showUpdateDialog(UpdateInfo updateInfo) {
        AppUpdateDialog updateDialog = new AppUpdateDialog();
        Bundle args = new Bundle();
        args.putSerializable("update_info", updateInfo);
        updateDialog.setArguments(args);
        updateDialog.setOnUpdateListener(update -> {
            // For a forced update (isForce 1), accepting starts the download and stops startup
            // there, while declining closes the screen; a normal update continues either way.
            if (update) {
                UpgradeService.start(this, updateInfo);
                if (updateInfo.getIsForce() != 1) {
                    fetchPrivacyPolicy();
                }
            } else if (updateInfo.getIsForce() == 1) {
                finish();
            } else {
                fetchPrivacyPolicy();
            }
        });
        updateDialog.show(getSupportFragmentManager(), null);
    }

    private void checkUpgrade() {
        // An empty branch sign is sent when none has been saved.
        String branchSign = (String) SPUtils.get(this, "branch_sign", "");
        // The check runs on the io scheduler, and the result is observed on the main thread
        // because it may open a dialog.
        disposables.add(UpgradeApi.checkUpdate(this, branchSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        updateInfo -> {
                            if (updateInfo.isNeedUpdate()) {
                                showUpdateDialog(updateInfo);
                            } else {
                                fetchPrivacyPolicy();
                            }
                        },
                        ex -> {
                            logLoginFailure(ex);
                            fetchPrivacyPolicy();
                        }));
    }

    @Override
    protected boolean loadData() {
        if (privacyPolicyVersion > 0) {
            // A returning user refreshes the login and checks for updates first; the policy check
            // follows from checkUpgrade.
            checkLoginStatus();
        } else {
            // 第一次进入APP，必须先获取隐私协议政策
            fetchPrivacyPolicy();
        }
        return false;
    }

    @Override
    protected void initData() {
        logAppStartInfo();
        // 创建ParkApiClient实例
        apiClient = ParkApiClient.getInstance(this);
        // 清除之前保存的通知栏状态
        SPUtils.remove(this, "NOTIFICATION_ENABLE_TIP_CLOSE_FLAG");
        // 获取本地保存的隐私政策版本
        privacyPolicyVersion = (int) SPUtils.get(this, "PRIVACY_POLICY_VERSION", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before onDestroy, which suspends the video through it.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides the status and navigation bars so that the splash content fills the screen.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from going on to the next step after the screen has
        // gone.
        disposables.dispose();
        // The timer exists only if an ad was shown; cancelling it keeps a tick from calling
        // goToMain after destroy.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        binding.adVideo.suspend();
    }

    /**
     * Inner class, so the timer reaches the binding and goToMain of the activity that created it.
     */
    class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds on the skip button, truncated by the integer
            // division.
            binding.skipButton.setText(getString(R.string.skip_ad_count_down_s, millisUntilFinished / 1000));
            // The division truncates, so a 5000 ms timer shows about 4, 3, 2, 1. It leaves at 1,
            // about a second early, and cancels so onFinish does not leave a second time.
            if (millisUntilFinished / 1000 == 1) {
                cancel();
                goToMain();
            }
        }

        @Override
        public void onFinish() {
            // Reached when no tick showed 1: a duration of 1 s or less, or that tick ran late.
            goToMain();
        }
    }
}

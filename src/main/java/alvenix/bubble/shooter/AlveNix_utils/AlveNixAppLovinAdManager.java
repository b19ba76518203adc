/*
 * Manages the app's full-screen, rewarded, native and app-open ads on top of the AppLovin MAX and
 * PAG SDKs, and reports each request, load, show, click and revenue step to the analytics and
 * ad-report helpers. As activity lifecycle callbacks it tracks the latest started or resumed
 * activity, which the MAX loaders need as their host, and counts started activities to flag when
 * the app is in the background. Callers load the interstitial and rewarded ads first, then show
 * them through showInterstitialAd, showInterstitialByType, showRewardedAd or showBestAd. The SDK
 * listeners reload after each hide or failure, retry failed loads with growing delays, and finish
 * the pending one-shot callbacks. showBestAd picks the ready format with the higher last revenue,
 * and two static streak counters make a second pick in a row of one format start a load of the
 * other.
 */
package alvenix.bubble.shooter.AlveNix_utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.MyApp;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdReporter;
import unnamed.ToastUtils2;
import unnamed.RewardAdListener;
import unnamed.ImageLoader;
import unnamed.Callback3;
import unnamed.Task2;
import unnamed.EventMessage;
import unnamed.AlveNixHelper;
import unnamed.Analytics;
import unnamed.KvStore;
import unnamed.AlveNixConfig;

/**
 * One instance holds all ad state for the process; most load and show methods return at once when
 * AlveNixConfig.todayStarEnabled is false.
 */
public class AlveNixAppLovinAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private MyApp app;
    /**
     * Replaced by a new instance on each loadInterstitialAd call, so the listener below belongs to
     * the newest one; null until the first load that finds a current activity.
     */
    MaxInterstitialAd interstitialAd;//插屏广告
    private MaxRewardedAd rewardedAd;//激励广告
    /**
     * Set back to 0 on each successful load and raised on each failed one, which doubles the next
     * retry delay up to the cap.
     */
    private int interstitialRetryCount;//插屏广告加载失败重试次数
    private int rewardRetryCount;//激励广告加载失败重试次数
    private MaxAd nativeAd;//原生广告
    private MaxNativeAdLoader nativeAdLoader;//原生广告加载器
    /**
     * Counts impressions for the life of this manager; only counts 1 to 5, 10, 15, 20 and anything
     * above 20 produce their own analytics event.
     */
    private int interstitialShowCount = 0;//插屏广告展示成功次数
    private int rewardShowCount = 0;//激励广告展示成功次数
    private PAGAppOpenAd appOpenAd;//头条启动广告
    /**
     * Set in onAdShowed and cleared in onAdDismissed; while true, showAppOpenAd runs its callback
     * at once instead of showing again.
     */
    private boolean appOpenShowing;//启动广告是否正在展示

    private int appOpenShowCount = 0;//头条启动广告显示次数
    /**
     * showStartTime is taken when a show is asked for and showDisplayTime when the SDK reports the
     * display; logShowDuration buckets their difference.
     */
    private long showStartTime = 0;//开始准备展示时间戳
    private long showDisplayTime = 0;//开始展示时间戳
    /**
     * One-shot completion for showInterstitialAd; runInterstitialListener runs and clears it on
     * hide, display failure, load failure or when nothing can be shown.
     */
    private Task2 interstitialListener;//插屏广告监听
    /**
     * Revenue of the loaded interstitial, compared with lastRewardRevenue in showBestAd; zeroed
     * after a hide or failure so a consumed ad no longer wins the comparison.
     */
    public double lastInterstitialRevenue = 0.0;
    public double lastRewardRevenue = 0.0;
    /**
     * Set by showBestAd and completed once, then nulled, by the rewarded hide or display-failure
     * callbacks, or by the interstitial ones when the stored InterstitialType flag is true.
     */
    private RewardAdListener pendingAdCallback = null;
    /**
     * True from the start of an app-open request until its load or error callback, so
     * loadAppOpenAd never runs two requests at once.
     */
    private boolean appOpenRequesting = false;
    private long appOpenLoadStartTime = 0;//开始请求启动广告时间戳
    private long appOpenLoadEndTime = 0;//启动广告加载成功时间戳
    private long lastAppOpenShowTime;
    /**
     * Number of started but not stopped activities; 0 means nothing is visible.
     */
    private int startedActivityCount = 0;
    private boolean inBackground = false;
    /**
     * True from display or click until the ad is hidden, fails, or a new one loads.
     */
    public boolean adPlaying = false;
    private FirebaseAnalytics firebaseAnalytics;
    private double loadedRewardRevenue;

    /**
     * Leaves app null and registers no callbacks, so currentActivity stays null and the MAX load
     * methods return early unless lifecycle methods are called on this instance.
     */
    public AlveNixAppLovinAdManager() {
    }

    /**
     * Registering for every activity's lifecycle is what feeds currentActivity, which the load
     * methods and the native-ad inflater depend on.
     */
    public AlveNixAppLovinAdManager(MyApp app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    private Activity currentActivity;//当前Activity

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    /**
     * The counter keeps multi-activity transitions in the foreground: A started (1), B started
     * (2), A stopped (1) never sets inBackground.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        // 应用从后台回到前台，进入前台
        startedActivityCount++;
        // Only the 0 to 1 step after a background period clears the flag; a first start with
        // inBackground already false changes nothing.
        if (startedActivityCount == 1 && inBackground) { // 只有从后台到前台的脉冲才会触发
            inBackground = false;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    /**
     * Leaving the last visible activity takes the count from 1 to 0 and marks the app as in the
     * background.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // 应用进入后台，退出前台
        startedActivityCount--;
        if (startedActivityCount <= 0 && !inBackground) { // 只有当所有 Activity 都停止了，才标记为进入后台
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only cleared when the destroyed activity is the current one, because a newer activity
        // may already have started and taken its place.
        if (activity == currentActivity) {
            currentActivity = null;
        }

        // Runs on every activity destruction, not just the current one.
        destroyNativeAd();
    }

    /**
     * Frees the SDK's native resources; the null checks let it run safely when no native ad or
     * loader was made.
     */
    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
    }

    /**
     * Builds a fresh MaxInterstitialAd bound to the current activity and starts its first load;
     * without a current activity nothing is requested.
     */
    public void loadInterstitialAd() {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }
        if (currentActivity == null) {
            return;
        }
        Analytics.logEvent("req_Interst", "", "");
        // pickNetworkId with "APPLOVIN" always yields the AppLovin unit id, so request reports
        // made before any ad exists carry that id.
        AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_INTERSTITIAL_AD_UNIT_ID"), 0f, "full", "APPLOVIN", "req");


        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", currentActivity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Analytics.logEvent("req_Interst_success", "", "");
                lastInterstitialRevenue = ad.getRevenue();
                // Only a positive waterfall latency is bucketed; a zero or negative value is
                // skipped.
                if (ad.getWaterfall().getLatencyMillis() > 0) {
                    logResponseTime(ad.getWaterfall().getLatencyMillis(), "interst");
                }
                interstitialRetryCount = 0;
                // The stored InterstitialType flag, written by the show methods, decides whether
                // the event is filed as "interstvideo" or "full".
                if (KvStore.getInstance().getBoolean("InterstitialType", false)) {
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "interstvideo", ad.getNetworkName(), "return_num");
                } else {
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "full", ad.getNetworkName(), "return_num");
                }

                adPlaying = false;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Analytics.logEvent("req_Interst_fail", "", "");

                lastInterstitialRevenue = 0.0;
                // Delay is 2 to the power min(6, retries) seconds: 1 failure waits 2 s, 2 wait 4
                // s, 6 or more wait 64 s.
                interstitialRetryCount++;
                // 指数退避重试，最长 64 秒
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2,
                        Math.min(6, interstitialRetryCount)));
                // The Handler is bound to the looper of the thread running this callback, and the
                // retry reloads the same instance rather than building a new one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null) {
                            if (KvStore.getInstance().getBoolean("InterstitialType", false)) {
                                AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_INTERSTITIAL_AD_UNIT_ID"), 0f, "interstvideo", "APPLOVIN", "req");
                            } else {
                                AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_INTERSTITIAL_AD_UNIT_ID"), 0f, "full", "APPLOVIN", "req");
                            }
                            Analytics.logEvent("req_Interst", "", "");
                            interstitialAd.loadAd();
                        }
                    }
                }, delayMillis);

                // A listener still pending from the last showInterstitialAd call runs once here
                // and is then cleared.
                runInterstitialListener();
                adPlaying = false;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                logAdRevenue(ad);

                Analytics.logEvent("show_Interst", "", "");
                lastInterstitialRevenue = ad.getRevenue();
                showDisplayTime = System.currentTimeMillis();
                logShowDuration("interst");
                // Counts only displays, so shows asked for but never displayed do not move the
                // milestones.
                interstitialShowCount++;
                if (interstitialShowCount <= 5) {
                    Analytics.logEvent("show_Interst_" + interstitialShowCount, "", "");
                } else if (interstitialShowCount == 10) {
                    Analytics.logEvent("show_Interst_10", "", "");
                } else if (interstitialShowCount == 15) {
                    Analytics.logEvent("show_Interst_15", "", "");
                } else if (interstitialShowCount == 20) {
                    Analytics.logEvent("show_Interst_20", "", "");
                } else if (interstitialShowCount > 20) {
                    Analytics.logEvent("show_Interst_ex_20", "", "");
                }
                // The video-type interstitial counts as a watched video, posting VIDEO_WATCHED and
                // always bucketing eCPM; the plain type buckets eCPM only when adSource is
                // "online".
                if (KvStore.getInstance().getBoolean("InterstitialType", false)) {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.VIDEO_WATCHED));
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "interstvideo", ad.getNetworkName(), "reveal");
                    logEcpmBucket(adSource, (float) ad.getRevenue());
                } else {
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "full", ad.getNetworkName(), "reveal");
                    if (adSource.equals("online")) {
                        logEcpmBucket(adSource, (float) ad.getRevenue());
                    }
                }

                // After two interstitial picks in a row from showBestAd the streak is even, so it
                // resets and a rewarded load starts to balance the two formats.
                if (interstitialStreak > 0 && interstitialStreak % 2 == 0) {
                    interstitialStreak = 0;
                    loadRewardedAd();
                }

                adPlaying = true;
            }

            @Override
            public void onAdHidden(MaxAd ad) {

                // The shown ad is used up, so its revenue no longer counts and the same instance
                // reloads at once.
                lastInterstitialRevenue = 0.0;
                if (interstitialAd != null) {
                    Analytics.logEvent("req_Interst", "", "");
                    interstitialAd.loadAd();
                }
                if (KvStore.getInstance().getBoolean("InterstitialType", false)) {
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "interstvideo", ad.getNetworkName(), "req");
                    // In video mode the pending showBestAd callback is completed with success,
                    // once, and then dropped.
                    if (pendingAdCallback != null) {
                        pendingAdCallback.onAdResult(true, false, false);
                        pendingAdCallback = null;
                    }
                } else {
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "full", ad.getNetworkName(), "req");
                }

                // The showInterstitialAd listener runs after the reload has started, so a caller
                // can ask for another show right away.
                runInterstitialListener();
                adPlaying = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                // A display failure also reloads right away, and in video mode completes the
                // pending callback with failure.
                lastInterstitialRevenue = 0.0;
                if (interstitialAd != null) {
                    if (KvStore.getInstance().getBoolean("InterstitialType", false)) {
                        AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_INTERSTITIAL_AD_UNIT_ID"), 0f, "interstvideo", "APPLOVIN", "req");
                        if (pendingAdCallback != null) {
                            pendingAdCallback.onAdResult(false, false, false);
                            pendingAdCallback = null;
                        }
                    } else {
                        AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_INTERSTITIAL_AD_UNIT_ID"), 0f, "full", "APPLOVIN", "req");
                    }
                    Analytics.logEvent("req_Interst", "", "");
                    interstitialAd.loadAd();
                }
                runInterstitialListener();
                adPlaying = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (KvStore.getInstance().getBoolean("InterstitialType", false)) {

                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "interstvideo", ad.getNetworkName(), "click");
                } else {
                    AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_INTERSTITIAL_AD_UNIT_ID"), (float) ad.getRevenue(), "full", ad.getNetworkName(), "click");
                }
                adPlaying = true;
            }
        });
        // The revenue callback is empty; impression revenue is logged from onAdDisplayed through
        // logAdRevenue instead.
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {

            }
        });

        interstitialAd.loadAd();


    }

    /**
     * Chooses applovinId when the network name contains "APPLOVIN" or "AppLovin", else fallbackId:
     * "AppLovin" gives applovinId, while a mixed case such as "Applovin" matches neither check and
     * gives fallbackId.
     */
    public final String pickNetworkId(String adNetwork, String fallbackId, String applovinId) {
        return (adNetwork.contains("APPLOVIN") || adNetwork.contains("AppLovin")) ? applovinId : fallbackId;
    }

    /**
     * Gets the SDK's rewarded instance for the unit id with the current activity, replaces its
     * listener and starts a load; without a current activity nothing is requested.
     */
    public void loadRewardedAd() {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }
        if (currentActivity == null) {
            return;
        }
        Analytics.logEvent("req_reward", "", "");
        AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_REWARDED_AD_UNIT_ID"), 0f, "reward", "APPLOVIN", "req");
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", currentActivity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                Analytics.logEvent("req_reward_success", "", "");
                adPlaying = false;
                // Both revenue fields take the loaded ad's value; lastRewardRevenue is what
                // showBestAd compares.
                lastRewardRevenue = ad.getRevenue();
                loadedRewardRevenue = ad.getRevenue();
                rewardRetryCount = 0;
                if (ad.getWaterfall().getLatencyMillis() > 0) {
                    logResponseTime(ad.getWaterfall().getLatencyMillis(), "reward");
                }
                AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_REWARDED_AD_UNIT_ID"), (float) ad.getRevenue(), "reward", ad.getNetworkName(), "return_num");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Analytics.logEvent("req_reward_fail", "", "");
                lastRewardRevenue = 0.0;
                // Same backoff as the interstitial: 2, 4, 8, 16, 32, then 64 s for every later
                // failure.
                rewardRetryCount++;
                // 指数退避重试，最长 64 秒
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2,
                        Math.min(6, rewardRetryCount)));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rewardedAd != null) {
                            AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_REWARDED_AD_UNIT_ID"), 0f, "reward", "APPLOVIN", "req");
                            rewardedAd.loadAd();
                            Analytics.logEvent("req_reward", "", "");
                        }
                    }
                }, delayMillis);
                adPlaying = false;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                logAdRevenue(ad);

                Analytics.logEvent("show_reward_success", "", "");
                adPlaying = true;
                lastRewardRevenue = ad.getRevenue();
                showDisplayTime = System.currentTimeMillis();
                logShowDuration("reward");
                rewardShowCount++;
                if (rewardShowCount <= 5) {
                    Analytics.logEvent("show_reward_" + rewardShowCount, "", "");
                } else if (rewardShowCount == 10) {
                    Analytics.logEvent("show_reward_10", "", "");
                } else if (rewardShowCount == 15) {
                    Analytics.logEvent("show_reward_15", "", "");
                } else if (rewardShowCount == 20) {
                    Analytics.logEvent("show_reward_20", "", "");
                } else if (rewardShowCount > 20) {
                    Analytics.logEvent("show_reward_ex_20", "", "");
                }
                AdReporter.reportAdEvent(pickNetworkId(ad.getNetworkName(), ad.getNetworkPlacement(), "YOUR_REWARDED_AD_UNIT_ID"), (float) ad.getRevenue(), "reward", ad.getNetworkName(), "reveal");
                // VIDEO_WATCHED is posted on display, before the video finishes or any reward
                // callback arrives.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.VIDEO_WATCHED));
                // logEcpmBucket returns without logging while adSource is empty.
                logEcpmBucket(adSource, (float) ad.getRevenue());

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                lastRewardRevenue = 0.0;
                // The pending callback gets success on any hide, whether or not onUserRewarded was
                // called.
                if (pendingAdCallback != null) {
                    pendingAdCallback.onAdResult(true, false, false);
                    pendingAdCallback = null;
                }
                adPlaying = false;
                if (rewardedAd != null) {
                    AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_REWARDED_AD_UNIT_ID"), 0f, "reward", "APPLOVIN", "req");
                    rewardedAd.loadAd();
                    Analytics.logEvent("req_reward", "", "");
                }
                // Two rewarded picks in a row from showBestAd make rewardStreak even, so it resets
                // and an interstitial load starts.
                if (rewardStreak > 0 && rewardStreak % 2 == 0) {
                    rewardStreak = 0;
                    loadInterstitialAd();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                // A failed display clears the stale revenue, reloads, and reports failure to the
                // pending caller once.
                lastRewardRevenue = 0.0;
                adPlaying = false;
                if (rewardedAd != null) {
                    AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_REWARDED_AD_UNIT_ID"), 0f, "reward", "APPLOVIN", "req");
                    rewardedAd.loadAd();
                    Analytics.logEvent("req_reward", "", "");
                }
                if (pendingAdCallback != null) {
                    pendingAdCallback.onAdResult(false, false, false);
                    pendingAdCallback = null;
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                adPlaying = true;
                // Click events are reported with the AppLovin id and zero revenue instead of the
                // clicked ad's values.
                AdReporter.reportAdEvent(pickNetworkId("APPLOVIN", "", "YOUR_REWARDED_AD_UNIT_ID"), 0f, "reward", "APPLOVIN", "click");
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                reward.getAmount();
                reward.getLabel();
            }
        });
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
            }
        });
        rewardedAd.loadAd();
    }

    /**
     * Label used as the ad-type part of eCPM bucket events; while empty, logEcpmBucket skips
     * logging.
     */
    private String adSource = "";

    public void setAdSource(String source) {
        adSource = source;
    }

    /**
     * Runs the listener of the last showInterstitialAd call, if one is still pending, and clears
     * it, so it runs once.
     */
    private void runInterstitialListener() {
        if (interstitialListener != null) {
            // Cleared before running so that a listener which itself calls showInterstitialAd can
            // store its new listener without it being wiped afterwards.
            Task2 done = interstitialListener;
            interstitialListener = null;
            done.execute();
        }
    }

    /**
     * The listener runs once: immediately when there is no ad or it is not ready, otherwise later,
     * after the ad is hidden or fails to display.
     */
    public void showInterstitialAd(Task2 listener) {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }
        // When ads are disabled the method returned above and this listener is never run;
        // otherwise it is stored before the ready check so every branch can reach it.
        interstitialListener = listener;
        // Writing false marks the show as plain: the callbacks report "full" and leave
        // pendingAdCallback alone.
        KvStore.getInstance().putBoolean("InterstitialType", false);

        showStartTime = System.currentTimeMillis();
        if (interstitialAd == null) {
            runInterstitialListener();
            return;
        } else if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            runInterstitialListener();
            return;
        }
    }

    /**
     * Shows without a completion listener; adType true makes the callbacks treat the show as a
     * rewarded-style video and finish pendingAdCallback. When no ad is ready nothing happens and
     * nothing is reported back.
     */
    public void showInterstitialByType(boolean adType) {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }
        KvStore.getInstance().putBoolean("InterstitialType", adType);
        showStartTime = System.currentTimeMillis();
        if (interstitialAd == null) {
            return;
        } else if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            return;
        }
    }


    /**
     * Returns true only when showAd was called; a missing or not-ready ad shows the "no ad" toast,
     * if an activity is current, and returns false.
     */
    public boolean showRewardedAd() {
        if (!AlveNixConfig.todayStarEnabled) {
            return false;
        }

        showStartTime = System.currentTimeMillis();
        if (rewardedAd == null) {
            if (currentActivity != null) {
                ToastUtils2.show(currentActivity.getString(R.string.noAdToast));
            }
            return false;
        } else if (rewardedAd.isReady()) {
            rewardedAd.showAd();
            return true;
        } else {
            if (currentActivity != null) {
                ToastUtils2.show(currentActivity.getString(R.string.noAdToast));
            }
            return false;
        }
    }


    /**
     * Requests a PAG native ad and, when it loads, inflates the mixed ad layout and appends it to
     * nativeAdView; load errors are ignored, so nothing is added on failure.
     */
    public void loadNativeAd(FrameLayout nativeAdView) {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }

        PAGNativeAdLoadListener pagNativeAdLoadListener = new PAGNativeAdLoadListener() {
            @Override
            public void onError(final int i, String s) {

            }

            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                // Any exception while building the view, including one from a null
                // currentActivity, is caught and printed, and nothing is added.
                try {
                    View nativeView = currentActivity.getLayoutInflater().inflate(R.layout.layout_mix_ad_item, null);
                    TextView title = nativeView.findViewById(R.id.ad_title);
                    TextView body = nativeView.findViewById(R.id.ad_body);
                    ImageView adImage = nativeView.findViewById(R.id.ad_image);
                    RelativeLayout adMedia = nativeView.findViewById(R.id.ad_media);
                    Button adCallToAction = nativeView.findViewById(R.id.ad_call_to_action);
                    ImageView icon = nativeView.findViewById(R.id.icon);

                    title.setText(ad.getNativeAdData().getTitle());
                    body.setText(ad.getNativeAdData().getDescription());
                    // A null button text falls back to "view" so the call-to-action never shows
                    // blank.
                    if (ad.getNativeAdData().getButtonText() != null) {
                        adCallToAction.setText(ad.getNativeAdData().getButtonText());
                    } else {
                        adCallToAction.setText("view");
                    }

                    if (ad.getNativeAdData().getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo) {
                        if (adMedia != null) {
                            View adMediaView = ad.getNativeAdData().getMediaView();
                            if (adMediaView != null) {
                                // A media view that already has a parent is left in place, since
                                // adding a child that has a parent throws.
                                if (adMediaView.getParent() == null) {
                                    adMedia.removeAllViews();
                                    adMedia.addView(adMediaView);
                                }
                            }
                        }
                    }

                    if (ad.getNativeAdData().getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeImage) {
                        // For image ads the icon item's URL is what gets loaded into adImage.
                        PAGImageItem pagImageItem = ad.getNativeAdData().getIcon();
                        if (pagImageItem != null) {
                            if (pagImageItem.getImageUrl() != null) {
                                ImageLoader.with(currentActivity).load(pagImageItem.getImageUrl()).into(adImage);
                            }
                        }
                    }
                    // Title, body and button are always clickable; the media container or image
                    // view joins them depending on the media type.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(title);
                    clickableViews.add(body);
                    clickableViews.add(adCallToAction);

                    List<View> creativeViews = new ArrayList<>();
                    creativeViews.add(adCallToAction);
                    if (ad.getNativeAdData().getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo) {
                        clickableViews.add(adMedia);
                    }

                    if (ad.getNativeAdData().getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeImage) {
                        clickableViews.add(adImage);
                    }

                    // Registration lets the SDK track impressions and clicks on the inflated
                    // views; the icon view is passed as the logo slot.
                    ad.registerViewForInteraction((ViewGroup) nativeView, creativeViews, clickableViews, icon, new PAGNativeAdInteractionListener() {
                        @Override
                        public void onAdClicked() {


                        }

                        @Override
                        public void onAdShowed() {
                        }

                        @Override
                        public void onAdDismissed() {

                        }
                    });
                    // Added without removing earlier children, so each successful load appends one
                    // more view to the container.
                    nativeAdView.addView(nativeView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd("YOUR_NATIVE_PLACEMENT_ID", request, pagNativeAdLoadListener);
    }

    /**
     * Skips the request while one is in flight or an ad is already loaded; an ad is only cleared
     * on error or dismissal, which is when a new request can start.
     */
    public void loadAppOpenAd(Context context) {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }
        if (appOpenRequesting) {
            return;
        }
        if (appOpenAd != null) {
            return;
        }
        Analytics.logEvent("req_open_ad", "", "");
        appOpenLoadStartTime = System.currentTimeMillis();
        appOpenRequesting = true;
        PAGAppOpenAdLoadListener listener = new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                appOpenAd = ad;
                appOpenRequesting = false;
                // The time from request to load is bucketed under "open"; with the 8000 ms timeout
                // set below, loads normally land in the 8-second buckets or lower.
                appOpenLoadEndTime = System.currentTimeMillis();
                long d = appOpenLoadEndTime - appOpenLoadStartTime;
                logResponseTime(d, "open");
            }

            @Override
            public void onError(int i, String s) {
                Analytics.logEvent("req_open_fail", "", "");
                appOpenAd = null;
                appOpenRequesting = false;
            }
        };

        PAGAppOpenRequest request = new PAGAppOpenRequest();
        // The PAG request gives up after 8000 ms, which then arrives through onError.
        request.setTimeout(8000);
        PAGAppOpenAd.loadAd("YOUR_APP_OPEN_PLACEMENT_ID", request, listener);
    }

    /**
     * The callback runs at once when an app-open ad is already showing or none is loaded;
     * otherwise it runs after the ad is dismissed. appOpenShowing is only set in onAdShowed, so
     * until then a second call can register its listener again.
     */
    public void showAppOpenAd(Activity ac, Callback3 callback) {
        if (!appOpenShowing) {
            if (appOpenAd != null) {
                appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        Analytics.logEvent("show_open_ad", "", "");
                        appOpenShowing = true;
                        lastAppOpenShowTime = new Date().getTime();
                        appOpenShowCount++;
                        if (appOpenShowCount <= 5) {
                            Analytics.logEvent("show_open_" + appOpenShowCount, "", "");
                        } else if (appOpenShowCount == 10) {
                            Analytics.logEvent("show_open_10", "", "");
                        } else if (appOpenShowCount == 15) {
                            Analytics.logEvent("show_open_15", "", "");
                        } else if (appOpenShowCount == 20) {
                            Analytics.logEvent("show_open_20", "", "");
                        } else if (appOpenShowCount > 20) {
                            Analytics.logEvent("show_open_ex_20", "", "");
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        // Dropping the dismissed ad lets the next loadAppOpenAd call make a new
                        // request.
                        appOpenAd = null;
                        appOpenShowing = false;
                        if (callback != null) {
                            callback.execute();
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
                if (appOpenAd != null) {
                    // The ad is shown on the activity passed in.
                    appOpenAd.show(ac);
                }
            } else {
                if (callback != null) {
                    callback.execute();
                }
            }

        } else {
            if (callback != null) {
                callback.execute();
            }
        }
    }

    /**
     * Shows one full-screen ad and reports its result through listener exactly once, either now
     * with failure or later from the ad callbacks.
     */
    public void showBestAd(RewardAdListener listener) {
        if (!AlveNixConfig.todayStarEnabled) {
            return;
        }
        pendingAdCallback = listener;
        // Without a current activity no ad can show, so the pending callback is cleared and
        // failure is reported straight away.
        Activity activity = currentActivity;
        if (activity == null) {
            pendingAdCallback = null;
            if (listener != null) {
                listener.onAdResult(false, false, false);
            }
            return;
        }

        // 激励视频和插屏都可用时，展示 ecpm 更高的那个
        boolean presented;
        // With both ready the higher last revenue wins, e.g. interstitial 0.012 against reward
        // 0.008 shows the interstitial; a tie goes to the rewarded ad. Each pick raises its own
        // streak and resets the other.
        if (isRewardedAdReady() && isInterstitialReady()) {
            if (lastInterstitialRevenue > lastRewardRevenue) {
                showInterstitialByType(true);
                // showInterstitialByType returns nothing, so this path counts as presented, and
                // the callback is completed later by the interstitial hide or display-failure
                // handlers.
                presented = true;
                interstitialStreak++;
                rewardStreak = 0;
            } else {
                presented = showRewardedAd();
                rewardStreak++;
                interstitialStreak = 0;
            }
        } else if (!isRewardedAdReady() && isInterstitialReady()) {
            showInterstitialByType(true);
            presented = true;
            interstitialStreak++;
            rewardStreak = 0;
        } else {
            presented = showRewardedAd();
            rewardStreak++;
            interstitialStreak = 0;
        }

        // A failed rewarded attempt shows the toast and reports failure once; currentActivity is
        // read again here instead of the local copy.
        if (!presented) {
            ToastUtils2.show(currentActivity.getString(R.string.noAdToast));
            if (pendingAdCallback != null) {
                pendingAdCallback.onAdResult(false, false, false);
                pendingAdCallback = null;
            }
        }
    }


    /**
     * Ready means an ad object exists and the SDK reports it loaded and not yet shown.
     */
    public boolean isRewardedAdReady(){
        if (rewardedAd == null) {
            return false;
        } else if (rewardedAd.isReady()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isInterstitialReady(){
        if (interstitialAd == null) {
            return false;
        } else if (interstitialAd.isReady()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether there is an ad available to be shown
     */
    public boolean isAnyAdReady(){
        if(isRewardedAdReady() || isInterstitialReady()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Whether a loaded app-open ad exists and is not showing
     */
    public boolean isAppOpenAdAvailable() {
        if (appOpenAd != null) {
            if (!appOpenShowing) {
                return true;
            }
        }
        return false;
    }

    /**
     * Milliseconds from show request to display are taken modulo 60000 and divided by 1000 into
     * whole seconds: 2500 ms gives 2 and "show_interst2", while 61500 ms wraps to 1500 and gives
     * 1. Anything at or below 1 s, including 0, lands in bucket 1.
     */
    public final void logShowDuration(String type) {
        int duration = (int) (showDisplayTime - showStartTime) % (1000 * 60) / 1000;

        if (duration <= 1) {
            Analytics.logEvent("show_" + type + "1", "", "");
        } else if (duration <= 2) {
            Analytics.logEvent("show_" + type + "2", "", "");
        } else if (duration <= 3) {
            Analytics.logEvent("show_" + type + "3", "", "");
        } else if (duration <= 4) {
            Analytics.logEvent("show_" + type + "4", "", "");
        } else if (duration <= 5) {
            Analytics.logEvent("show_" + type + "5", "", "");
        } else if (duration <= 6) {
            Analytics.logEvent("show_" + type + "6", "", "");
        } else if (duration <= 7) {
            Analytics.logEvent("show_" + type + "7", "", "");
        } else if (duration <= 8) {
            Analytics.logEvent("show_" + type + "8", "", "");
        } else if (duration <= 9) {
            Analytics.logEvent("show_" + type + "9", "", "");
        } else if (duration <= 10) {
            Analytics.logEvent("show_" + type + "10", "", "");
        } else if (duration <= 11) {
            Analytics.logEvent("show_" + type + "11", "", "");
        } else {
            Analytics.logEvent("show_" + type + "_ex_12", "", "");
        }
    }

    /**
     * Buckets a latency in whole-second steps with inclusive upper bounds: 1000 ms gives
     * "resp_reward1", 1500 ms gives "resp_reward2", and above 12000 ms gives
     * "resp_reward_ad_ex_12".
     */
    public final void logResponseTime(long duration, String type) {
        if (duration <= 1000) {
            Analytics.logEvent("resp_" + type + "1", "", "");
        } else if (duration <= 2000) {
            Analytics.logEvent("resp_" + type + "2", "", "");
        } else if (duration <= 3000) {
            Analytics.logEvent("resp_" + type + "3", "", "");
        } else if (duration <= 4000) {
            Analytics.logEvent("resp_" + type + "4", "", "");
        } else if (duration <= 5000) {
            Analytics.logEvent("resp_" + type + "5", "", "");
        } else if (duration <= 6000) {
            Analytics.logEvent("resp_" + type + "6", "", "");
        } else if (duration <= 7000) {
            Analytics.logEvent("resp_" + type + "7", "", "");
        } else if (duration <= 8000) {
            Analytics.logEvent("resp_" + type + "8", "", "");
        } else if (duration <= 9000) {
            Analytics.logEvent("resp_" + type + "9", "", "");
        } else if (duration <= 10000) {
            Analytics.logEvent("resp_" + type + "10", "", "");
        } else if (duration <= 11000) {
            Analytics.logEvent("resp_" + type + "11", "", "");
        } else if (duration <= 12000) {
            Analytics.logEvent("resp_" + type + "12", "", "");
        } else {
            Analytics.logEvent("resp_" + type + "_ad_ex_12", "", "");
        }
    }

    /**
     * Logs one impression-revenue event per displayed MAX ad, then feeds the same revenue into
     * five stored running totals. Exceptions are caught and printed, so a failure here never
     * blocks the display callbacks that call it.
     */
    public void logAdRevenue(MaxAd ad) {
        try {

            if (firebaseAnalytics == null) {
                // The Firebase instance is fetched lazily on first use and kept for later calls.
                firebaseAnalytics = FirebaseAnalytics.getInstance(AlveNixBaseApplication.getInstance());
            }

            String ad_platform = "AppLovin";
            double value = ad.getRevenue();
            double revenue02 = ad.getRevenue();
            double revenue03 = ad.getRevenue();
            double revenue04 = ad.getRevenue();
            double revenue05 = ad.getRevenue();

            String currency = AppLovinSdk.getInstance(AlveNixBaseApplication.getInstance()).getConfiguration().getCountryCode();

            Bundle params = new Bundle();
            params.putString("ad_platform", ad_platform);
            params.putDouble("value", value);

            // The currency sent is always the fixed "USD" string.
            params.putString("currency", "USD");

            String adNetwork = ad.getNetworkName();
            params.putString("adNetwork", adNetwork);

            String adFormat = String.valueOf(ad.getFormat());
            params.putString("adFormat", adFormat);

            firebaseAnalytics.logEvent("Ad_Impression_Revenue_lucky_cat", params);

            // 累计收益达到阈值后上报并清零，否则保存累计值
            double originAdValueRevenue = KvStore.getInstance().getDouble(AlveNixConfig.userRevenueKey);
            double originAdValueRevenue002 = KvStore.getInstance().getDouble(AlveNixConfig.userRevenue02Key);
            double originAdValueRevenue003 = KvStore.getInstance().getDouble(AlveNixConfig.userRevenue03Key);
            double originAdValueRevenue004 = KvStore.getInstance().getDouble(AlveNixConfig.userRevenue04Key);
            double originAdValueRevenue005 = KvStore.getInstance().getDouble(AlveNixConfig.userRevenue05Key);

            // Each total is reported and reset once it reaches its threshold (0.01 to 0.05),
            // otherwise stored. Example: a stored 0.007 plus 0.004 gives 0.011, which reaches 0.01
            // so it is sent and reset, while the 0.02 total keeps 0.011.
            double adValueRevenue = originAdValueRevenue + value;
            if (adValueRevenue >= 0.01) {
                Bundle newParams = new Bundle();
                newParams.putString("adFormat", String.valueOf(ad.getFormat()));
                newParams.putDouble("value", adValueRevenue);
                newParams.putString("currency", "USD");
                firebaseAnalytics.logEvent("Total_Ads_Revenue_001", newParams);
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenueKey, 0);
            } else {
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenueKey, adValueRevenue);
            }

            double adValueRevenue002 = originAdValueRevenue002 + revenue02;
            if (adValueRevenue002 >= 0.02) {
                Bundle newParams = new Bundle();
                newParams.putString("adFormat", String.valueOf(ad.getFormat()));
                newParams.putDouble("value", adValueRevenue002);
                newParams.putString("currency", "USD");
                firebaseAnalytics.logEvent("Total_Ads_Revenue_002", newParams);
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue02Key, 0);
            } else {
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue02Key, adValueRevenue002);
            }
            double adValueRevenue003 = originAdValueRevenue003 + revenue03;
            if (adValueRevenue003 >= 0.03) {
                Bundle newParams = new Bundle();
                newParams.putString("adFormat", String.valueOf(ad.getFormat()));
                newParams.putDouble("value", adValueRevenue003);
                newParams.putString("currency", "USD");
                firebaseAnalytics.logEvent("Total_Ads_Revenue_003", newParams);
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue03Key, 0);
            } else {
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue03Key, adValueRevenue003);
            }
            double adValueRevenue004 = originAdValueRevenue004 + revenue04;
            if (adValueRevenue004 >= 0.04) {
                Bundle newParams = new Bundle();
                newParams.putString("adFormat", String.valueOf(ad.getFormat()));
                newParams.putDouble("value", adValueRevenue004);
                newParams.putString("currency", "USD");
                firebaseAnalytics.logEvent("Total_Ads_Revenue_004", newParams);
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue04Key, 0);
            } else {
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue04Key, adValueRevenue004);
            }
            double adValueRevenue005 = originAdValueRevenue005 + revenue05;
            if (adValueRevenue005 >= 0.05) {
                Bundle newParams = new Bundle();
                newParams.putString("adFormat", String.valueOf(ad.getFormat()));
                newParams.putDouble("value", adValueRevenue005);
                newParams.putString("currency", "USD");
                firebaseAnalytics.logEvent("Total_Ads_Revenue_005", newParams);
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue05Key, 0);
            } else {
                KvStore.getInstance().putDouble(AlveNixConfig.userRevenue05Key, adValueRevenue005);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buckets an impression's revenue scaled by 1000 under an event named after the launch type
     * and ad type. Example: revenue 0.0035 gives 3.5, bucket type3, so a launch type of "3" with
     * adSource "online" logs "launch_online_ecpm_type3".
     */
    public final void logEcpmBucket(String adType, float ecpm) {
        if (TextUtils.isEmpty(adType)) {
            return;
        }
        // Without user info there is no launch type to build the event name, so nothing is logged.
        if (AlveNixHelper.getAlveNixInfo() == null) {
            return;
        }
        String launch_type = AlveNixHelper.getAlveNixInfo().getLogin_type();
        String adPlacement;
        // Login type "2" maps to "invite" and "3" to "launch"; any other value is used as it
        // stands.
        if (launch_type.equals("2")) {
            adPlacement = "invite";
        } else if (launch_type.equals("3")) {
            adPlacement = "launch";
        } else {
            adPlacement = launch_type;
        }
        // Ranges are half-open, [low, high): exactly 2 falls in type3 and exactly 100 in type12.
        if (ecpm * 1000 < 1) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type1", "", "");
        } else if (ecpm * 1000 >= 1 && ecpm * 1000 < 2) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type2", "", "");
        } else if (ecpm * 1000 >= 2 && ecpm * 1000 < 4) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type3", "", "");
        } else if (ecpm * 1000 >= 4 && ecpm * 1000 < 6) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type4", "", "");
        } else if (ecpm * 1000 >= 6 && ecpm * 1000 < 10) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type5", "", "");
        } else if (ecpm * 1000 >= 10 && ecpm * 1000 < 20) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type6", "", "");
        } else if (ecpm * 1000 >= 20 && ecpm * 1000 < 30) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type7", "", "");
        } else if (ecpm * 1000 >= 30 && ecpm * 1000 < 40) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type8", "", "");
        } else if (ecpm * 1000 >= 40 && ecpm * 1000 < 50) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type9", "", "");
        } else if (ecpm * 1000 >= 50 && ecpm * 1000 < 60) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type10", "", "");
        } else if (ecpm * 1000 >= 60 && ecpm * 1000 < 100) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type11", "", "");
        } else if (ecpm * 1000 >= 100) {
            Analytics.logEvent(adPlacement + "_" + adType + "_ecpm_type12", "", "");
        }
    }

    /**
     * Static, so the streaks are shared by every instance; showBestAd raises them, and the display
     * and hide callbacks reset them after an even count.
     */
    private static int interstitialStreak;
    private static int rewardStreak;
}

/*
 * Runs the launch screen: a progress bar animates to 80 over 3 s while config is requested and an
 * app-open ad loads. When the bar reaches 80, the ad is shown if one is available and login is
 * requested after it; otherwise login is requested at once. A successful login saves the user info
 * and animates on to 100 in 300 ms, and reaching 100 logs the load time and opens the main screen.
 * One animator field and the progress value are shared by every step, and the end listener picks
 * the next step from progress alone.
 */
package catC;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import butterknife.BindView;

import catA.AlveNixMainActivity;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;

import alvenix.bubble.shooter.AlveNix_bean.ConfigBean02;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.ApiResponse;
import unnamed.Callback3;
import unnamed.KeepLiveManager;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.AlveNixLoginPresenter;
import unnamed.AlveNixStartView;
import unnamed.Analytics;
import unnamed.KvStore;
import unnamed.ToastUtils2;
import unnamed.ToolbarUtils;

public class AlveNixStartAct extends AlveNixBaseActivity<AlveNixLoginPresenter> implements CustomAdapt, AlveNixStartView {

    @BindView(R.id.my_progress)
    public ProgressBar my_progress;
    /**
     * startTime is set in initViews and endTime when the main screen opens; reportLoadingTime uses
     * their difference.
     */
    public long startTime = 0;
    public long endTime = 0;
    /**
     * Last animated value: each new animation starts from it, and the end listener branches on it.
     */
    public int progress;

    public ValueAnimator animator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alvenix_start;
    }

    @Override
    public AlveNixLoginPresenter createPresenter() {
        return new AlveNixLoginPresenter(this);
    }

    @Override
    public void initViews() {
        startTime = System.currentTimeMillis();
        //处理系统栏
        ToolbarUtils.setTranslucentForView(this, 0, null);
        ToolbarUtils.setImmersive(this);

        // 判断是否从后台被重新唤起 如果是 销毁
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        Analytics.logEvent("word_in_loading", "", "");
        presenter.requestConfig();
        //加载开屏广告
        if (MyApp.adManager != null) {
            MyApp.adManager.loadAppOpenAd(this);
        }
        animateProgress(80, 3000);

        // A scheduling failure is only logged, so it cannot stop the launch.
        try {
            KeepLiveManager.getInstance().scheduleWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen as if its height were 850 dp.
        return 850;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void updateProgress(final ValueAnimator animation) {
        // The cast matches ValueAnimator.ofInt, which yields Integer values.
        progress = (Integer) animation.getAnimatedValue();
        my_progress.setProgress(progress);
    }

    @Override
    public void onConfigLoaded(ApiResponse<ConfigBean02> response) {
        try {
            // Only the withdraw flag is read from config. Any exception, such as missing data, is
            // only logged and the launch goes on.
            if (response.getData().getInfo() != null) {
                AlveNixConfig.todayStarEnabled = response.getData().getInfo().isCan_withdraw();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginSuccess(ApiResponse<AlveNixLoginInfoBean> response) {
        AlveNixConfig.alveNixInfo = response.getData().getInfo();
        // The info is kept both in memory and in storage before country, method and the withdraw
        // flag are written to the key-value store.
        AlveNixHelper.saveAlveNixInfo(response.getData().getInfo());
        KvStore.getInstance().putString("country", response.getData().getInfo().getCountry());
        KvStore.getInstance().putString("method", response.getData().getMethod());
        KvStore.getInstance().putBoolean(AlveNixConfig.canTxKey, AlveNixConfig.alveNixInfo.isCan_withdraw());
        // Starts from the current progress, which is 80 when login follows the listener, and runs
        // to 100.
        animateProgress(100, 300);
    }

    /**
     * A failed config or login request: the message is shown and the 80 step runs again, which
     * asks for the login once more when it ends.
     */
    @Override
    public void onRequestFailed(String message) {
        onError(message);
        ToastUtils2.show(message);
        animateProgress(80, 3000);
    }

    public final ValueAnimator.AnimatorUpdateListener progressUpdateListener = this::updateProgress;

    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
        // Reached only when an animation ends normally, because every cancel first removes this
        // listener. The final animated value equals the target, so the check matches 80 or 100.
        if (progress== 80) {
            if (MyApp.adManager != null && MyApp.adManager.isAppOpenAdAvailable()) {
                // Login waits for the ad's callback, so the main screen never opens under the ad.
                MyApp.adManager.showAppOpenAd(AlveNixStartAct.this, new Callback3() {
                    @Override
                    public void execute() {
                        presenter.requestLogin();
                    }

                });
            } else {
                presenter.requestLogin();
            }
        } else if (progress== 100) {
            openMainAfterLoading();
        }
        }
    };

    public final void animateProgress(int endValue, long duration) {
        // Listeners are removed before cancel so the cancelled run's end event cannot request
        // login or open the main screen.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }

        // The duration stays the same however far the bar must move. For example, a failure at 55
        // animates from 55 to 80 over the full 3000 ms.
        animator = ValueAnimator.ofInt(progress, endValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(progressUpdateListener);
        animator.addListener(animatorListener);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        super.onDestroy();
    }

    public final void openMainAfterLoading() {
        endTime = System.currentTimeMillis();
        reportLoadingTime();

        startActivity(new Intent(AlveNixStartAct.this, AlveNixMainActivity.class));
        finish();
    }

    public final void reportLoadingTime() {
        long duringMs = endTime - startTime;
        // The cast applies to duringMs before the modulo, giving whole seconds within one minute.
        // For example, 2500 ms gives 2, and 65000 ms gives 5.
        int during = (int) duringMs % (1000 * 60) / 1000;
        // Each second up to 10 has its own event, and anything above 10 is logged as ex_10s.
        if (during <= 1) Analytics.logEvent("word_in_home_1s", "", "");
        else if (during <= 2) Analytics.logEvent("word_in_home_2s", "", "");
        else if (during <= 3) Analytics.logEvent("word_in_home_3s", "", "");
        else if (during <= 4) Analytics.logEvent("word_in_home_4s", "", "");
        else if (during <= 5) Analytics.logEvent("word_in_home_5s", "", "");
        else if (during <= 6) Analytics.logEvent("word_in_home_6s", "", "");
        else if (during <= 7) Analytics.logEvent("word_in_home_7s", "", "");
        else if (during <= 8) Analytics.logEvent("word_in_home_8s", "", "");
        else if (during <= 9) Analytics.logEvent("word_in_home_9s", "", "");
        else if (during <= 10) Analytics.logEvent("word_in_home_10s", "", "");
        else Analytics.logEvent("word_in_home_ex_10s", "", "");
    }
}

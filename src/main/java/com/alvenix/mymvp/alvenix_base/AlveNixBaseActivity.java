/*
 * Subclasses supply a layout id and a presenter. The base turns the MvpView callbacks into a
 * spinning progress HUD and short toasts. The overridable flags (full screen, status bar style,
 * EventBus use) are read during onCreate and onDestroy, so each must give the same answer for the
 * activity's whole life.
 */
package com.alvenix.mymvp.alvenix_base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;
import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.MvpView;

/**
 * Base of the app's activities: sets the layout, binds the views, creates the presenter, registers
 * on EventBus when asked to, then runs the init hook. onDestroy undoes it in reverse.
 */
public abstract class AlveNixBaseActivity<P extends BasePresenter> extends SupportActivity implements MvpView {

    /**
     * Set in onCreate from createPresenter; detached in onDestroy.
     */
    public P presenter;
    public Context context;
    public Unbinder unbinder;
    public KProgressHUD progressHud;
    public ViewHelper viewHelper;

    /**
     * Applies the window flags of this activity (full screen, transparent or translucent status
     * bar). Applying them again changes nothing.
     */
    public class ViewHelper {

        public void init() {
            if (isFullScreen()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // The transparent status bar wins over the translucent one when both are enabled.
            // Below Lollipop the transparent request falls through to the translucent check.
            if (isStatusBarTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else if (isTranslucentEnabled()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        viewHelper = new ViewHelper();
        // The window flags are applied before setContentView, while the window is still being
        // configured.
        viewHelper.init();
        setContentView(getLayoutId());
        // Binding must follow setContentView, or the views to bind do not exist yet.
        unbinder = ButterKnife.bind(this);
        // The presenter is created after binding, so initView and initViews can use both the views
        // and the presenter.
        presenter = createPresenter();
        // The isRegistered check keeps EventBus from throwing on a second register of the same
        // subscriber.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initViews();
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    /**
     * Init hook, run once the layout is bound and the presenter exists.
     */
    public void initView() {
    }

    /**
     * Init hook under the other name some activities use; run right after initView.
     */
    public void initViews() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    public boolean isTranslucentEnabled() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void showHud() {
        // Keeps a second call from stacking another HUD over one still showing.
        if (progressHud != null && progressHud.isShowing()) {
            return;
        }
        // setCancellable(true) lets the user close the spinner with back, even while a request is
        // still running.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    public void dismissHud() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showHud();
    }

    @Override
    public void hideLoading() {
        dismissHud();
    }

    @Override
    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String errorMessage) {
        // Only hides the spinner; errorMessage is not shown.
        dismissHud();
    }

    @Override
    public void onResult(ApiResponse<Object> apiResponse) {
    }

    @Override
    protected void onDestroy() {
        dismissHud();
        // The presenter is detached first so its pending subscriptions are disposed before the
        // views they report to are unbound.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                // Thrown by a binding that was already unbound; logged instead of crashing the
                // teardown.
                e.printStackTrace();
            }
        }
        // If useEventBus returned something else in onCreate, the activity stays registered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

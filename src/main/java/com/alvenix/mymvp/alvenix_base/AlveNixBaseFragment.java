/*
 * Subclasses supply a layout id and a presenter. The base maps the MvpView callbacks to a progress
 * HUD and toasts shown with the host activity. The view objects (rootView, unbinder) live from
 * onCreateView to onDestroyView, while the presenter is created in onCreateView but detached only
 * in onDestroy. The HUD and toast methods do nothing when context is null, that is, outside
 * onAttach to onDetach.
 */
package com.alvenix.mymvp.alvenix_base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;
import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.MvpView;

/**
 * Base of the app's tab fragments: inflates the layout, binds the views, creates the presenter and
 * runs the init hooks once the view exists. Fragments register on EventBus themselves.
 */
public abstract class AlveNixBaseFragment<P extends BasePresenter> extends SupportFragment implements MvpView {

    public P presenter;
    /**
     * The host activity, from onAttach until onDetach.
     */
    public Context context;
    public Unbinder unbinder;
    public KProgressHUD progressHud;
    public View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A new presenter is created each time the view is created.
        presenter = createPresenter();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after onCreateView has bound the views and created the presenter, so both
        // are non-null inside them.
        initView();
        initViews();
        initData();
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    /**
     * Init hooks, run in this order once the view is bound; a fragment overrides the one it uses.
     */
    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isToolbarEnabled() {
        return false;
    }

    public boolean isToolbarShown() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public void showHud() {
        // Returns before onAttach or after onDetach, when there is no context to build the HUD
        // with. It also returns when a HUD is already showing.
        if (context == null || (progressHud != null && progressHud.isShowing())) {
            return;
        }
        progressHud = KProgressHUD.create(context)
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

    /**
     * Starts the activity, passing the bundle as its extras when there is one.
     */
    public void openActivity(Class<?> activityClass, Bundle bundle) {
        // Uses the stored context, so it must be called while the fragment is attached.
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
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
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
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
    public void onDestroyView() {
        // The HUD is dismissed before the views go away, so it does not outlive them.
        dismissHud();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // Clearing the unbinder means a later onDestroyView without a new onCreateView skips
            // the unbind.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Disposes the presenter's pending requests and drops its view. This happens after
            // onDestroyView has already unbound the views.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, showHud and showMessage see null and do nothing.
        context = null;
    }
}

/*
 * Base dialog fragment that inflates its layout once, binds the views with ButterKnife, creates a
 * presenter and leaves layout, window setup and event handling to subclasses. The first
 * onCreateView inflates, binds, creates the presenter and then calls initViews, so subclasses can
 * use bound fields and the presenter there. onStart stores the dialog before calling adjustWindow.
 * Each instance is on the default EventBus from onCreate to onDestroy, and the static
 * AlveNixConfig.dialogCount tracks live dialogs so that the last one to close posts PLAY_ANIM. The
 * pendingShow flag is set when an add is committed and cleared in onDismiss, which stops the show
 * paths from adding the fragment twice.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.AlveNixConfig;
import unnamed.MvpView;

public abstract class AlveNixBaseDialogFragment<P extends BasePresenter> extends DialogFragment
        implements MvpView {

    /**
     * Cached from getDialog() in onStart just before adjustWindow runs, so subclasses can read it
     * there; null until then.
     */
    public Dialog dialog;
    /**
     * Replaced on every showHud call, so dismissHud only closes the most recently created spinner.
     */
    public KProgressHUD progressHud;
    public Unbinder unbinder;
    public P presenter;

    public FrameLayout topFrameLayout;
    public FrameLayout bottomFrameLayout;
    public View rootView;
    /**
     * Invoked from onDestroy, after EventBus unregistration, not from onDismiss.
     */
    public OnDialogDismissListener dismissListener;
    public boolean checkChildCount = true;
    /**
     * Set in onAttach and cleared in onDestroy; showHud and subclasses read it, so calls outside
     * that window see null.
     */
    public Context context = null;
    /**
     * True from the moment an add transaction is committed until onDismiss, blocking a second add
     * while the first is still pending.
     */
    public boolean pendingShow = false;

    @Override
    public void dismiss() {
        // Always dismisses allowing state loss, so dismissing after the activity has saved its
        // state does not throw.
        dismissAllowingStateLoss();
    }


    /**
     * Does nothing if the fragment is already added, visible, removing or pending; the tag comes
     * from Math.random()*1000, for example "523.88...", and an IllegalStateException from the
     * transaction is swallowed, so a failed show is silent.
     */
    public void showFragment(FragmentManager fragmentManager) {
        try {
            if (!isAdded() && !isVisible() && !isRemoving() && !pendingShow) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, String.valueOf(Math.random() * 1000));
                transaction.commitAllowingStateLoss();
                pendingShow = true;
            }
        } catch (IllegalStateException e) {
        }

    }

    public void dismissHud() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }

    }

    /**
     * The MvpView callbacks here are no-ops; subclasses override the ones they need, as
     * AlveNixCardDoubleGetDialog does with onError.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onResult(ApiResponse<Object> apiResponse) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be chosen in onCreate, before DialogFragment builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.AlveNixDialogStyle);
        // Paired with unregister in onDestroy, so onEvent receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
        // Shared by all subclasses; decremented in onDestroy, which posts PLAY_ANIM when it
        // returns to zero.
        AlveNixConfig.dialogCount++;
        AlveNixConfig.closeClicked = false;


    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The no-title feature has to be requested before the dialog's content is set, which
            // DialogFragment does after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Reuse the already inflated view, detaching it from its old parent first
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before createPresenter and initViews because subclasses set listeners on
        // bound fields and call the presenter inside initViews.
        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        initViews();
        return rootView;
    }


    public abstract void initViews();

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaching first stops the presenter from calling back into a fragment that is being
            // torn down.
            presenter.detachView();
        }
        context = null;
        AlveNixConfig.dialogCount--;
        // Clamped so an unmatched destroy cannot make the count negative; with two dialogs open,
        // closing both goes 2 → 1 → 0 and only the second close posts PLAY_ANIM.
        if (AlveNixConfig.dialogCount < 0) {
            AlveNixConfig.dialogCount = 0;
        }
        Logger.d("通知 playAnim Constants.DialogCount=" + AlveNixConfig.dialogCount);
        if (AlveNixConfig.dialogCount == 0) {
            Logger.d("通知 playAnim");
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PLAY_ANIM));
        }
        EventBus.getDefault().unregister(this);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // The binding's unbind throws IllegalStateException on a second call, and this catch keeps
        // that from breaking onDestroyView.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clearing the flag lets showFragment or show add this instance again after it has been
        // dismissed.
        pendingShow = false;
    }


    public interface OnDialogDismissListener {
        void dismiss();
    }

    public abstract void handleEvent(EventMessage message);

    /**
     * Delivered on the main thread, so handleEvent may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        handleEvent(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        // Back presses and outside touches no longer dismiss the dialog; subclasses must call
        // dismiss themselves.
        setCancelable(false);

        adjustWindow();
        if (checkChildCount) {
            int topCount = 0;
            int bottomCount = 0;
            if (topFrameLayout != null) {
                topCount = topFrameLayout.getChildCount();
            }
            if (bottomFrameLayout != null) {
                bottomCount = bottomFrameLayout.getChildCount();
            }

        }

    }



    public abstract void adjustWindow();

    public abstract P createPresenter();

    public void showHud() {
        // Builds and shows a new indeterminate spinner each call with the attached context; the
        // user can cancel it with back.
        progressHud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    public abstract int getLayoutId();

    public void setOnDialogDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }



    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The superclass has already committed the add, so the guarded paths below must not add
        // it again.
        pendingShow = true;
        if (manager == null) {
            manager = getActivity().getSupportFragmentManager();
        }

        // An empty or null tag goes to showFragment, which picks a random tag.
        if (TextUtils.isEmpty(tag)) {
            showFragment(manager);
        } else {
            try {
                if (!isAdded() && !isVisible() && !isRemoving() && !pendingShow) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(this, tag);
                    transaction.commitAllowingStateLoss();
                    pendingShow = true;
                }
            } catch (IllegalStateException e) {

            }
        }

    }
}

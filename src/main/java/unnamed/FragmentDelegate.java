/*
 * Holds the per-fragment lifecycle and animation work that a SupportFragmentApi fragment forwards
 * to it. onAttach must run first to bind the host activity and its transaction helper. onCreate
 * then reads arguments or saved state and builds the AnimationHelper that the animation methods
 * depend on. Enter animations are picked in onCreateAnimation or onActivityCreated. Their end is
 * signalled by posting disableClickRunnable on a main-looper handler, which notifies the fragment
 * and restores the view's clickable state, while the activity delegate's fragmentClickable flag is
 * switched around it. Visibility callbacks go to a lazily created VisibilityDelegate.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class FragmentDelegate {
    public TransactionHelper transactionDelegate;

    public FragmentActivity activity;
    public Fragment fragment;
    public SupportActivityApi supportActivity;
    public SupportFragmentApi supportFragment;

    public VisibilityDelegate supportDelegate;
    public AnimationHelper animationHelper;
    public Handler mainHandler;

    /**
     * Posted by handleAnimationStart when an enter animation starts, then set to null so it fires
     * only once.
     */
    public EnterAnimCallback pendingCallback;
    /**
     * The root view's clickable state captured in onActivityCreated before it is forced to true;
     * disableClickRunnable uses it to decide whether to set it back.
     */
    public boolean wasClickable;
    /**
     * Read from the arguments: 1 skips the enter animation, and only 0 lets setBackground apply a
     * default background.
     */
    public int rootStatus = 0;
    public FragmentAnimator fragmentAnimator;
    public int container;
    public boolean isReplace;
    public boolean isSharedElement;
    public boolean isFirstCreate = true;

    /**
     * Integer.MIN_VALUE in these three fields means no custom animation resource; a custom enter
     * value of 0 selects the none animation in onActivityCreated.
     */
    public int customEnterAnim = Integer.MIN_VALUE;
    public int customExitAnim = Integer.MIN_VALUE;
    public int customPopExitAnim = Integer.MIN_VALUE;

    /**
     * When true, onCreateAnimation returns none animations whatever the transit.
     */
    public boolean isAnimationDisabled;

    /**
     * Restored-state bundle from onCreate, handed to onEnterAnimationEnd; it stays null on a fresh
     * create.
     */
    public Bundle savedState;
    /**
     * Runs once the enter animation is considered over: it notifies the fragment, then, only for a
     * view that was originally non-clickable, schedules setting it back after the previous
     * fragment's pop-exit.
     */
    public Runnable disableClickRunnable = new Runnable() {
        @Override
        public void run() {
            if (fragment == null) return;

            supportFragment.onEnterAnimationEnd(savedState);

            // An originally clickable view keeps the forced true state, so nothing more is
            // scheduled.
            if (wasClickable) return;

            final View view = fragment.getView();
            if (view == null) return;

            // When getPreviousFragment returns null there is no pop-exit to wait for and the view
            // stays clickable.
            final SupportFragmentApi supportCallback = FragmentSupportUtils.getPreviousFragment(fragment);
            if (supportCallback == null) return;

            // Example: a previous pop-exit of 500 ms and an own enter of 300 ms give a 200 ms
            // delay after this runnable runs.
            long duration = supportCallback.getFragmentDelegate().getPopExitDuration();
            long enterDuration = getEnterAnimationDuration();

            // Give the view back its original non-clickable state once the previous fragment's pop-exit is over
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(false);
                }
            }, duration - enterDuration);
        }
    };

    /**
     * Any SupportFragmentApi that is not a Fragment is rejected, because the delegate calls
     * Fragment methods on the same object.
     */
    public FragmentDelegate(SupportFragmentApi supportFragment) {
        if (!(supportFragment instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }

        this.supportFragment = supportFragment;
        this.fragment = (Fragment) supportFragment;
    }

    public final void postEnterAnimation() {
        dispatchEnterAnimationEnd();
    }

    /**
     * Used when no enter animation is timed: the end callback is posted straight away and
     * fragments become clickable.
     */
    public final void dispatchEnterAnimationEnd() {
        getHandler().post(disableClickRunnable);
        supportActivity.getActivityDelegate().fragmentClickable = true;
    }

    /**
     * Schedules the end callback after enterAnim's duration. A set pendingCallback is posted right
     * away and cleared after it runs.
     */
    public final void handleAnimationStart(Animation enterAnim) {
        getHandler().postDelayed(disableClickRunnable, enterAnim.getDuration());

        supportActivity.getActivityDelegate().fragmentClickable = true;
        if (pendingCallback != null) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    pendingCallback.onEnterAnimEnd();
                    pendingCallback = null;
                }
            });
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * A custom enter resource takes priority over the AnimationHelper's enter animation. A failed
     * load returns null, and so does a missing helper or helper animation.
     */
    public final Animation getEnterAnimation() {
        if (customEnterAnim != Integer.MIN_VALUE) {
            try {
                return AnimationUtils.loadAnimation(activity, customEnterAnim);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            if (animationHelper != null && animationHelper.enterAnim != null) {
                return animationHelper.enterAnim;
            }
            return null;
        }
    }

    /**
     * Exit duration in ms. It falls back to 300 when no animation is set or the custom resource
     * fails to load.
     */
    public long getExitDuration() {
        if (customExitAnim != Integer.MIN_VALUE) {
            try {
                return AnimationUtils.loadAnimation(activity, customExitAnim).getDuration();
            } catch (Exception e) {
                e.printStackTrace();
                return 300;
            }
        } else {
            if (animationHelper != null && animationHelper.exitAnim != null) {
                return animationHelper.exitAnim.getDuration();
            }
        }

        return 300;
    }

    /**
     * Defaults to 300 ms when getEnterAnimation finds nothing.
     */
    public final long getEnterAnimationDuration() {
        Animation animation = getEnterAnimation();
        if (animation != null) {
            return animation.getDuration();
        }
        return 300;
    }

    /**
     * Resolved once and cached: the fragment's own animator first, then the activity's. It throws
     * before onAttach has run. onCreate sets it from saved state instead when restoring.
     */
    public FragmentAnimator getFragmentAnimator() {
        if (supportActivity == null) {
            throw new RuntimeException("Fragment has not been attached to Activity!");
        }

        if (fragmentAnimator == null) {
            fragmentAnimator = supportFragment.onCreateFragmentAnimator();

            if (fragmentAnimator == null) {
                fragmentAnimator = supportActivity.getFragmentAnimator();
            }
        }

        return fragmentAnimator;
    }

    /**
     * Created on first use and bound to the main looper, so every posted runnable runs on the main
     * thread.
     */
    public final Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Same lookup as getExitDuration but for pop-exit. Another fragment's disableClickRunnable
     * reads this value to time its delay.
     */
    public final long getPopExitDuration() {
        if (customPopExitAnim != Integer.MIN_VALUE) {
            try {
                return AnimationUtils.loadAnimation(activity, customPopExitAnim).getDuration();
            } catch (Exception e) {
                e.printStackTrace();
                return 300;
            }
        } else {
            if (animationHelper != null && animationHelper.popExitAnim != null) {
                return animationHelper.popExitAnim.getDuration();
            }
        }

        return 300;
    }

    public VisibilityDelegate getSupportDelegate() {
        if (supportDelegate == null) {
            supportDelegate = new VisibilityDelegate(supportFragment);
        }
        return supportDelegate;
    }

    /**
     * Reads the theme's android:windowBackground resource id, or 0 when it is absent, and recycles
     * the TypedArray after the read.
     */
    public final int getWindowBackgroundRes() {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        return background;
    }

    public final boolean isBackPressedHandled() {
        return getSupportDelegate().isVisibleToUser();
    }

    /**
     * Forces the root view clickable while remembering its prior state, applies a background, then
     * decides how the enter-animation end is signalled.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getSupportDelegate().onActivityCreated(savedInstanceState);

        View view = fragment.getView();
        if (view != null) {
            wasClickable = view.isClickable();
            view.setClickable(true);

            setBackground(view);
        }

        // A custom enter animation is timed only on a fresh create of a fragment that is not root
        // status 1, not tagged with FragmentPagerAdapter's android:switcher: prefix, and, for
        // replace, only on first creation. Every other case dispatches the end at once. Without a
        // custom enter animation, nothing is scheduled here.
        if (savedInstanceState == null &&
                rootStatus != 1 &&
                (fragment.getTag() == null || !fragment.getTag().startsWith("android:switcher:")) &&
                (!isReplace || isFirstCreate)) {
            if (customEnterAnim != Integer.MIN_VALUE) {
                Animation enterAnimation;
                if (customEnterAnim == 0) {
                    enterAnimation = animationHelper.getNoneAnimation();
                } else {
                    enterAnimation = AnimationUtils.loadAnimation(activity, customEnterAnim);
                }

                handleAnimationStart(enterAnimation);
            }
        } else {
            dispatchEnterAnimationEnd();
        }

        // Cleared after the first pass, so a replace fragment's later view recreations take the
        // immediate path.
        if (isFirstCreate) {
            isFirstCreate = false;
        }
    }

    /**
     * Must precede onCreate, because AnimationHelper and getFragmentAnimator need the activity
     * bound here. It throws when the activity lacks SupportActivityApi.
     */
    public void onAttach(Activity activity) {
        if (!(activity instanceof SupportActivityApi)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }

        supportActivity = (SupportActivityApi) activity;

        this.activity = (FragmentActivity) activity;

        transactionDelegate = supportActivity.getActivityDelegate().getTransactionHelper();
    }

    public void onAttachFragments() {
        transactionDelegate.attachFragments(fragment.getFragmentManager(), fragment);
    }

    /**
     * With popWithoutAnimation or isAnimationDisabled set, it returns none animations, using the
     * fixed variant for an entering close. Open enter uses the helper's enter animation and times
     * its end unless rootStatus is 1. Open exit returns popExitAnim, and close returns
     * popEnterAnim or exitAnim. Any other transit posts the end for a shared-element enter,
     * returns the child exit animation when exiting, and returns null otherwise.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (supportActivity.getActivityDelegate().popWithoutAnimation || isAnimationDisabled) {
            if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE && enter) {
                return animationHelper.getFixedNoneAnimation();
            }
            return animationHelper.getNoneAnimation();
        }

        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) {
                Animation enterAnim;
                if (rootStatus == 1) {
                    enterAnim = animationHelper.getNoneAnimation();
                } else {
                    enterAnim = animationHelper.enterAnim;

                    handleAnimationStart(enterAnim);
                }

                return enterAnim;
            } else {
                return animationHelper.popExitAnim;
            }
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            return enter ? animationHelper.popEnterAnim : animationHelper.exitAnim;
        }

        if (isSharedElement && enter) {
            postEnterAnimation();
        }

        if (!enter) {
            return animationHelper.getChildFragmentExitAnimation(fragment);
        }

        return null;
    }

    /**
     * Arguments supply the root status, container, replace and shared-element flags, and custom
     * animation ids. With saved state, the animator and container come from the bundle instead.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getSupportDelegate().onCreate(savedInstanceState);

        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            rootStatus = bundle.getInt("fragmentation_arg_root_status", 0);
            isSharedElement = bundle.getBoolean("fragmentation_arg_is_shared_element", false);
            container = bundle.getInt("fragmentation_arg_container");
            isReplace = bundle.getBoolean("fragmentation_arg_replace", false);

            customEnterAnim = bundle.getInt("fragmentation_arg_custom_enter_anim", Integer.MIN_VALUE);
            customExitAnim = bundle.getInt("fragmentation_arg_custom_exit_anim", Integer.MIN_VALUE);
            customPopExitAnim = bundle.getInt("fragmentation_arg_custom_pop_exit_anim", Integer.MIN_VALUE);
        }

        if (savedInstanceState == null) {
            getFragmentAnimator();
        } else {
            savedInstanceState.setClassLoader(FragmentDelegate.class.getClassLoader());
            savedState = savedInstanceState;
            fragmentAnimator = savedInstanceState.getParcelable("fragmentation_state_save_animator");
            savedInstanceState.getBoolean("fragmentation_state_save_status");

            container = savedInstanceState.getInt("fragmentation_arg_container");
        }

        // Built only after the animator is settled, and it needs the activity from onAttach.
        animationHelper = new AnimationHelper(activity.getApplicationContext(), fragmentAnimator);

        final Animation enterAnim = getEnterAnimation();
        if (enterAnim == null) return;

        // While the enter animation plays, fragments are marked non-clickable until its duration
        // has passed.
        getEnterAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                supportActivity.getActivityDelegate().fragmentClickable = false;
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        supportActivity.getActivityDelegate().fragmentClickable = true;
                    }
                }, enterAnim.getDuration());
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

    }

    public FragmentAnimator getDefaultFragmentAnimator() {
        return supportActivity.getFragmentAnimator();
    }

    /**
     * Removes a still-pending disableClickRunnable so it can't run after the view is gone, and
     * makes fragments clickable again.
     */
    public void onDestroyView() {
        supportActivity.getActivityDelegate().fragmentClickable = true;
        getSupportDelegate().onDestroyView();
        getHandler().removeCallbacks(disableClickRunnable);
    }

    public void onDestroy() {
        transactionDelegate.onFragmentDestroy(fragment);
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {

    }

    public void onHiddenChanged(boolean hidden) {
        getSupportDelegate().onHiddenChanged(hidden);
    }

    public void onNewBundle(Bundle args) {

    }

    public void onPause() {
        getSupportDelegate().onPause();
    }

    public void onResume() {
        getSupportDelegate().onResume();
    }

    /**
     * Writes the animator, hidden flag and container under the same keys onCreate reads on
     * restore.
     */
    public void onSaveInstanceState(Bundle outState) {
        getSupportDelegate().onSaveInstanceState(outState);

        outState.putParcelable("fragmentation_state_save_animator", fragmentAnimator);
        outState.putBoolean("fragmentation_state_save_status", fragment.isHidden());

        outState.putInt("fragmentation_arg_container", container);
    }

    public boolean isSwipeBackAllowed() {
        return false;
    }

    /**
     * Only root-status-0 fragments without a pager tag and without a background get one: the
     * activity's default fragment background, or the theme window background when that is 0.
     */
    public void setBackground(View view) {
        if ((fragment.getTag() == null || !fragment.getTag().startsWith("android:switcher:")) &&
                rootStatus == 0) {
            if (view.getBackground() == null) {
                int backgroundRes = supportActivity.getActivityDelegate().getDefaultFragmentBackground();

                if (backgroundRes == 0) {
                    int defaultBg = getWindowBackgroundRes();
                    view.setBackgroundResource(defaultBg);
                } else {
                    view.setBackgroundResource(backgroundRes);
                }
            }
        }
    }

    public void dispatchVisibilityChanged(boolean isFragmentVisible) {
        getSupportDelegate().setUserVisibleHint(isFragmentVisible);
    }

    public void onSupportVisible() { }

    public void onSupportInvisible() { }

    /**
     * Assigned to pendingCallback; handleAnimationStart posts it once.
     */
    public interface EnterAnimCallback {
        void onEnterAnimEnd();
    }
}

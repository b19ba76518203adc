/*
 * Handles lifecycle work for a swipe-back fragment. It creates a full-size, transparent
 * SwipeBackLayout, forwards visibility and destruction to that layout, and passes the fragment's
 * content view to the support delegate's setBackground. The fragment must both extend Fragment and
 * implement SupportFragment, and onDestroy uses the layout without a null check, so onCreate must
 * have built it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackDelegate {
    public SwipeBackLayout mSwipeBackLayout;
    public Fragment mFragment;
    public SupportFragment mSupportFragment;

    public SwipeBackDelegate(SwipeBackFragment swipeBackFragment) {
        // Both checks are needed because the fields below keep the same object under two types.
        if (!(swipeBackFragment instanceof Fragment) || !(swipeBackFragment instanceof SupportFragment)) {
            throw new RuntimeException("Must extends Fragment and implements ISupportFragment!");
        }
        this.mFragment = (Fragment) swipeBackFragment;
        this.mSupportFragment = (SupportFragment) swipeBackFragment;
    }

    public void onCreate(@Nullable Bundle bundle) {
        initSwipeBackLayout();
    }

    public void onDestroy() {
        this.mSwipeBackLayout.OooOoO0();
    }

    public final void initSwipeBackLayout() {
        // With no context yet, no layout is made and mSwipeBackLayout stays null;
        // onVisibilityChanged allows for that.
        if (this.mFragment.getContext() != null) {
            this.mSwipeBackLayout = new SwipeBackLayout(this.mFragment.getContext());
            this.mSwipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.mSwipeBackLayout.setBackgroundColor(0);
        }
    }

    public void onVisibilityChanged(boolean z) {
        if (z && this.mSwipeBackLayout != null) {
            this.mSwipeBackLayout.OooOo0o();
        }
    }

    public void onViewCreated(View view, @Nullable Bundle bundle) {
        if (view instanceof SwipeBackLayout) {
            // When the view is a SwipeBackLayout, its first child is treated as the content and
            // gets the background instead of the wrapper.
            View childAt = ((SwipeBackLayout) view).getChildAt(0);
            this.mSupportFragment.getSupportDelegate().setBackground(childAt);
        } else {
            this.mSupportFragment.getSupportDelegate().setBackground(view);
        }
    }
}

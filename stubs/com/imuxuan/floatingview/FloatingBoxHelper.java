package com.imuxuan.floatingview;

// Stands in for the manager class of the FloatingView library (com.imuxuan.floatingview), which no
// registry here serves. Written from the app's calls: one floating box per process, built once by
// show() from a layout (or, without one, an icon), put into an activity's content frame by
// attach(Activity) and taken out again by detach(Activity).

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

public class FloatingBoxHelper {

    private static volatile FloatingBoxHelper instance;

    private int iconRes;
    private int layoutRes;
    private ViewGroup.LayoutParams layoutParams;
    private FloatingMagnetView contentView;
    private FloatingClickListener clickListener;
    private WeakReference<FrameLayout> container;

    private FloatingBoxHelper() {
    }

    public static FloatingBoxHelper getInstance() {
        if (instance == null) {
            synchronized (FloatingBoxHelper.class) {
                if (instance == null) {
                    instance = new FloatingBoxHelper();
                }
            }
        }
        return instance;
    }

    /** The image shown when no layout is set. */
    public FloatingBoxHelper setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public FloatingBoxHelper setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public FloatingBoxHelper setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        if (contentView != null) {
            contentView.setLayoutParams(layoutParams);
        }
        return this;
    }

    /** Builds the box once; later calls keep the one already built. */
    public FloatingBoxHelper show() {
        if (contentView != null) {
            return this;
        }
        Context context = Utils.getApp();
        FloatingMagnetView view = new FloatingMagnetView(context);
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, view, true);
        } else {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            view.addView(icon);
        }
        view.setLayoutParams(layoutParams != null ? layoutParams : defaultLayoutParams());
        view.setClickListener(clickListener);
        contentView = view;
        FrameLayout current = getContainer();
        if (current != null) {
            addTo(current);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public FloatingBoxHelper setClickListener(FloatingClickListener clickListener) {
        this.clickListener = clickListener;
        if (contentView != null) {
            contentView.setClickListener(clickListener);
        }
        return this;
    }

    public FloatingBoxHelper attach(Activity activity) {
        if (activity == null) {
            return this;
        }
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            FrameLayout frame = (FrameLayout) content;
            container = new WeakReference<>(frame);
            if (contentView != null) {
                addTo(frame);
            }
        }
        return this;
    }

    public FloatingBoxHelper detach(Activity activity) {
        if (activity == null) {
            return this;
        }
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null && content instanceof FrameLayout && contentView.getParent() == content) {
            ((FrameLayout) content).removeView(contentView);
        }
        if (getContainer() == content) {
            container = null;
        }
        return this;
    }

    private FrameLayout getContainer() {
        return container == null ? null : container.get();
    }

    private void addTo(FrameLayout frame) {
        if (contentView.getParent() == frame) {
            return;
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        frame.addView(contentView);
    }

    private static FrameLayout.LayoutParams defaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        return params;
    }
}

package com.kaopiz.kprogresshud;

// Stands in for KProgressHUD (com.kaopiz:kprogresshud), which no registry here serves.
// Written from the app's calls: create(Context), setStyle, setAnimationSpeed, setDimAmount,
// setCancellable, show(), isShowing(), dismiss(). It shows a small dialog with a spinning
// ProgressBar over a dimmed window.

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

    /**
     * Only the spinning style exists in this stub, so show() always draws the same spinner.
     * KProgressHUD also offers pie, annulus and bar styles that show determinate progress.
     */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private int animationSpeed = 1;
    private float dimAmount = 0f;
    private boolean cancellable;
    private Dialog dialog;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Kept as given; the platform spinner turns at its own speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = Math.max(1, scale);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        if (dimAmount >= 0f && dimAmount <= 1f) {
            this.dimAmount = dimAmount;
        }
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public KProgressHUD show() {
        if (isShowing()) {
            return this;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        FrameLayout box = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(204, 0, 0, 0));
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.setPadding(padding, padding, padding, padding);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner, new FrameLayout.LayoutParams((int) (40 * density), (int) (40 * density), Gravity.CENTER));
        dialog.setContentView(box);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

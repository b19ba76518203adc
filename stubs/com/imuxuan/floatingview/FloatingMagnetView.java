package com.imuxuan.floatingview;

// Stands in for FloatingMagnetView of the FloatingView library (com.imuxuan.floatingview), which no
// registry here serves. Written from the app's use: a floating box that the user can drag, that
// sticks to the nearer side edge when let go, and that reports a tap to a FloatingClickListener.

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {

    private static final long CLICK_TIMEOUT = 300;

    private FloatingClickListener clickListener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;
    private long downTime;
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setClickListener(FloatingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The box is handled as one piece: its children get no touches of their own.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                downTime = System.currentTimeMillis();
                dragging = false;
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(downTranslationX + dx);
                    setTranslationY(downTranslationY + dy);
                    keepInsideParent();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging && System.currentTimeMillis() - downTime < CLICK_TIMEOUT) {
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                } else {
                    moveToEdge();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void keepInsideParent() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float x = Math.max(0, Math.min(getX(), parent.getWidth() - getWidth()));
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        setX(x);
        setY(y);
    }

    /** Slides the box to the left or right edge, whichever its centre is nearer to. */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        int leftMargin = 0;
        int rightMargin = 0;
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            leftMargin = lp.leftMargin;
            rightMargin = lp.rightMargin;
        }
        boolean toLeft = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float targetX = toLeft ? leftMargin : parent.getWidth() - getWidth() - rightMargin;
        animate().x(targetX).setDuration(250).start();
    }
}

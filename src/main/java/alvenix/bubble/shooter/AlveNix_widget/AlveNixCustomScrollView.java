/*
 * A NestedScrollView that records the raw Y of each ACTION_DOWN and measures every later move from
 * that point. An upward move of at least touchSlop is never intercepted. While the scroll position
 * is below maxSlideDistance, dispatchTouchEvent sends such a move straight to onTouchEvent and
 * consumes it, so this view scrolls instead of its children. Only the two-argument constructor
 * sets touchSlop; with the other constructors it stays 0 and any upward move counts.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class AlveNixCustomScrollView extends NestedScrollView {
    /**
     * Defaults to 0, so isNearTop is false for any non-negative scroll until setMaxSlideDisNum is
     * called.
     */
    public float maxSlideDistance;
    public float lastTouchY;
    public float touchSlop;

    public AlveNixCustomScrollView( @NonNull Context context) {
        super(context);
    }

    public AlveNixCustomScrollView( @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AlveNixCustomScrollView( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isNearTop() {
        boolean isNear = false;
        if (getScrollY() < maxSlideDistance) isNear = true;
        return isNear;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // lastTouchY changes only on ACTION_DOWN, so deltaY is the total travel since the
                // finger went down, not the step since the last move.
                float deltaY = event.getRawY() - lastTouchY;
                if (deltaY < 0.0F && Math.abs(deltaY) >= touchSlop && isNearTop()) {
                    // Skips super.dispatchTouchEvent, so children never see this move.
                    onTouchEvent(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - lastTouchY;
                // Returning false keeps the upward move away from this view's intercept path; when
                // near the top, dispatchTouchEvent has already handled it.
                if (deltaY < 0.0F && Math.abs(deltaY) >= touchSlop) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setMaxSlideDisNum(float maxSlideDistance) {
        this.maxSlideDistance = maxSlideDistance;
    }
}

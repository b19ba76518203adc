package com.contrarywind.view;

// Stands in for WheelView of Android-PickerView (com.contrarywind.view), which no registry here
// serves. A vertical wheel of text items: drag or fling it, it settles on the nearest item, the
// item in the middle band is the selected one and is drawn larger and darker than the rest.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private float itemHeight;
    /** Scroll position in pixels; item i is centred when offset == i * itemHeight. */
    private float offset;
    private int currentItem;
    private boolean flinging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xff2a2a2a);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xffa8a8a8);
        dividerPaint.setColor(0xffd5d5d5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(18);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clamp(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
    }

    /** Flings the wheel with the given vertical velocity (px/s); it settles on an item. */
    public final void scrollBy(float velocityY) {
        flinging = true;
        scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, 0, (int) maxOffset());
        invalidate();
    }

    /** Text size in sp; the row height follows it. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px * 0.9f);
        itemHeight = px * 2.2f;
        offset = currentItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        setCurrentItem(currentItem);
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        scroller.forceFinished(true);
        offset = currentItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // The library's fling step (unnamed/SmoothScrollTask) moves the wheel through these members.

    public float getTotalScrollY() {
        return offset;
    }

    public void setTotalScrollY(float totalScrollY) {
        offset = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    /** The item at scroll position 0: this wheel counts its offset from the first item. */
    public int getInitPosition() {
        // This is fixed at 0 here, while the library's wheel reports the position it was set to
        // start from.
        return 0;
    }

    /** Stops a running fling. */
    public void cancelFuture() {
        scroller.forceFinished(true);
        flinging = false;
    }

    /** Whether the wheel loops round: this one does not. */
    public boolean isLoop() {
        // This is fixed at false here, so the wheel never wraps, while the library's wheel can be
        // made cyclic with setCyclic.
        return false;
    }

    private float maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                if (flinging) {
                    flinging = false;
                    settle();
                } else {
                    select(Math.round(offset / itemHeight));
                }
            }
        }
    }

    /** Slides to the nearest item and selects it when there. */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        int target = Math.round(offset / itemHeight);
        int targetOffset = (int) (target * itemHeight);
        if ((int) offset == targetOffset) {
            select(target);
            return;
        }
        scroller.startScroll(0, (int) offset, 0, targetOffset - (int) offset, 200);
        invalidate();
    }

    private void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        offset = currentItem * itemHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(offset / itemHeight) + VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float y = centerY + i * itemHeight - offset;
            boolean inCenter = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = inCenter ? centerPaint : outPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(items.get(i), centerX, baseline, paint);
        }
    }

}

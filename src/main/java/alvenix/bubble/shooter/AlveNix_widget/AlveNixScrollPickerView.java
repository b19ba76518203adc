/*
 * Keeps a selected index plus a sub-item offset (moveLength), and turns every drag, animation
 * frame or snap into a call of moveBy. moveBy folds whole item sizes of offset into the index,
 * modulo the list size. onDraw then asks the subclass to draw each item around the middle at its
 * offset. Item size is the measured size divided by visibleItemCount, so nothing moves or draws
 * before layout. Animations from scrollToPosition and autoScroll end in settle, which snaps to an
 * item and tells the listener; a touch-down or a new animation cancels the running one without
 * settling.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.List;

/**
 * A looping wheel of items: visibleItemCount items share the view along the scroll axis (vertical
 * unless made horizontal) and the middle one is the selected item. Subclasses draw one item per
 * call of drawItem. The wheel can be dragged, or driven to a position by scrollToPosition and
 * autoScroll; when it comes to rest the listener is told the selected position.
 */
public abstract class AlveNixScrollPickerView<T> extends View {

    /**
     * Told the selected position each time the wheel comes to rest.
     */
    public interface OnPickerSelectedListener {
        void onPickerSelected(AlveNixScrollPickerView scrollPickerView, int position);
    }

    /**
     * Held as given; setDataList rewraps the selection for the new size.
     */
    public List<T> dataList;
    /**
     * Kept in 0..size-1 by wrap, or 0 for an empty list.
     */
    public int selectedPosition;
    /**
     * With an even count the middle is the later of the two centre slots: 4 gives middle 2.
     */
    public int visibleItemCount = 3;
    public boolean horizontal;
    public int itemViewWidth, itemViewHeight;
    /**
     * How far the items are moved from their rest place, in px along the scroll axis; always less
     * than one item size. Positive moves them down (or right), bringing earlier items to the middle.
     */
    public float moveLength;
    /**
     * When set, touches are not consumed, but animations still run.
     */
    public boolean disallowTouch;
    /**
     * False while an animation that a touch must not stop is running; reset to true when any
     * animation ends.
     */
    public boolean canInterceptScroll = true;
    /**
     * The last touch coordinate along the scroll axis; each move applies only the difference.
     */
    public float lastTouch;
    /**
     * Non-null only while an animation runs; cleared by its end listener and by stopScroll.
     */
    public ValueAnimator scrollAnimator;
    public OnPickerSelectedListener onPickerSelectedListener;

    public AlveNixScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the item at pos of data. direction is the item's place relative to the middle one
     * (0 the middle, -1/1 its neighbours before/after, further ones beyond), offset the current
     * move of the wheel and itemOffset where the item starts along the scroll axis.
     */
    public abstract void drawItem(Canvas canvas, List<T> data, int pos, int direction, float offset, float itemOffset);

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeItemSize();
    }

    public final void computeItemSize() {
        // At least 1, so a count of 0 cannot divide by zero. Example: 300 px high with 3 items
        // gives 100 px per item.
        int count = Math.max(1, visibleItemCount);
        if (horizontal) {
            itemViewWidth = getMeasuredWidth() / count;
            itemViewHeight = getMeasuredHeight();
        } else {
            itemViewWidth = getMeasuredWidth();
            itemViewHeight = getMeasuredHeight() / count;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An item size of 0 means the view is not yet laid out.
        if (dataList == null || dataList.isEmpty() || getItemViewSize() <= 0) {
            return;
        }
        int size = getItemViewSize();
        int middle = visibleItemCount / 2;
        // One extra item on each side, so the edges stay filled while the wheel moves.
        for (int i = -middle - 1; i <= visibleItemCount - middle; i++) {
            int pos = wrap(selectedPosition + i);
            float itemOffset = (middle + i) * size + moveLength;
            drawItem(canvas, dataList, pos, i, moveLength, itemOffset);
        }
    }

    public final int wrap(int position) {
        int count = dataList == null ? 0 : dataList.size();
        if (count == 0) {
            return 0;
        }
        // Java's % keeps the sign of the dividend, so adding count makes negatives wrap: with 5
        // items, -1 gives 4 and 7 gives 2.
        return ((position % count) + count) % count;
    }

    /**
     * Moves the wheel by distance px (positive brings earlier items to the middle) and keeps the
     * selected position in step.
     */
    public final void moveBy(float distance) {
        int size = getItemViewSize();
        if (size <= 0 || dataList == null || dataList.isEmpty()) {
            return;
        }
        moveLength += distance;
        // The loops allow any distance: with size 100, moveLength 30 and distance 250, moveLength
        // goes 280, 180, 80, and the selection moves back two items.
        while (moveLength >= size) {
            moveLength -= size;
            selectedPosition = wrap(selectedPosition - 1);
        }
        while (moveLength <= -size) {
            moveLength += size;
            selectedPosition = wrap(selectedPosition + 1);
        }
        invalidate();
    }

    /**
     * Spins the wheel forwards until position is in the middle, taking duration ms; the wheel runs
     * one full turn per started second first, like a slot reel.
     */
    public void scrollToPosition(int position, long duration) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        int count = dataList.size();
        // Example: 10 items, selected 3, position 7, duration 2500 ms gives wrap(4) = 4 plus 10 ×
        // 3, so 34 steps.
        int steps = wrap(position - selectedPosition) + count * (int) (duration / 1000 + 1);
        // Adding moveLength cancels the current offset, so after the full distance moveLength is a
        // whole number of sizes and the selection lands on position; settle snaps any float
        // remainder.
        float distance = steps * getItemViewSize() + moveLength;
        animateMove(distance, duration, new DecelerateInterpolator(), false);
    }

    /**
     * Moves the wheel forwards by distance px in duration ms with the interpolator, then lets it
     * settle on the nearest item. canIntercept says whether a touch may stop the move.
     */
    public void autoScroll(int distance, long duration, Interpolator interpolator, boolean canIntercept) {
        animateMove(distance, duration, interpolator, canIntercept);
    }

    public final void animateMove(final float distance, long duration, Interpolator interpolator, boolean canIntercept) {
        // stopScroll comes first because cancelling the old animator runs its end listener, which
        // resets canInterceptScroll and clears scrollAnimator. Only then are the new values set.
        stopScroll();
        canInterceptScroll = canIntercept;
        scrollAnimator = ValueAnimator.ofFloat(0f, distance);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(interpolator);
        // An array so the lambda can keep the last animated value; each frame moves only the
        // change since the previous frame.
        final float[] done = {0f};
        scrollAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Forwards means the items move up (or left).
            moveBy(-(value - done[0]));
            done[0] = value;
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationCancel before onAnimationEnd, so this flag tells an
            // interrupted move from a finished one.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scrollAnimator = null;
                canInterceptScroll = true;
                // Only a move that ran to its end snaps and reports; a cancelled one leaves the
                // wheel where it stopped.
                if (!cancelled) {
                    settle();
                }
            }
        });
        scrollAnimator.start();
    }

    public final void stopScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    /**
     * Snaps to the nearest item and reports the selected position.
     */
    public final void settle() {
        int size = getItemViewSize();
        // Past half an item, the wheel moves on to the next item. With size 100, moveLength 70
        // gives moveBy(30), reaching 100, so the selection goes back one; -70 gives moveBy(-30),
        // so it goes forward one. Up to half an item, the offset is simply dropped.
        if (size > 0 && Math.abs(moveLength) > size / 2f) {
            moveBy(moveLength > 0 ? size - moveLength : -size - moveLength);
        }
        moveLength = 0;
        invalidate();
        // The listener is told on every settle, even when the selection did not change.
        if (onPickerSelectedListener != null && dataList != null && !dataList.isEmpty()) {
            onPickerSelectedListener.onPickerSelected(this, selectedPosition);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disallowTouch || dataList == null || dataList.isEmpty()) {
            // Returning false leaves the gesture to other views.
            return false;
        }
        if (scrollAnimator != null && !canInterceptScroll) {
            return false;
        }
        float now = horizontal ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops an interceptable animation without settling; the up event settles
                // instead.
                stopScroll();
                lastTouch = now;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down (or right) gives a positive distance and brings earlier items to
                // the middle.
                moveBy(now - lastTouch);
                lastTouch = now;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // The old index is kept reduced modulo the new size: with a new list of 3, index 5 becomes
        // 2.
        selectedPosition = wrap(selectedPosition);
        moveLength = 0;
        invalidate();
    }

    public void setSelectedPickerPosition(int position) {
        // Any running animation is cancelled without settling, so the listener is not told of this
        // change.
        stopScroll();
        selectedPosition = wrap(position);
        moveLength = 0;
        invalidate();
    }

    public int getSelectedPickerPosition() {
        return selectedPosition;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        computeItemSize();
        invalidate();
    }

    public void setIsDisallowTouch(boolean disallowTouch) {
        this.disallowTouch = disallowTouch;
    }

    public void setOnPickerSelectedListener(OnPickerSelectedListener listener) {
        this.onPickerSelectedListener = listener;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public int getItemViewWidth() {
        return itemViewWidth;
    }

    public int getItemViewHeight() {
        return itemViewHeight;
    }

    public int getItemViewSize() {
        return horizontal ? itemViewWidth : itemViewHeight;
    }
}

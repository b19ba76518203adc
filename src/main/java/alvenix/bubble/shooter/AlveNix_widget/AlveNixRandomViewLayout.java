/*
 * Scatters child views at random spots inside a relative layout and ties each view's data object
 * to click and long-click callbacks. Each placement makes up to 100 random picks to avoid
 * overlapping views already tracked in randomViews. addViewRandomly measures the view and defers
 * placement to a posted task, which reads the layout's measured size at that time. addViewAt makes
 * the view a child, tracks it, and sets its position and listeners. removeRandomView undoes both
 * the tracking and the parenting.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;

public class AlveNixRandomViewLayout<T> extends RelativeLayout {

    public Context context;

    public ArrayList<View> randomViews = new ArrayList<>();

    public OnRandomItemClickListener<T> onRandomItemClickListener;

    public OnRandomItemLongClickListener<T> onRandomItemLongClickListener;

    public boolean itemClickable = true;

    public boolean itemLongClickable = true;

    public AlveNixRandomViewLayout(Context context) {
        super(context);
    }

    public AlveNixRandomViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRandomItemClickListener<T> {
         void onItemClick(View view, T object);
    }


    public interface OnRandomItemLongClickListener<T> {
         boolean onItemLongClick(View view, T object);
    }

    public final int randomInt(int max) {
        // Returns 0 when there is no room (max zero or negative) instead of letting Random.nextInt
        // throw; otherwise the result is 0 to max-1.
        if (max <= 0) return 0;

        Random random = new Random();
        return random.nextInt(max);

    }

    public void addViewRandomly(final View view, final T object) {
        if (view == null) return;

        // measure(0, 0) passes unspecified specs, so the measured size is the view's own wanted
        // size, independent of this layout.
        view.measure(0, 0);

        AlveNixRandomViewLayout.this.post(new Runnable() {

            @Override
            public void run() {

                // Dropping the view from the list first keeps it from counting as overlapping
                // itself when it is being moved.
                randomViews.remove(view);

                // If every one of the 100 picks overlaps, the view is not repositioned and stays
                // out of randomViews.
                for (int i = 0; i < 100; i++) {

                    // pick a random position
                    int[] location = pickRandomPosition(view.getMeasuredHeight(), view.getMeasuredWidth());

                    // check intersect
                    if (randomViews.size() == 0) {
                        addViewAt(view, location[0], location[1], object);
                        continue;
                    }

                    boolean intersect = false;
                    for (View item : randomViews) {
                        // Overlap is tested on boxes built from each view's position and measured
                        // size. Rect.intersects counts only shared area, so boxes that merely
                        // touch edges are accepted.
                        Rect rect1 = new Rect((int)item.getX(), (int)item.getY(), (int)item.getX() + item.getMeasuredWidth(), (int)item.getY() + item.getMeasuredHeight());

                        Rect rect2 = new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());

                        intersect = Rect.intersects(rect1, rect2);
                        if (intersect) break;
                    }

                    if (!intersect) {
                        addViewAt(view, location[0], location[1], object);

                        break;
                    }

                }

            }

        });

    }


    public void addViewAt(final View view, int locX, int locY, final T object) {

        // Removing first lets an existing child be re-placed, because addView rejects a view that
        // already has a parent.
        removeView(view);
        addView(view);

        // The contains check keeps the list free of duplicates.
        if (!randomViews.contains(view)) randomViews.add(view);

        view.setX(locX);
        view.setY(locY);

        view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // broadcast click event
                if (onRandomItemClickListener != null && isItemClickable()) {
                    onRandomItemClickListener.onItemClick(v, object);
                }

            }

        });

        view.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                // broadcast long-click event
                if (onRandomItemLongClickListener != null && itemLongClickable) {
                    return onRandomItemLongClickListener.onItemLongClick(v, object);
                }

                // Returning false when no listener handles the long press leaves it unconsumed.
                return false;
            }

        });

    }

    /**
     * Takes height then width and returns {x, y}. The range is chosen so the view's box plus the
     * layout's padding fits the measured size. For example, a 500 px wide layout with 20 px
     * padding each side and a 100 px view gives x from 0 to 359. Padding shrinks the range but is
     * not added to the offset.
     */
    @SuppressLint("NewApi")
    public final int[] pickRandomPosition(int height, int width) {

        int[] location = { 0, 0 };

        int height2 = getMeasuredHeight();

        location[0] = randomInt(getMeasuredWidth() - (width + getPaddingStart() + getPaddingEnd()));

        location[1] = randomInt(height2 - (height + getPaddingBottom() + getPaddingTop()));

        return location;

    }

    public boolean isItemClickable() {
        return itemClickable;
    }

    public void removeRandomView(View view) {
        randomViews.remove(view);
        removeView(view);
    }

    public OnRandomItemClickListener getOnRandomItemClickListener() {
        return onRandomItemClickListener;
    }

    public OnRandomItemLongClickListener<T> getOnRandomItemLongClickListener() {
        return onRandomItemLongClickListener;
    }

    public int getRandomViewListSize() {
        return randomViews.size();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }




    // getter / setter

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItemClickable(boolean itemClickable) {
        this.itemClickable = itemClickable;
    }

    public void setItemLongClickable(boolean itemLongClickable) {
        this.itemLongClickable = itemLongClickable;
    }


    public void setOnRandomItemClickListener(
            OnRandomItemClickListener<T> onRandomItemClickListener) {
        this.onRandomItemClickListener = onRandomItemClickListener;
    }

    public void setOnRandomItemLongClickListener(
            OnRandomItemLongClickListener<T> onRandomItemLongClickListener) {
        this.onRandomItemLongClickListener = onRandomItemLongClickListener;
    }

}

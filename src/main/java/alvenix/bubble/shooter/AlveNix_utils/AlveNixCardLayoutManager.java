/*
 * A RecyclerView layout manager that rebuilds the whole stack on every layout pass. It scraps the
 * attached views and then adds at most the last MAX_SHOW_COUNT items, from the lowest to the top.
 * Each card is centred across the width, pushed down by its depth times a dp gap and shrunk by
 * SCALE_GAP for each level.
 */
package alvenix.bubble.shooter.AlveNix_utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out as a stack: the last adapter item lies on top, and up to MAX_SHOW_COUNT - 1
 * cards under it peek out below, each a little narrower than the one above. Taking the last item
 * away brings the next card to the top.
 */
public class AlveNixCardLayoutManager extends RecyclerView.LayoutManager {

    public static final int MAX_SHOW_COUNT = 3;
    public static final float SCALE_GAP = 0.05f;
    public static final float TRANSLATE_GAP_DP = 12f;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition below reuse the same views, and keeps a card
        // from being added twice when the item count changes.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int gap = 0;
        // The lowest shown card first, so the top card is added last and drawn over the others.
        int lowest = Math.max(0, itemCount - MAX_SHOW_COUNT);
        for (int position = lowest; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            if (gap == 0) {
                // Turns the dp gap into pixels once, from the first view's display density; at
                // density 2.0 it is 24 px.
                gap = (int) (TRANSLATE_GAP_DP * view.getResources().getDisplayMetrics().density);
            }
            // level is 0 for the last item. With 5 items, positions 2, 3 and 4 are shown at levels
            // 2, 1 and 0, so position 2 sits two gaps lower at scale 0.9.
            int level = itemCount - 1 - position;
            // Centres the card by its own width; for example, a 1080 px wide manager with no
            // padding and a 900 px card gives left 90.
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            int top = getPaddingTop() + level * gap;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // Scaled about the bottom edge, so a lower card shows a strip below the one above it.
            float scale = 1f - level * SCALE_GAP;
            view.setPivotX(width / 2f);
            view.setPivotY(height);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}

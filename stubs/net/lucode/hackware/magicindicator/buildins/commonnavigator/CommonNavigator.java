package net.lucode.hackware.magicindicator.buildins.commonnavigator;

// Stands in for CommonNavigator of MagicIndicator (net.lucode.hackware.magicindicator), which no
// registry here serves. A row of titles from a TitleAdapter with the adapter's indicator drawn over
// them; it marks the selected title, blends titles while the pager scrolls, and keeps the current
// title in sight. With adjust mode on, the titles share the width evenly and do not scroll.

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.Navigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IndicatorView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitleAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitlePosition;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements Navigator {

    private TitleAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IndicatorView indicator;
    private final List<TitlePosition> positions = new ArrayList<>();
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * The adapter is read only when build() runs, so changes to its data do not show until
     * setAdapter or an attach runs build() again. CommonNavigator instead watches its adapter and
     * rebuilds when notifyDataSetChanged() is called.
     */
    public void setAdapter(TitleAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            build();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        positions.clear();
        titleContainer = null;
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            TitleView title = adapter.createTitleView(context, i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp;
            if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView((View) title, lp);
        }
        content.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.createIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        markSelected(currentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            TitlePosition p = new TitlePosition();
            p.left = child.getLeft();
            p.top = child.getTop();
            p.right = child.getRight();
            p.bottom = child.getBottom();
            if (child instanceof TitleView) {
                p.contentLeft = p.left + ((TitleView) child).getContentLeft();
                p.contentRight = p.left + ((TitleView) child).getContentRight();
            } else {
                p.contentLeft = p.left;
                p.contentRight = p.right;
            }
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onTitlePositions(positions);
            indicator.onPageSelected(currentIndex);
        }
        scrollTo(currentIndex, 0f, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        if (positionOffset > 0f && position + 1 < count) {
            View leaving = titleContainer.getChildAt(position);
            View entering = titleContainer.getChildAt(position + 1);
            if (leaving instanceof TitleView) {
                ((TitleView) leaving).onLeave(position, count, positionOffset);
            }
            if (entering instanceof TitleView) {
                ((TitleView) entering).onEnter(position + 1, count, positionOffset);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollTo(position, positionOffset, false);
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        markSelected(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollTo(position, 0f, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void markSelected(int index) {
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof TitleView) {
                if (i == index) {
                    ((TitleView) child).onSelected(i, count);
                } else {
                    ((TitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    /** Keeps the title at position (moved on by offset towards the next one) in the middle. */
    private void scrollTo(int position, float offset, boolean smooth) {
        if (scrollView == null || positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        TitlePosition current = positions.get(position);
        float centre = (current.left + current.right) / 2f;
        if (offset > 0f && position + 1 < positions.size()) {
            TitlePosition next = positions.get(position + 1);
            centre += ((next.left + next.right) / 2f - centre) * offset;
        }
        int x = (int) (centre - scrollView.getWidth() / 2f);
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}

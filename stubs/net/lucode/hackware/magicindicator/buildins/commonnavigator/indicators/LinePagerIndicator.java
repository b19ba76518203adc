package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

// Stands in for LinePagerIndicator of MagicIndicator (net.lucode.hackware.magicindicator), which no
// registry here serves: a line at the bottom of the navigator that slides from title to title with
// the pager. MODE_MATCH_EDGE spans the whole title view, MODE_WRAP_CONTENT only its text.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IndicatorView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitlePosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IndicatorView {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<TitlePosition> positions = new ArrayList<>();
    private final float lineHeight;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only 0 and 1 pass here. MagicIndicator's LinePagerIndicator also accepts MODE_EXACTLY (2), a
     * line of fixed width under the title, which this stub rejects with the
     * IllegalArgumentException.
     */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    /** One colour per title; the last one is used for titles beyond the list. */
    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onTitlePositions(List<TitlePosition> positions) {
        this.positions = new ArrayList<>(positions);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // When no scroll is under way, this stub jumps the line to the selected page.
        // MagicIndicator's LinePagerIndicator leaves onPageSelected empty and moves the line only
        // in onPageScrolled.
        if (offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        int index = Math.min(position, positions.size() - 1);
        int nextIndex = Math.min(index + 1, positions.size() - 1);
        TitlePosition current = positions.get(index);
        TitlePosition next = positions.get(nextIndex);
        float left;
        float right;
        if (mode == MODE_WRAP_CONTENT) {
            left = current.contentLeft + (next.contentLeft - current.contentLeft) * offset;
            right = current.contentRight + (next.contentRight - current.contentRight) * offset;
        } else {
            left = current.left + (next.left - current.left) * offset;
            right = current.right + (next.right - current.right) * offset;
        }
        if (!colors.isEmpty()) {
            int from = colors.get(Math.min(index, colors.size() - 1));
            int to = colors.get(Math.min(nextIndex, colors.size() - 1));
            paint.setColor(blend(from, to, offset));
        }
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRect(lineRect, paint);
    }

    static int blend(int from, int to, float fraction) {
        int a = (int) (((from >>> 24) & 0xff) + ((((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction));
        int r = (int) (((from >> 16) & 0xff) + ((((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction));
        int g = (int) (((from >> 8) & 0xff) + ((((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction));
        int b = (int) ((from & 0xff) + (((to & 0xff) - (from & 0xff)) * fraction));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}

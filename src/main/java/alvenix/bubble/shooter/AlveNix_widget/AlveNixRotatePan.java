/*
 * Draws a wheel of SECTOR_COUNT pie slices: onMeasure forces a square size, and onDraw fills the
 * padded area with slices that alternate through SECTOR_COLORS, starting at the top.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel of AlveNixLuckPanLayout: a round pan of equal sectors in alternating colours, square
 * and placed in the layout's centre by its parent.
 */
public class AlveNixRotatePan extends View {

    public static final int SECTOR_COUNT = 6;
    public static final int[] SECTOR_COLORS = {Color.parseColor("#FFD54F"), Color.parseColor("#FF8A65")};

    public Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF panRect = new RectF();

    public AlveNixRotatePan(Context context) {
        this(context, null);
    }

    public AlveNixRotatePan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixRotatePan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sectorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller side of the size already measured, so 800 by 600 becomes 600 by 600
        // and the arcs form a circle.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        panRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // 360 / 6 gives 60 degrees per slice, and slice i starts at -90 + 60i, so slice 0 spans
        // from twelve o'clock to -30.
        float sweep = 360f / SECTOR_COUNT;
        for (int i = 0; i < SECTOR_COUNT; i++) {
            // One paint is reused, so its colour is set before each arc; with an even SECTOR_COUNT
            // the last slice and the first also differ.
            sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(panRect, -90f + i * sweep, sweep, true, sectorPaint);
        }
    }
}

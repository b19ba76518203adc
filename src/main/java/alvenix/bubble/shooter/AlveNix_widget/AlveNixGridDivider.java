/*
 * An ItemDecoration that paints divider lines around the children currently attached to a
 * RecyclerView. drawHorizontal puts a line under every child and a top line over child indexes 0
 * and 1. drawVertical puts a line at every child's right edge and a left-edge line on even
 * indexes. Each line is drawn with the theme's listDivider drawable, and is also filled with paint
 * when the size/color constructor was used. Indexes are getChildAt positions among laid-out
 * children, not adapter positions.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlveNixGridDivider extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * 1 px with the single-argument constructor, where paint stays null and only the drawable is
     * drawn.
     */
    public int dividerSize = 1;
    public Paint paint;

    public AlveNixGridDivider(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    public AlveNixGridDivider(Context context, int size, int color) {
        this(context);
        dividerSize = size;
        paint = new Paint();
        paint.setColor(color);
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int index = 0; ; index++) {
            if (index >= childCount)
                return;
            View child = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line runs dividerSize further left than the child's left margin.
            int left = child.getLeft() - params.leftMargin - dividerSize;
            int right = child.getRight() + params.rightMargin;
            int bottom;
            int top;
            int size;
            // 前两个子项额外在顶部画一条分割线
            if (index / 2 == 0) {
                int childTop = child.getTop();
                bottom = dividerSize + childTop;
                divider.setBounds(left, childTop, right, bottom);
                divider.draw(canvas);
                if (this.paint != null)
                    canvas.drawRect(left, childTop, right, bottom, paint);
                // Both branches put the bottom line just below the child's bottom margin.
                top = child.getBottom() + params.bottomMargin;
                size = dividerSize;
            } else {
                top = child.getBottom() + params.bottomMargin;
                size = dividerSize;
            }
            bottom = top + size;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
            if (this.paint != null)
                canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int index = 0; ; index++) {
            if (index >= childCount)
                return;
            View child = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int right;
            int size;
            // Even indexes (0, 2, 4…) also get a line covering the first dividerSize pixels of the
            // child's left edge.
            if (index % 2 == 0) {
                int childLeft = child.getLeft();
                int leftEnd = dividerSize + childLeft;
                divider.setBounds(childLeft, top, leftEnd, bottom);
                divider.draw(canvas);
                if (this.paint != null)
                    canvas.drawRect(childLeft, top, leftEnd, bottom, paint);
                right = child.getRight() + params.rightMargin;
                size = dividerSize;
            } else {
                right = child.getRight() + params.rightMargin;
                size = dividerSize;
            }
            // The right line fills the last size pixels up to right: right = 300 and size 2 give
            // 298..300, and end equals right again.
            int left = right - size;
            int end = size + left;
            divider.setBounds(left, top, end, bottom);
            divider.draw(canvas);
            if (this.paint != null)
                canvas.drawRect(left, top, end, bottom, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Horizontal lines are drawn first, so vertical lines paint over the overlaps.
        drawHorizontal(canvas, parent);
        drawVertical(canvas, parent);
    }
}

/*
 * Draws a filled, downward-pointing arrow across the drawable's bounds with the inherited paint.
 * The outline path is rebuilt only when the bounds size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BasePaintDrawable {

    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        int constSize = 30;
        int templateSize = 225;
        // The cached width and height let repeated draws at the same size reuse the existing path.
        if (cachedWidth != width || cachedHeight != height) {
            // Shaft width is width·30/225 in integer math, so a width of 225 gives 30 and a width
            // of 100 gives 13.
            int size = width * constSize / templateSize;
            path.reset();
            // 0.70710677 = cos(45°)
            float basicHeight = size * 0.70710677F;
            float yy = size / 0.70710677F;
            // The outline runs from the bottom-centre tip to the left head corner, up and down the
            // shaft, then to the right corner. With size 30 the shaft meets the head about 57.4 px
            // above the bottom.
            path.moveTo(width / 2.0f, height);
            path.lineTo(0, height / 2.0f);
            path.lineTo(basicHeight, height / 2.0f - basicHeight);
            path.lineTo(width / 2.0f - size / 2.0f, height - yy - size / 2.0f);
            path.lineTo(width / 2.0f - size / 2.0f, 0);
            path.lineTo(width / 2.0f + size / 2.0f, 0);
            path.lineTo(width / 2.0f + size / 2.0f, height - yy - size / 2.0f);
            path.lineTo(width - basicHeight, height / 2.0f - basicHeight);
            path.lineTo(width, height / 2.0f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }

}

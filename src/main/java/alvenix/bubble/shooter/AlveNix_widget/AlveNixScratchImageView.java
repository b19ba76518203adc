/*
 * Erases a private copy of the scratch bitmap with a clear-mode paint as the finger moves, and
 * draws what remains stretched over the view's own image. Touch points are scaled into bitmap
 * coordinates, and each new point is joined to the last one by a line. After each step the wiped
 * share is sampled from pixel alpha and handed to the listener. Nothing is scratched until
 * setScratchBitmap has given a bitmap and the view has a size. After reveal the layer is neither
 * drawn nor touchable until a new bitmap is set.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A scratch layer: the scratch bitmap is drawn over the view and every finger stroke wipes it
 * away, so whatever lies under the view shows through. The listener hears the wiped share after
 * each stroke step and once when the whole layer is gone.
 */
public class AlveNixScratchImageView extends AppCompatImageView {

    public interface RevealListener {
        /**
         * percent is the wiped share of the layer, from 0 to 1.
         */
        void onProgress(AlveNixScratchImageView imageView, float percent);

        /**
         * Called only from reveal, and only on its first call after a layer was set; the wiped
         * share reaching 1 does not call it.
         */
        void onReveal(AlveNixScratchImageView imageView);
    }

    /**
     * Stroke width of the finger, in dp.
     */
    public static final float STROKE_WIDTH_DP = 30f;
    /**
     * Every SAMPLE_STEP-th pixel in each direction is checked when the wiped share is measured.
     */
    public static final int SAMPLE_STEP = 4;

    /**
     * Null when no layer is set; every touch, draw and measuring path checks it first.
     */
    public Bitmap scratchBitmap;
    /**
     * Draws into scratchBitmap and is replaced together with it, so strokes always land on the
     * current layer.
     */
    public Canvas scratchCanvas;
    public Paint erasePaint;
    /**
     * Reused by every onDraw so no Rect is allocated per frame.
     */
    public Rect dstRect = new Rect();
    /**
     * The previous touch point, in bitmap coordinates, where the next stroke line starts.
     */
    public float lastX, lastY;
    /**
     * Set by reveal and cleared by setScratchBitmap; while set, the layer is not drawn and touches
     * go to the superclass.
     */
    public boolean revealed;
    public RevealListener revealListener;

    public AlveNixScratchImageView(Context context) {
        this(context, null);
    }

    public AlveNixScratchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CLEAR mode makes the covered pixels fully transparent whatever the paint colour, and the
        // round cap lets the single point drawn on ACTION_DOWN leave a round dot.
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Lays a new scratch layer, a copy of bitmap, over the view; null removes the layer.
     */
    public void setScratchBitmap(Bitmap bitmap) {
        // Cleared so a new layer can be scratched and revealed again.
        revealed = false;
        if (bitmap == null) {
            scratchBitmap = null;
            scratchCanvas = null;
        } else {
            // The copy is mutable ARGB_8888, so a Canvas can draw into it and cleared pixels get
            // alpha 0 even when the source is immutable or has no alpha channel.
            scratchBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            scratchCanvas = new Canvas(scratchBitmap);
        }
        invalidate();
    }

    public void setRevealListener(RevealListener revealListener) {
        this.revealListener = revealListener;
    }

    /**
     * Wipes the whole layer at once; the listener's onReveal is called the first time only.
     */
    public void reveal() {
        // The early return keeps onReveal from firing twice.
        if (revealed) {
            return;
        }
        revealed = true;
        if (scratchBitmap != null) {
            // eraseColor makes every pixel transparent, so getWipedPercent returns 1 afterwards.
            scratchBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
        if (revealListener != null) {
            revealListener.onReveal(this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scratchBitmap != null && !revealed) {
            // The layer is stretched to the full view size whatever the bitmap size, which is why
            // onTouchEvent scales touch points.
            dstRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(scratchBitmap, null, dstRect, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width or height would make the scale below divide by zero.
        if (scratchBitmap == null || revealed || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        // Touch points are mapped from view to bitmap coordinates, as the layer is drawn
        // stretched over the view.
        float scaleX = scratchBitmap.getWidth() / (float) getWidth();
        float scaleY = scratchBitmap.getHeight() / (float) getHeight();
        float x = event.getX() * scaleX;
        float y = event.getY() * scaleY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture away mid-stroke; released
                    // again on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The width is in bitmap pixels: with density 2 and a 600 px bitmap on a 300 px
                // view (scaleX 2), 30 × 2 × 2 = 120 bitmap px, which shows as 60 view px, that is
                // 30 dp. Only scaleX is used, so the same width applies in both bitmap directions.
                erasePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density * scaleX);
                lastX = x;
                lastY = y;
                scratchCanvas.drawPoint(x, y, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // A line from the last point, rather than a point per event, keeps fast strokes
                // continuous.
                scratchCanvas.drawLine(lastX, lastY, x, y, erasePaint);
                lastX = x;
                lastY = y;
                invalidate();
                if (revealListener != null) {
                    revealListener.onProgress(this, getWipedPercent());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (revealListener != null && !revealed) {
                    revealListener.onProgress(this, getWipedPercent());
                }
                break;
        }
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }

    /**
     * The share of sampled pixels of the layer that are fully transparent.
     */
    public float getWipedPercent() {
        if (scratchBitmap == null) {
            // No layer counts as fully wiped.
            return 1f;
        }
        int width = scratchBitmap.getWidth();
        int height = scratchBitmap.getHeight();
        int total = 0;
        int wiped = 0;
        // With a 100 × 100 bitmap, x and y take 0, 4, ..., 96, so 25 × 25 = 625 pixels are
        // checked. Only alpha 0 counts, so half-transparent edges of the round stroke count as
        // unwiped.
        for (int y = 0; y < height; y += SAMPLE_STEP) {
            for (int x = 0; x < width; x += SAMPLE_STEP) {
                total++;
                if (Color.alpha(scratchBitmap.getPixel(x, y)) == 0) {
                    wiped++;
                }
            }
        }
        // total is 0 only for a bitmap with no rows or columns, which also counts as fully wiped.
        return total == 0 ? 1f : wiped / (float) total;
    }
}

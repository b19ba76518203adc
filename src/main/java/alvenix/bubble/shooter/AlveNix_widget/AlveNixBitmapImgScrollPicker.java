/*
 * Draws each Bitmap of a scrolling picker into a rectangle picked by one of three draw modes, then
 * shrinks that rectangle by a scale based on the item's offset. onSizeChanged and setImgDrawMode
 * set the cross-axis edges of dstRect, and setFixedSize sets those of fixedRect, from the cached
 * view size. drawItem then fills in the scroll-axis edges for each item from itemOffset and the
 * item size. Because the cross-axis edges come from viewWidth and viewHeight, they stay zero until
 * the first size change. The constructor reads the XML attributes, so mode, fixed size and scale
 * range are set before the first layout.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import java.util.List;

import alvenix.bubble.shooter.R;

public class AlveNixBitmapImgScrollPicker extends AlveNixScrollPickerView<Bitmap> {
    /**
     * Cached from the measured size in onSizeChanged; both are 0 before that, so setFixedSize or
     * setImgDrawMode called earlier centre against a zero-sized view.
     */
    public int viewWidth, viewHeight;

    public int drawMode = DRAW_MODE_SCALE_CROP;//绘制方式

    public float minScale = 1.0f;//item上的图片的最小缩放比例
    public float maxScale = 1.0f;//最大缩放比例

    /**
     * -1 marks "unset"; in DRAW_MODE_FIXED onSizeChanged replaces both with the view size, but it
     * only tests fixedWidth.
     */
    public int fixedWidth = -1, fixedHeight = -1;

    /**
     * left and top stay 0, and drawItem sets right and bottom to the bitmap size, so the whole
     * bitmap is always the source.
     */
    public Rect srcRect = new Rect();
    public Rect dstRect = new Rect();
    public Rect fixedRect = new Rect();
    /**
     * Scratch copy handed to applyScale, so the shrink never builds up on dstRect or fixedRect
     * from item to item or frame to frame.
     */
    public Rect drawRect = new Rect();

    /**
     * 绘制的Bitmap 会拉伸到和控件一样大
     */
    public final static int DRAW_MODE_FILL = 1;
    /**
     * 保持原有比例 把最短的边 缩放到和控件一样大
     */
    public final static int DRAW_MODE_SCALE_CROP = 2;
    /**
     * 保持原有大小 按照fixedWidth和fixedHeight绘制 在控件内居中
     */
    public final static int DRAW_MODE_FIXED = 3;

    public AlveNixBitmapImgScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixBitmapImgScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * @param offset     用于缩放计算的偏移量
     * @param itemOffset item绘制的起始位置
     */
    @Override
    public void drawItem(Canvas canvas, List<Bitmap> data, int pos, int direction, float offset, float itemOffset) {
        // Used as the item's length along the scroll axis in every mode.
        int size = getItemViewSize();
        Bitmap bitmap = data.get(pos);
        srcRect.right = bitmap.getWidth();
        srcRect.bottom = bitmap.getHeight();
        // Only the scroll-axis edges are set here; the cross-axis edges span the view from
        // onSizeChanged, so the bitmap is stretched without keeping its ratio.
        if (drawMode == DRAW_MODE_FILL) {
            if (isHorizontal()) {
                dstRect.left = (int) (itemOffset) + 0;
                dstRect.right = (int) (itemOffset + size - 0);
            } else {
                dstRect.top = (int) (itemOffset) + 0;
                dstRect.bottom = (int) (itemOffset + size - 0);
            }
            drawRect.set(dstRect);
            applyScale(drawRect, direction, size, offset);
            canvas.drawBitmap(bitmap, srcRect, drawRect, null);
        } else if (drawMode == DRAW_MODE_FIXED) {
            if (isHorizontal()) {
                // Centres the fixed box inside the item: size 200 and fixedWidth 120 give l = 40,
                // so the box spans itemOffset+40 to itemOffset+160. The cross-axis edges come from
                // setFixedSize.
                int l = (size - fixedWidth) / 2;
                fixedRect.left = l + (int) (itemOffset);
                fixedRect.right = fixedRect.left + fixedWidth;
            } else {
                int t = (size - fixedHeight) / 2;
                fixedRect.top = t + (int) (itemOffset);
                fixedRect.bottom = fixedRect.top + fixedHeight;
            }
            drawRect.set(fixedRect);
            applyScale(drawRect, direction, size, offset);
            canvas.drawBitmap(bitmap, srcRect, drawRect, null);
        } else {
            // Scale-crop: the scale makes the bitmap's cross-axis side match dstRect, and the
            // margin centres the scaled length in the item. Example: horizontal, dstRect height
            // 100, bitmap 50x80, size 200 gives scale 1.25, scaled width 62.5, margin 68, so the
            // item spans itemOffset+68 to itemOffset+132. If the scaled length exceeds size, the
            // margin goes negative and the rect spills past the item.
            float scale = 1.0f;
            int margin = 0;
            if (isHorizontal()) {
                scale = dstRect.height() * 1.0f / bitmap.getHeight();
                margin = (int) ((size - scale * bitmap.getWidth()) / 2);
                dstRect.left = (int) (itemOffset + margin);
                dstRect.right = (int) (itemOffset + size - margin);
            } else {
                scale = dstRect.width() * 1.0f / bitmap.getWidth();
                margin = (int) ((size - scale * bitmap.getHeight()) / 2);
                dstRect.top = (int) (itemOffset + margin);
                dstRect.bottom = (int) (itemOffset + size - margin);
            }
            drawRect.set(dstRect);
            applyScale(drawRect, direction, size, offset);
            canvas.drawBitmap(bitmap, srcRect, drawRect, null);
        }
    }

    /**
     * 当{@link #drawMode} 为 DRAW_MODE_FIXED 才有效
     */
    public void setFixedSize(int fixedWidth, int fixedHeight) {
        // Only the cross-axis edges are set here, centred in the view; drawItem sets the
        // scroll-axis edges for each item.
        if (isHorizontal()) {
            fixedRect.top = (viewHeight - fixedHeight) / 2;
            fixedRect.bottom = fixedRect.top + fixedHeight;
        } else {
            fixedRect.left = (viewWidth - fixedWidth) / 2;
            fixedRect.right = fixedRect.left + fixedWidth;
        }
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        invalidate();
    }

    public final void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Reads attributes by position in the styleable array: 1 is drawMode, 2 is fixedWidth,
            // 0 is fixedHeight, 4 is minScale and 3 is maxScale; a missing attribute keeps the
            // field's current value.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CatBitmapScrollPicker);
            drawMode = typedArray.getInt(1, drawMode);
            fixedWidth = typedArray.getDimensionPixelOffset(2, fixedWidth);
            fixedHeight = typedArray.getDimensionPixelOffset(0, fixedHeight);
            minScale = typedArray.getFloat(4, minScale);
            maxScale = typedArray.getFloat(3, maxScale);
            typedArray.recycle();
        }
    }

    /**
     * 缩放
     */
    public final void applyScale(Rect rect, int direction, int size, float offset) {

        // With the default range 1..1 the rect is left unchanged.
        if (minScale == 1.0f && maxScale == 1.0f) {
            return;
        }

        //如果最大和最小比例一样 就不需要动画直接缩放
        if (minScale == maxScale) {
            // Shrinks evenly on each side: width 100 with minScale 0.8 gives 10, so left moves in
            // 10 and right moves in 10. The += on an int field truncates the float.
            float widthScaleDis = (float) (rect.width() - minScale * rect.width()) / 2;
            float heightScaleDis = (float) (rect.height() - minScale * rect.height()) / 2;
            rect.left += widthScaleDis;
            rect.right -= widthScaleDis;
            rect.top += heightScaleDis;
            rect.bottom -= heightScaleDis;
            return;
        }

        float distanceX = 0, distanceY = 0;

        // direction 为 -1、1 或 0 时按偏移量插值缩放，其余情况使用最小比例
        if (direction == -1 || direction == 1) {
            // When direction and the sign of offset agree, the item gets the minimum scale.
            // Otherwise the slope is |offset|/size, and the scale rises from minScale toward
            // maxScale as |offset| nears size.
            if (direction == -1 && offset < 0 || direction == 1 && offset > 0) {
                distanceX = (float) (rect.width() - rect.width() * minScale) / 2;
                distanceY = (float) (rect.height() - rect.height() * minScale) / 2;
            } else {
                float slope = Math.abs(offset) / size;
                distanceX = (float) (rect.width() - rect.width() * (minScale + (maxScale - minScale) * slope)) / 2;
                distanceY = (float) (rect.height() - rect.height() * (minScale + (maxScale - minScale) * slope)) / 2;
            }
        } else if (direction == 0) {
            // At offset 0 the slope is 1 and the item gets maxScale. Example: min 0.5, max 1, size
            // 100, offset 25 gives slope 0.75 and scale 0.875; a width of 200 then loses 12.5 per
            // side, which truncates to 12 on the int edges.
            float slope = (size - Math.abs(offset)) / size;
            distanceX = (float) (rect.width() - rect.width() * (minScale + (maxScale - minScale) * slope)) / 2;
            distanceY = (float) (rect.height() - rect.height() * (minScale + (maxScale - minScale) * slope)) / 2;
        } else {
            distanceX = (float) (rect.width() - rect.width() * minScale) / 2;
            distanceY = (float) (rect.height() - rect.height() * minScale) / 2;
        }

        rect.left += distanceX;
        rect.right -= distanceX;
        rect.top += distanceY;
        rect.bottom -= distanceY;
    }

    /**
     * 设置Item图片的最小和最大缩放比例
     */
    public void setScale(float minScale, float maxScale) {
        // Equal values give a fixed shrink with no interpolation, and 1 and 1 turn scaling off.
        this.minScale = minScale;
        this.maxScale = maxScale;
        invalidate();
    }

    /**
     * 获取图片的绘制方式
     */
    public int getDrawMode() {
        return drawMode;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the measured size rather than w and h.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        if (drawMode == DRAW_MODE_FILL) {
            if (isHorizontal()) {
                dstRect.top = 0;
                dstRect.bottom = viewHeight;
            } else {
                dstRect.left = 0;
                dstRect.right = viewWidth;
            }
        } else if (drawMode == DRAW_MODE_FIXED) {
            // An unset fixed size falls back to the whole view.
            if (fixedWidth == -1) {
                fixedWidth = viewWidth;
                fixedHeight = viewHeight;
            }
            setFixedSize(fixedWidth, fixedHeight);
        } else {
            // The scale-crop band is a centred square whose side is the smaller of the cross-axis
            // view extent and the item extent. Example: horizontal, viewHeight 300, item width 200
            // gives top 50 and bottom 250.
            int size = 0;
            if (isHorizontal()) {
                size = Math.min(viewHeight, getItemViewWidth());
            } else {
                size = Math.min(viewWidth, getItemViewHeight());
            }
            if (isHorizontal()) {
                dstRect.top = viewHeight / 2 - size / 2;
                dstRect.bottom = viewHeight / 2 + size / 2;
            } else {
                dstRect.left = viewWidth / 2 - size / 2;
                dstRect.right = viewWidth / 2 + size / 2;
            }
        }
    }

    /**
     * 图片的绘制方式
     */
    public void setImgDrawMode(int drawMode) {
        // Same band as onSizeChanged. DRAW_MODE_FIXED leaves fixedRect untouched, so it relies on
        // an earlier setFixedSize or size change.
        int size = 0;
        if (isHorizontal()) {
            size = Math.min(viewHeight, getItemViewWidth());
        } else {
            size = Math.min(viewWidth, getItemViewHeight());
        }
        this.drawMode = drawMode;
        if (drawMode == DRAW_MODE_FILL) {
            if (isHorizontal()) {
                dstRect.top = 0;
                dstRect.bottom = viewHeight;
            } else {
                dstRect.left = 0;
                dstRect.right = viewWidth;
            }
        } else if (drawMode != DRAW_MODE_FIXED) {
            if (isHorizontal()) {
                dstRect.top = viewHeight / 2 - size / 2;
                dstRect.bottom = viewHeight / 2 + size / 2;
            } else {
                dstRect.left = viewWidth / 2 - size / 2;
                dstRect.right = viewWidth / 2 + size / 2;
            }
        }
        invalidate();
    }
}

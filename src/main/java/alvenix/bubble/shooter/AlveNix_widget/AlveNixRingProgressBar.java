/*
 * Draws a circular progress indicator: a full background ring and, starting at the top and running
 * clockwise, an arc or filled wedge sized by progress out of maxPro. An optional centered label
 * shows the progress. Styled attributes are read once in the constructor and copied into three
 * Paint objects. setProgress stores a clamped value and requests a redraw, and it may be called
 * from any thread.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import alvenix.bubble.shooter.R;

public class AlveNixRingProgressBar extends View {

    /**
     * 中间文字显示字号
     */
    public float viewTextSize;
    /**
     * 中间文字显示字体颜色
     */
    public int textViewColor;
    /**
     * 外圈背景色
     */
    public int ringViewColor;

    /**
     * 外圈Progress颜色
     */
    public int ringViewProgressColor;
    /**
     * 外圈宽度
     */
    public float ringWidthNum;
    /**
     * 最大值
     */
    public int maxPro;
    /**
     * 中间进度百分比，可选，默认为true
     */
    public boolean showText;
    /**
     * 圆环的样式 （实心或者空心）
     */
    public int progressStyle;
    /**
     * 中间文字画笔
     */
    public Paint textPaint;
    /**
     * 外圈画笔
     */
    public Paint ringPaint;
    /**
     * 外圈进度画笔
     */
    public Paint progressPaint;
    /**
     * 当前进度值
     */
    public int progress;

    public Context context;

    public AlveNixRingProgressBar(Context context) {
        this(context, null);
    }

    public AlveNixRingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixRingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
        initPaints();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index within the CatRingProgressBar styleable, so each index must
        // match that styleable's order. Defaults are a gray ring, green progress and text, 16 px
        // text, a 5 px ring width, max 100, text shown and style 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CatRingProgressBar);
        ringViewColor = typedArray.getColor(1, Color.GRAY);
        ringViewProgressColor = typedArray.getColor(2, Color.GREEN);
        textViewColor = typedArray.getColor(5, Color.GREEN);
        viewTextSize = typedArray.getDimension(7, 16);
        ringWidthNum = typedArray.getDimension(3, 5);
        maxPro = typedArray.getInteger(0, 100);
        showText = typedArray.getBoolean(6, true);
        progressStyle = typedArray.getInt(4, 0);
        typedArray.recycle();
    }

    /**
     * The paints copy colors, width and text size once, and the setters below change only the
     * fields. New values therefore reach drawing only if initPaints runs again.
     */
    public final void initPaints() {
        ringPaint = new Paint();
        ringPaint.setColor(ringViewColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidthNum);
        ringPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(ringViewProgressColor);
        progressPaint.setStrokeWidth(ringWidthNum);
        progressPaint.setAntiAlias(true);
        // Style 0 strokes the arc as an outline and style 1 fills it as a wedge; any other value
        // leaves the default Paint style.
        switch (progressStyle) {
            case 0:
                progressPaint.setStyle(Paint.Style.STROKE);
                break;
            case 1:
                progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }

        textPaint = new Paint();
        textPaint.setColor(textViewColor);
        textPaint.setTextSize(viewTextSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public synchronized int getMaxPro() {
        return maxPro;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public int getRingViewColor() {
        return ringViewColor;
    }

    public int getRingViewProgressColor() {
        return ringViewProgressColor;
    }

    public float getRingWidthNum() {
        return ringWidthNum;
    }

    public int getTextViewColor() {
        return textViewColor;
    }

    public float getViewTextSize() {
        return viewTextSize;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The radius is pulled in by half the stroke so the ring stays inside the width; a 200 px
        // wide view with a 10 px ring gives radius 95. Only the width is used, so a view shorter
        // than it is wide clips the ring at top and bottom.
        int radius = (int) (centerX - ringWidthNum / 2);
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX
                + radius, centerY + radius);
        switch (progressStyle) {
            case 0://空心
                // The sweep uses integer math: progress 25 of 100 gives 90 degrees and progress 1
                // of 300 gives 1. A maxPro of 0 draws nothing instead of dividing by zero.
                canvas.drawArc(oval, -90, maxPro == 0 ? 0 : 360 * progress / maxPro, false, progressPaint);
                break;
            case 1://实心
                if (progress != 0) {
                    // useCenter true draws a pie wedge; at progress 0 nothing is drawn.
                    canvas.drawArc(oval, -90, maxPro == 0 ? 0 : 360 * progress / maxPro, true, progressPaint);
                }
                break;

        }
        // The label is the raw progress value plus %, so it matches the arc's share only when
        // maxPro is 100.
        String textViewString = progress + "%";
        float viewTextWidth = textPaint.measureText(textViewString, 0, textViewString.length());
        new StringBuilder().append(showText).append(",").append(progress).append(progressStyle == 0 ? true : false);
        if (showText && progress != 0 && progressStyle == 0) {
            // A baseline at centerY plus half the text size roughly centers the text vertically.
            // The label is drawn only for the outline style with non-zero progress.
            canvas.drawText(textViewString, centerX - viewTextWidth / 2, centerY + viewTextSize / 2, textPaint);
        }

    }

    /**
     * Only stores the value: the current progress is not re-clamped and no redraw is requested.
     */
    public synchronized void setMaxPro(int maxPro) {
        if (maxPro < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.maxPro = maxPro;
    }

    /**
     * Negative values throw, and values above maxPro are clamped to it. postInvalidate lets
     * callers update the bar from a worker thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > maxPro) {
            progress = maxPro;
        }
        if (progress <= maxPro) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public void setRingViewColor(int ringViewColor) {
        this.ringViewColor = ringViewColor;
    }

    public void setRingViewProgressColor(int ringViewProgressColor) {
        this.ringViewProgressColor = ringViewProgressColor;
    }

    public void setRingWidthNum(float ringWidthNum) {
        this.ringWidthNum = ringWidthNum;
    }

    public void setTextViewColor(int textViewColor) {
        this.textViewColor = textViewColor;
    }

    public void setViewTextSize(float viewTextSize) {
        this.viewTextSize = viewTextSize;
    }


}

/*
 * Takes its square size from the screen rather than from the measure specs. The constructor starts
 * an endless blink that flips lightOn every delayTime ms and redraws. onDraw recomputes the radius
 * and centre, then stores its canvas for drawLights. onLayout, after RelativeLayout's own pass,
 * moves the children onto the centre and records the start button; setPanStartBtnEnable depends on
 * that, so it throws if called before the first layout.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.orhanobut.logger.Logger;

import unnamed.DensityUtils;

/**
 * Square layout that paints a filled circle ringed by alternating dots. It centres a
 * AlveNixRotatePan child and an ImageView tagged "startbtn".
 */
public class AlveNixLuckPanLayout extends RelativeLayout {
    /**
     * Side of the square, set in onMeasure.
     */
    public int minValue;
    public int radius;
    public int centerX;
    public int centerY;
    public int screenHeight;
    public int screenWidth;
    public boolean lightOn = false;    //彩灯点亮状态，true为亮,false为灭
    /**
     * Milliseconds between blinks; it is read again at every re-post, so setDelayTimeNum takes
     * effect from the next cycle.
     */
    public int delayTime = 500;
    public ImageView startButton;
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint yellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set at the start of each onDraw and used by drawLights, so drawLights only works inside a
     * draw pass.
     */
    public Canvas canvas ;
    public Context context;
    public AnimationEndListener animationEndListener;

    public AlveNixLuckPanLayout(Context context) {
        this(context, null);
    }

    public AlveNixLuckPanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixLuckPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        circlePaint.setColor(Color.rgb(253, 227, 57));
        whitePaint.setColor(Color.WHITE);
        yellowPaint.setColor(Color.YELLOW);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        startAnimation();
    }

    /**
     * 画灯
     *
     * @param isLight 是否亮灯(不亮的是白色)
     */
    public final void drawLights(boolean isLight) {
        // Dots sit on a circle 10dp inside the disc edge.
        int r = radius - DensityUtils.dp2px(context, 10f);
        //依次画圆点
        for (int i = 0; i <= 360; i += 20) {
            int startX = (int) (r * Math.sin(DensityUtils.toRadians(i))) + centerX;
            int startY = (int) (r * Math.cos(DensityUtils.toRadians(i))) + centerY;
            if (isLight) {
                canvas.drawCircle(startX, startY, DensityUtils.dp2px(context, 4.0f), yellowPaint);
            } else {
                canvas.drawCircle(startX, startY, DensityUtils.dp2px(context, 4.0f), whitePaint);
            }
            isLight = !isLight;
        }
    }

    public final void startAnimation() {
        // The runnable re-posts itself each time, so the blink runs for as long as posted
        // runnables execute.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                lightOn = !lightOn;
                invalidate();
                postDelayed(this, delayTime);
            }
        }, delayTime);
    }

    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        //画背景色块
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // The radius uses the padded content area, but the centre uses the full size: 600x600 with
        // 20 px padding on each side gives radius 280 at (300, 300).
        radius = (Math.min(getWidth() - paddingLeft - paddingRight, getHeight() - paddingTop - paddingBottom) / 2);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        drawLights(lightOn);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //摆放子view的位置
        boolean isFlag = false;
        // Local centres from the layout bounds; they shadow the fields that onDraw sets.
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        for (int i = 0; i < getChildCount(); ++i) {
            View childView = getChildAt(i);
            if (childView instanceof AlveNixRotatePan) {
                AlveNixRotatePan rotatePan = (AlveNixRotatePan) childView;
                //摆放转盘到中心点
                int childWidth = childView.getWidth();
                int childHeight = childView.getHeight();
                int halfChildWidth = childWidth / 2;
                int halfChildHeight = childHeight / 2;
                childView.layout(centerX - halfChildWidth, centerY - halfChildHeight, centerX + halfChildWidth, centerY + halfChildHeight);
                isFlag = true;
            } else if (childView instanceof ImageView && TextUtils.equals((String) childView.getTag(), "startbtn")) {
                startButton = (ImageView) childView;
                //摆放按钮到中心点
                int childWidth = childView.getWidth();
                int childHeight = childView.getHeight();
                int halfChildWidth = childWidth / 2;
                int halfChildHeight = childHeight / 2;
                childView.layout(centerX - halfChildWidth, centerY - halfChildHeight, centerX + halfChildWidth, centerY + halfChildHeight);
            }
        }
        // A AlveNixRotatePan child is required. Layout fails without one.
        if (!isFlag) {
            throw new RuntimeException("Have you add RotatePan in LuckPanLayout element ?");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置宽高相等
        minValue = Math.min(screenWidth, screenHeight);
        minValue = minValue - DensityUtils.dp2px(context, 10f) * 2;
        Logger.d("screenWidth = " + screenWidth + "screenHeight = " + screenHeight + "MinValue = " + minValue);
        setMeasuredDimension(minValue, minValue);
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setDelayTimeNum(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * 设置是否可以点击启动按钮
     */
    public void setPanStartBtnEnable(boolean isEnable) {
        // startButton is assigned only in onLayout, so this throws before the first layout or when
        // no ImageView carries the tag "startbtn".
        if (startButton == null) {
            throw new RuntimeException("Have you add start button in LuckPanLayout element ?");
        }
        startButton.setEnabled(isEnable);
    }

    /**
     * Declares no methods; the layout only stores and returns it.
     */
    public interface AnimationEndListener {
    }
}

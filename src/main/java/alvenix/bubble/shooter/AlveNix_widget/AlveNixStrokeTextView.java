/*
 * Draws text with an outline by keeping a hidden second TextView that mirrors this view's text,
 * gravity, bounds and layout params. That copy paints with FILL_AND_STROKE in the stroke color.
 * Each draw first syncs and draws the copy, then draws the normal text on top, so only the part of
 * the stroke outside the glyphs shows.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import alvenix.bubble.shooter.R;

public class AlveNixStrokeTextView extends AppCompatTextView {
    public TextView strokeTextView = null;
    public int strokeColor;
    public int strokeWidth;

    public AlveNixStrokeTextView(Context context) {
        this(context, null);
    }

    /**
     * Reads stroke color and width from styleable indices 1 and 2, defaulting to opaque black and
     * zero width.
     */
    public AlveNixStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (attrs != null) {
            TypedArray typedAttr = context.obtainStyledAttributes(attrs, R.styleable.CatStrokeTextView);
            strokeColor = typedAttr.getColor(1, 0xff000000);
            strokeWidth = typedAttr.getDimensionPixelSize(2, 0);
        }
    }

    public AlveNixStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeColor = 0xff000000;
        // Built from the same attributes and style, so XML text settings such as size apply to
        // both views.
        strokeTextView = new TextView(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedAttr = context.obtainStyledAttributes(attrs, R.styleable.CatStrokeTextView);
            strokeColor = typedAttr.getColor(1, 0xff000000);
            strokeWidth = typedAttr.getDimensionPixelSize(2, 0);
        }
    }

    /**
     * Runs on every draw, so changes to text, gravity, stroke width or color show without extra
     * calls.
     */
    public void syncStrokeText() {
        TextPaint strokePaint = strokeTextView.getPaint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokeTextView.setTextColor(strokeColor);
        strokeTextView.setGravity(getGravity());
        strokeTextView.setText(getText());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline copy is drawn first so the regular fill covers the inner half of its stroke.
        syncStrokeText();
        strokeTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same bounds as this view, so both sets of glyphs line up.
        strokeTextView.layout(l, t, r, b);
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence charSequence = strokeTextView.getText();
        // Text is copied before measuring so the outline copy is sized for the current text.
        if (charSequence == null || !charSequence.equals(getText())) {
            strokeTextView.setText(getText());
            postInvalidate();
        }
        strokeTextView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        strokeTextView.setLayoutParams(layoutParams);
        super.setLayoutParams(layoutParams);
    }

    /**
     * Redraws only when the color actually changes.
     */
    public void setmStrokeColorNum(int i) {
        if (strokeColor != i) {
            strokeColor = i;
            invalidate();
        }
    }
}

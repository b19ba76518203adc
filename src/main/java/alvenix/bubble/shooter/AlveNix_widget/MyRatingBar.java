/*
 * Shows a row of star images for a rating and lets taps change it. The constructor reads styled
 * attributes, creates one ImageView per star with a click handler, and calls setStar. setStar
 * paints full, half and empty drawables from the rating and notifies the listener. Click handling
 * compares the tapped star's index with the current rating to raise it, lower it or toggle a half
 * star.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.math.BigDecimal;

import alvenix.bubble.shooter.R;

public class MyRatingBar extends LinearLayout {

    /**
     * Maps the styled step value to a mode: 0 allows half stars and 1 allows only whole ones.
     * fromStep throws IllegalArgumentException for any other number.
     */
    public enum StepSize {
        Half(0),
        Full(1);

        public int step;

        StepSize(int step) {
            this.step = step;
        }

        public static StepSize fromStep(int step) {
            for (StepSize stepSize : values()) {
                if (stepSize.step == step)
                    return stepSize;
            }

            throw new IllegalArgumentException();
        }
    }

    public int starCount;
    public float rating;
    public float starImageSize;
    public float starSpacing;
    public Drawable starEmptyDrawable;
    public Drawable starHalfDrawable;
    public Drawable starFillDrawable;
    public boolean clickable;
    public StepSize stepSize;

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public OnRatingChangeListener ratingChangeListener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);

        // Reads indices of the RatingBar styleable. Size and spacing default to 20 and 10 pixels,
        // rating to 1, step to 1 (Full), star count to 5 and clickable to true.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starImageSize = ta.getDimension(5, 20);
        starSpacing = ta.getDimension(6, 10);
        rating = ta.getFloat(7, 1);
        stepSize = StepSize.fromStep(ta.getInt(8, 1));
        starCount = ta.getInteger(1, 5);
        starEmptyDrawable = ta.getDrawable(2);
        starFillDrawable = ta.getDrawable(3);
        starHalfDrawable = ta.getDrawable(4);
        clickable = ta.getBoolean(0, true);

        ta.recycle();

        for (int i = 0; i < starCount; ++i) {
            final ImageView starImageView = getStarImageView();
            starImageView.setImageDrawable(starEmptyDrawable);
            starImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!clickable)
                        return;
                    // oldScore becomes the index of the last star at least partly filled: 2.5
                    // gives 2, while a whole 3.0 gives 3, reduced to 2. Building BigDecimal from
                    // Float.toString keeps the fraction test exact for the decimal shown.
                    int oldScore = (int) rating;
                    if (new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(oldScore))).floatValue() == 0f)
                        oldScore--;
                    // A tap past oldScore fills through the tapped star, and a tap before it sets
                    // the rating to that star. A tap on oldScore toggles between half and full
                    // when half steps are allowed: with 3.0 and Half, tapping index 2 finds a full
                    // star, so the rating becomes 2.5, and tapping again gives 3.
                    if (indexOfChild(v) > oldScore)
                        setStar(indexOfChild(v) + 1f);
                    else if (indexOfChild(v) == oldScore) {
                        if (stepSize == StepSize.Full)
                            return;

                        // Compares constant states to tell whether this star currently shows the
                        // half drawable.
                        if (starImageView.getDrawable().getCurrent().getConstantState().equals(starHalfDrawable.getConstantState()))
                            setStar(indexOfChild(v) + 1f);
                        else
                            setStar(indexOfChild(v) + 0.5f);
                    } else
                        setStar(indexOfChild(v) + 1f);
                }
            });
            addView(starImageView);
        }

        setStar(rating);
    }

    /**
     * Creates a square star of starImageSize rounded to pixels, with starSpacing as its right
     * margin. Only the constructor calls this, so setStarImageSize does not resize existing stars.
     */
    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        layoutParams.setMargins(0, 0, Math.round(starSpacing), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    /**
     * Notifies the listener first, even when the rating is unchanged. It fills the whole part,
     * empties the rest, then puts a half star at the next index if a fraction remains: 3.5 of 5
     * fills indices 0 to 2 and marks index 3 half. Ratings above starCount reach children that do
     * not exist.
     */
    public void setStar(float rating) {
        if (ratingChangeListener != null)
            ratingChangeListener.onRatingChanged(rating);
        this.rating = rating;
        int fillStars = (int) rating;

        float dec = new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(fillStars))).floatValue();

        for (int i = 0; i < fillStars; ++i)
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);

        for (int i = fillStars; i < starCount; ++i)
            ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);

        if (dec > 0f)
            ((ImageView) getChildAt(fillStars)).setImageDrawable(starHalfDrawable);
    }

    /**
     * The drawable setters only store the image; the stars change on the next setStar.
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }
}

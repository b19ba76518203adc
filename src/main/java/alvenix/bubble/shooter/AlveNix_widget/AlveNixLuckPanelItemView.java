/*
 * A FrameLayout that inflates alvenix_item_luck_panel into itself and keeps its background image
 * and title views. As a FocusItem, it swaps the image's background between the focused and normal
 * mipmaps.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import alvenix.bubble.shooter.R;
import unnamed.FocusItem;

public class AlveNixLuckPanelItemView extends FrameLayout implements FocusItem {

    public ImageView backgroundImage;
    public TextView titleText;

    public AlveNixLuckPanelItemView(Context context) {
        this(context, null);
    }

    public AlveNixLuckPanelItemView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixLuckPanelItemView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.alvenix_item_luck_panel, this);
        View itemLayout = findViewById(R.id.layout_item);
        backgroundImage = findViewById(R.id.img_item_bg);
        titleText = findViewById(R.id.tv_item_title);
    }

    @Override
    public void setFocus(boolean isFocus) {
        // findViewById gives null when the inflated layout lacks the id, and this check turns the
        // setter into a no-op in that case.
        if (backgroundImage != null) {
            // Sets the view's background, which sits behind any image source, rather than its
            // image.
            backgroundImage.setBackgroundResource(isFocus ? R.mipmap.luck_item_bg_focus : R.mipmap.luck_item_bg);
        }
    }

    public void setText(String text) {
        if (titleText != null) {
            titleText.setText(text);
        }
    }
}

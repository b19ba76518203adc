/*
 * Text view that always reports itself as focused, so a marquee ellipsize setting keeps scrolling
 * the text without the view holding real focus.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlveNixMarqueTextView extends AppCompatTextView {

    public AlveNixMarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlveNixMarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlveNixMarqueTextView(Context context) {
        super(context);
    }


    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * Gives a single-line, centred title whose text colour blends from the normal to the selected
 * colour as its page comes in, and back as it goes out. Here onSelected and onDeselected also set
 * the end colour at once, whereas MagicIndicator's ColorTransitionPagerTitleView leaves both empty
 * and colours only in onEnter and onLeave.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

// Stands in for ColorTransitionPagerTitleView of MagicIndicator (net.lucode.hackware.magicindicator),
// which no registry here serves: a title whose text colour moves between the normal and the
// selected colour as its page comes in or goes out.

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitleView;

public class ColorTransitionPagerTitleView extends TextView implements TitleView {

    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float fraction) {
        setTextColor(blend(normalColor, selectedColor, fraction));
    }

    @Override
    public void onLeave(int index, int totalCount, float fraction) {
        setTextColor(blend(selectedColor, normalColor, fraction));
    }

    @Override
    public int getContentLeft() {
        float textWidth = getPaint().measureText(String.valueOf(getText()));
        return (int) ((getWidth() - textWidth) / 2f);
    }

    @Override
    public int getContentRight() {
        float textWidth = getPaint().measureText(String.valueOf(getText()));
        return (int) ((getWidth() + textWidth) / 2f);
    }

    private static int blend(int from, int to, float fraction) {
        int a = (int) (((from >>> 24) & 0xff) + ((((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction));
        int r = (int) (((from >> 16) & 0xff) + ((((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction));
        int g = (int) (((from >> 8) & 0xff) + ((((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction));
        int b = (int) ((from & 0xff) + (((to & 0xff) - (from & 0xff)) * fraction));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}

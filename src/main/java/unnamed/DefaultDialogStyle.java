/*
 * Returns fixed default style values. The top and bottom paddings are not constants of their own:
 * they are read from getPadding and getMargin.
 */
package unnamed;

public class DefaultDialogStyle implements DialogStyle {
    @Override
    public int getTopPadding() {
        // Reads through getPadding, so a subclass that overrides getPadding also changes the top
        // padding; by default it is 16.
        return getPadding();
    }

    @Override
    public int getBottomPadding() {
        // Reuses the margin rather than the padding, so by default the top and bottom differ: 16
        // against 24.
        return getMargin();
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public int getDividerColor() {
        return 0xeeffffff;
    }

    @Override
    public int getLineSpacing() {
        return 3;
    }

    @Override
    public int getPadding() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 30;
    }

    @Override
    public int getMargin() {
        return 24;
    }

    @Override
    public int getCornerRadius() {
        return 17;
    }

    @Override
    public int getElevation() {
        return 6;
    }

    @Override
    public int getBorderWidth() {
        return 0;
    }

    @Override
    public int getStrokeWidth() {
        return 0;
    }

    @Override
    public int getShadowColor() {
        return 0x88000000;
    }
}

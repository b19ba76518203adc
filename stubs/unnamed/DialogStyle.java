// Stands in for the toast library's style interface (Toaster/IToastStyle, not served; no copy in the
// tree): the measures DefaultDialogStyle supplies.
package unnamed;

public interface DialogStyle {

    int getTopPadding();

    int getBottomPadding();

    float getTextSize();

    int getDividerColor();

    int getLineSpacing();

    int getPadding();

    int getHeight();

    int getMargin();

    int getCornerRadius();

    int getElevation();

    int getBorderWidth();

    int getStrokeWidth();

    int getShadowColor();
}

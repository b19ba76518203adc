package unnamed;

import android.view.View;

/**
 * Only left, top and bottom are reported; no right edge or width is passed.
 */
public interface LayoutListener {
    /**
     * View尺寸变化后回调
     *
     * @param left                left坐标
     * @param top                 top坐标
     * @param bottom              bottom坐标
     * @param onKeyboardPopupView 虚拟键盘所在的view
     */
    void onLayoutChanged(int left, int top, int bottom, View onKeyboardPopupView);
}

package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

// Part of the MagicIndicator stand-in (net.lucode.hackware.magicindicator), which no registry here
// serves: the mark under the titles that follows the pager.

import java.util.List;

public interface IndicatorView {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onTitlePositions(List<TitlePosition> positions);
}

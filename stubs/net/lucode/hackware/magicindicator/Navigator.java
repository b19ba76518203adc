package net.lucode.hackware.magicindicator;

// Stands in for the navigator role of MagicIndicator (net.lucode.hackware.magicindicator), which no
// registry here serves: what a MagicIndicator shows and forwards the pager's scroll events to.

public interface Navigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

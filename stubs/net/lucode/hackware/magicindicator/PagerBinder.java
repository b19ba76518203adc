package net.lucode.hackware.magicindicator;

// Stands in for the ViewPager helper of MagicIndicator (net.lucode.hackware.magicindicator), which no
// registry here serves: bind() makes the indicator follow the pager.

import androidx.viewpager.widget.ViewPager;

public class PagerBinder {

    /**
     * Besides adding the listener, this stub selects the pager's current page at once, which
     * MagicIndicator's own bind helper does not do.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Start on the page the pager already shows.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}

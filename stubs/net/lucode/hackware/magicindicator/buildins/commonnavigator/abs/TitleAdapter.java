package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

// Part of the MagicIndicator stand-in (net.lucode.hackware.magicindicator), which no registry here
// serves: the app gives the navigator its titles and its indicator through this adapter.

import android.content.Context;

public abstract class TitleAdapter {

    public abstract int getCount();

    public abstract TitleView createTitleView(Context context, int index);

    public abstract IndicatorView createIndicator(Context context);
}

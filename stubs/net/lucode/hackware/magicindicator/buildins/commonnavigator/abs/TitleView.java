package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

// Part of the MagicIndicator stand-in (net.lucode.hackware.magicindicator), which no registry here
// serves: one title of the navigator and how it reacts to the pager.

public interface TitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title's page is coming in; fraction goes from 0 to 1. */
    void onEnter(int index, int totalCount, float fraction);

    /** The title's page is going out; fraction goes from 0 to 1. */
    void onLeave(int index, int totalCount, float fraction);

    /** Left edge of the text inside the view, relative to the view. */
    int getContentLeft();

    /** Right edge of the text inside the view, relative to the view. */
    int getContentRight();
}

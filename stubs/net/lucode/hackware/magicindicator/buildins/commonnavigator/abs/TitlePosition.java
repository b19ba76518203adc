package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

// Part of the MagicIndicator stand-in (net.lucode.hackware.magicindicator), which no registry here
// serves: where one title sits in the navigator, whole view and text part, in pixels.

public class TitlePosition {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;
}

// Stand-in for MagicIndicator 1.7.0 (...commonnavigator.abs.IMeasurablePagerTitleView): the
// bounds of a title's text, for indicators that wrap the text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

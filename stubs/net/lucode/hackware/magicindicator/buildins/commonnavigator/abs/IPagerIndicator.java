// Stand-in for MagicIndicator's IPagerIndicator (the library is not served here): the indicator a navigator adapter may supply.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

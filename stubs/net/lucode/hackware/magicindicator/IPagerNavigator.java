// Stand-in for MagicIndicator's IPagerNavigator (the library is not served here): what MagicIndicator forwards to its navigator.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {

    /** Called when the navigator is put into a MagicIndicator; builds its views. */
    void onAttachToMagicIndicator();

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what a MagicIndicator shows
// and forwards the pager's page events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called by MagicIndicator.setNavigator: builds the navigator's views. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Rebuilds the views from the adapter. */
    void notifyDataSetChanged();
}

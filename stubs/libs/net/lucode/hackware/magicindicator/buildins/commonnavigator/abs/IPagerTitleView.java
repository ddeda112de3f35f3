// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title of a
// CommonNavigator. leavePercent/enterPercent run from 0 to 1 while the pager scrolls from the
// title's page to the next (leave) or onto the title's page (enter).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

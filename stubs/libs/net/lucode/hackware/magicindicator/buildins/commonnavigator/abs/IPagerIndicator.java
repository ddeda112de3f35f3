// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under the selected
// title of a CommonNavigator. titleBounds are the titles' bounds in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<RectF> titleBounds);
}

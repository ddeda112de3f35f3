/*
 * Makes the pager as tall as the page stored in childViews under currentPosition. Outside code
 * must fill childViews and keep currentPosition updated. When childViews is empty, the parent's
 * height spec is passed on unchanged.
 */
package com.ixronia.mm_dym.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends ViewPager {
    public HashMap<Integer, View> childViews = new LinkedHashMap<>();
    public int measuredHeight = 0;
    public int currentPosition;

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size check compares the entry count with the position and does not check for the
        // key. The child is measured with an unspecified height, so it reports its natural height.
        // When the check fails, the height from the previous measure is reused.
        if (childViews.size() > currentPosition) {
            View child = childViews.get(currentPosition);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = child.getMeasuredHeight();
        }
        int newHeightMeasureSpec = childViews.size() == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}

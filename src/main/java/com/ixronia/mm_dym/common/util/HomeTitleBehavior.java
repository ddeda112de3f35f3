/*
 * Fades a LinearLayout's alpha as a NestedScrollView sibling moves up. The first gap between the
 * scroll view's top and the child's height becomes fadeDistance, and later gaps are clamped at
 * zero. Example: y=500 and height=100 give fadeDistance 400; at y=300 the gap is 200, so alpha is
 * 1-200/400=0.5; at y≤100 alpha is 1.
 */
package com.ixronia.mm_dym.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.util.LogUtil;

public class HomeTitleBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    public HomeTitleBehavior() {
    }

    public HomeTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {
        return dependency instanceof NestedScrollView;
    }

    public float fadeDistance;

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {
        // The distance is captured once, from the first layout pass, and is recomputed only while
        // it is still zero.
        if (fadeDistance == 0) {
            fadeDistance = dependency.getY() - child.getHeight();
        }

        float currentValue = (dependency.getY() - child.getHeight() < 0 ? 0 : dependency.getY() - child.getHeight());

        currentValue = 1 - currentValue / fadeDistance;

        LogUtil.logError(currentValue);
        child.setAlpha(currentValue);

        return true;
    }
}

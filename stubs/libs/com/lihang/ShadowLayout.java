// Stand-in for ShadowLayout (com.lihang): a FrameLayout for cards. Here it draws no shadow; its
// background is a rounded rectangle (8dp corners) in the layout background colour, white until
// setLayoutBackground is called.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        background.setColor(Color.WHITE);
        if (getBackground() == null) setBackground(background);
    }

    /** Fills the card with the colour. */
    public void setLayoutBackground(int color) {
        background.setColor(color);
        setBackground(background);
    }
}

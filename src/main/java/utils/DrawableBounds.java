package utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Bounds that place a drawable, at its own size, centred on a point.
 */
public class DrawableBounds {

    /**
     * For a 30x20 drawable centred on (100, 50) this is (85, 40, 115, 60). A null drawable gets an
     * empty rect at the point.
     */
    public static Rect centerBounds(int centerX, int centerY, Drawable drawable) {
        if (drawable == null) {
            return new Rect(centerX, centerY, centerX, centerY);
        }
        int halfWidth = drawable.getIntrinsicWidth() / 2;
        int halfHeight = drawable.getIntrinsicHeight() / 2;
        return new Rect(centerX - halfWidth, centerY - halfHeight,
                centerX - halfWidth + drawable.getIntrinsicWidth(),
                centerY - halfHeight + drawable.getIntrinsicHeight());
    }
}

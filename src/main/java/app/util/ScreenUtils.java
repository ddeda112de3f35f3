/*
 * Converts dp and sp to pixels and reads the screen size and status bar height, each from the
 * given Context's resources and display metrics.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /**
     * sp 转 px, rounded to the nearest pixel.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 屏幕宽度 (dp)
     */
    public static float getScreenWidthDp(Context context) {
        // Pixel width divided by density, e.g. 1080 px at density 3 is 360 dp; the result is not
        // rounded.
        return metrics(context).widthPixels / metrics(context).density;
    }

    /**
     * 状态栏高度, 0 when the system declares none.
     */
    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name in the android package; getIdentifier returns 0 when
        // no such resource exists.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}

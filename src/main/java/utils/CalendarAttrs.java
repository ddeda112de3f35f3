package utils;

import android.content.Context;
import android.graphics.Color;

import com.ixronia.mm_dym.R;

/**
 * Look settings a calendar gives its painters (CalendarView.getAttrs()). Sizes are in px.
 */
public class CalendarAttrs {
    /** iconLocation value that puts the mark icon below the day number (otherwise above). */
    public static final int ICON_BELOW = 201;
    public static final int ICON_ABOVE = 200;

    /** Ovulation mark. */
    public final int markIconRes = R.drawable.ic_paluan;
    /** Mark drawn beside the first day of a period. */
    public final int tipIconRes = R.drawable.icon_top_mark_taken;
    public final int sideIconRes = R.drawable.icon_under_mark_taken;
    public final int bottomIconRes = R.drawable.ic_record_tip;
    public final int dayTextColor = Color.parseColor("#333333");
    public final int decorColor = Color.parseColor("#999999");
    /** Alpha (0-255) of the days of the previous and next month. */
    public final int otherMonthAlpha = 90;
    public final float iconDistance;
    public final int iconLocation = ICON_ABOVE;
    public final float textSize;
    public final boolean textBold = false;

    public CalendarAttrs(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        iconDistance = 14 * density;
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }
}

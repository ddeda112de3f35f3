/*
 * Draws a dashed grid behind a RecyclerView's bars, spaced from the first visible child: its
 * height is split into six, starting at its top.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 周期柱状图的背景网格：在各条目之下画 6 条等距的水平虚线（每条约 10 天的高度）。
 */
public class ChartDecoration extends RecyclerView.ItemDecoration {
    private static final int LINES = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        // Dashes are 4 dp long with 3 dp gaps, on a 1 dp stroke.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    /** Drawn before the items, so the bars cover the lines. */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        float top = first.getTop();
        // For a child 120 px tall at top 20, lines fall at 20, 40, 60, 80, 100 and 120; none is
        // drawn at its bottom edge (140).
        float step = first.getHeight() / (float) LINES;
        for (int i = 0; i < LINES; i++) {
            float y = top + i * step;
            // Lines span the width inside the list's horizontal padding.
            c.drawLine(parent.getPaddingLeft(), y, parent.getWidth() - parent.getPaddingRight(), y, paint);
        }
    }
}

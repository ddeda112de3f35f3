/*
 * Draws an inline drawable vertically centred between the line's top and bottom, and resizes the
 * line around the drawable's middle. getSize runs first, during measurement, and rewrites the font
 * metrics. draw then shifts the canvas to the centred position.
 */
package widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        canvas.save();
        // 图片在top与bottom之间垂直居中
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        // Example: top 0, bottom 60 and bounds bottom 40 give transY 10. The save/restore pair
        // undoes this translation so later drawing on the canvas is not shifted.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Rect d = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int bh = fmPaint.bottom - fmPaint.top;
            int ih = d.bottom - d.top;
            // Example: font top -30 and bottom 10 give bh 40 and pad 10. A 60px image then sets
            // ascent to -40 and descent to 20, so the line is as tall as the image but raised by
            // one pad.
            int pad = bh / 4;

            // 以图片中线为准调整行高
            {
                int offset = ih / 2 - pad;
                fm.ascent = -(ih / 2 + pad);
                fm.top = fm.ascent;
                fm.bottom = offset;
                fm.descent = offset;
            }

        }

        // The advance width is the bounds' right edge, which equals the drawable width only when
        // bounds left is 0.
        return d.right;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart that draws its LineData
// inside the view: x axis labels (through the axis' ValueFormatter) below the data, the left axis'
// labels (through its formatter) at the left, grid and axis lines, each data set's line (straight
// or smoothed), fill (drawable or colour), circles and values, and the highlighted entry with its
// marker. A tap highlights the nearest entry. The whole x range is always shown: no scaling or
// dragging.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart {

    private static final int MAX_LABELS = 7;
    private static final int Y_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Kept so callers can configure it, but it is never drawn or given room in calculateOffsets,
     * unlike MPAndroidChart, which draws the right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private Highlight highlighted;
    private boolean scaleEnabled = true;
    private boolean drawBorders;
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private float downX, downY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Kept only: the stand-in never scales. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    public void notifyDataSetChanged() {
        if (hasEntries()) {
            float[] range = data.getRange();
            xMin = range[0];
            xMax = range[1];
            yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0, range[2]);
            yMax = Math.max(range[3], yMin);
            if (yMax == yMin) yMax = yMin + 1;
            yMax += (yMax - yMin) * 0.1f;
        }
        calculateOffsets();
        invalidate();
    }

    @Override
    public void calculateOffsets() {
        float pad = 8 * density;
        float left = pad;
        float right = pad;
        float bottom = pad;
        if (hasEntries() && axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            setTextPaint(axisLeft.getTextColor(), axisLeft.getTextSize());
            float widest = 0;
            for (int i = 0; i <= Y_LABELS; i++) {
                widest = Math.max(widest, paint.measureText(axisLeft.getFormattedLabel(yLabelValue(i))));
            }
            left += widest + 4 * density;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            bottom += xAxis.getTextSize() * density + 4 * density;
        }
        content.set(left, pad, Math.max(left, getWidth() - right), Math.max(pad, getHeight() - bottom));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    /** Highlights the entry (null clears); callListener has no listener to call here. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        highlighted = highlight;
        invalidate();
    }

    /** Highlights the entry of the data set whose x is nearest the given x. */
    public void highlightValue(float x, int dataSetIndex) {
        highlighted = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSets().size()) {
            Entry e = nearestEntry(data.getDataSets().get(dataSetIndex), x);
            if (e != null) highlighted = new Highlight(e.getX(), e.getY(), dataSetIndex);
        }
        invalidate();
    }

    /** The highlight of the entry nearest the pixel (by x, then y), or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (!hasEntries()) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(xPixel(e.getX()) - x);
                float distance = dx * 1000 + Math.abs(yPixel(e.getY()) - y) / 1000;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    /** Brings the x value into view: the stand-in always shows the whole x range. */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    private static Entry nearestEntry(ILineDataSet set, float x) {
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    private float xPixel(float x) {
        if (xMax == xMin) return content.centerX();
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float yPixel(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private float yLabelValue(int i) {
        float value = yMin + (yMax - yMin) * i / Y_LABELS;
        if (axisLeft.isGranularityEnabled() && axisLeft.getGranularity() > 0) {
            value = Math.round(value / axisLeft.getGranularity()) * axisLeft.getGranularity();
        }
        return value;
    }

    private void setTextPaint(int color, float sizeDp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
    }

    private void setLinePaint(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (isHighlightPerTapEnabled() && Math.abs(event.getX() - downX) < slop
                        && Math.abs(event.getY() - downY) < slop) {
                    // Tapping the same entry again keeps it highlighted here, unlike
                    // MPAndroidChart, which clears a highlight when it is tapped a second time.
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                    performClick();
                }
                return true;
            // Moves and multi-touch events are consumed without dragging or zooming, unlike
            // MPAndroidChart, which pans and scales the view when those gestures are enabled.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            setTextPaint(Color.rgb(247, 189, 51), 12);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getNoDataText(), getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        // Neither the legend nor the description is drawn, unlike MPAndroidChart, which draws both
        // unless they are disabled.
        calculateOffsets();
        drawYAxis(canvas);
        drawXAxis(canvas);
        if (drawBorders) {
            setLinePaint(Color.BLACK, 1f);
            canvas.drawRect(content, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) return;
        for (int i = 0; i <= Y_LABELS; i++) {
            float value = yLabelValue(i);
            float y = yPixel(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                setLinePaint(axisLeft.getGridColor(), 1f);
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                setTextPaint(axisLeft.getTextColor(), axisLeft.getTextSize());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - 4 * density,
                        y + paint.getTextSize() / 3, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            setLinePaint(axisLeft.getAxisLineColor(), axisLeft.getAxisLineWidth());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            setLinePaint(Color.GRAY, 1f);
            canvas.drawLine(content.left, yPixel(0), content.right, yPixel(0), paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        // Labels at whole steps of at least the granularity, at most MAX_LABELS of them.
        float base = Math.max(1f, xAxis.isGranularityEnabled() ? xAxis.getGranularity() : 1f);
        float step = base * Math.max(1, (int) Math.ceil((xMax - xMin) / base / (MAX_LABELS - 1)));
        float first = xAxis.isAxisMinCustom() ? Math.max(xAxis.getAxisMinimum(), xMin) : xMin;
        for (float x = (float) Math.ceil(first); x <= xMax; x += step) {
            float px = xPixel(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                setLinePaint(xAxis.getGridColor(), 1f);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                setTextPaint(xAxis.getTextColor(), xAxis.getTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                String label = xAxis.getFormattedLabel(x);
                float labelX = px;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(label) / 2;
                    labelX = Math.max(half, Math.min(getWidth() - half, px));
                }
                // The x labels always go below the content area, unlike MPAndroidChart, whose
                // XAxis position chooses the side and defaults to the top.
                canvas.drawText(label, labelX, content.bottom + 4 * density + paint.getTextSize(), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            setLinePaint(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;
        path.reset();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xPixel(e.getX());
            float y = yPixel(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(xPixel(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        setLinePaint(set.getColor(), set.getLineWidth());
        canvas.drawPath(path, paint);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xPixel(e.getX());
            float y = yPixel(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                setTextPaint(Color.BLACK, 9);
                paint.setTextAlign(Paint.Align.CENTER);
                float value = e.getY();
                canvas.drawText(value == (long) value ? String.valueOf((long) value) : String.valueOf(value),
                        x, y - 5 * density, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null || data == null) return;
        int index = highlighted.getDataSetIndex();
        if (index < 0 || index >= data.getDataSets().size()) return;
        ILineDataSet set = data.getDataSets().get(index);
        Entry e = nearestEntry(set, highlighted.getX());
        if (e == null) return;
        float x = xPixel(e.getX());
        float y = yPixel(e.getY());
        setLinePaint(Color.rgb(255, 187, 115), 0.5f);
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
        IMarker marker = getMarker();
        if (marker != null) {
            marker.refreshContent(e, highlighted);
            marker.draw(canvas, x, y);
        }
    }
}

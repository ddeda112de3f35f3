/*
 * Draws solid or dashed underlines under character ranges of the view's text. setLine and setLines
 * post their Underline objects to run later on the UI thread. computeUnderline then clips each
 * range, stores the covered substring, and turns the range into a list of point pairs in view
 * coordinates, one pair per line the range touches, before appending it to underlines. onDraw
 * walks each list two entries at a time and strokes a segment from the first point to the second.
 * The list is emptied when the view detaches and when setLines is called.
 */
package com.ixronia.mm_dym.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import model.Underline;

public class UnderlineTextView extends AppCompatTextView {

    /**
     * Read by onDraw on every frame; computeUnderline appends each accepted underline here.
     */
    public List<Underline> underlines = new ArrayList();
    /**
     * One paint is shared by all underlines; onDraw resets its color and dash effect for each
     * underline before drawing it.
     */
    public Paint paint;
    /**
     * Reused for every segment and reset after each draw, so no points carry over between
     * segments.
     */
    public Path path = new Path();

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtils.dp2px(context, 1));
        // A transparent highlight color means selected or pressed text shows no colored background
        // over the underlines.
        setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * If computeUnderline rejects the range, the view is not redrawn.
     */
    private void addUnderline(Underline underline) {
        if (!computeUnderline(underline)) return;
        invalidate();
    }

    /**
     * Stops at the first rejected underline, so later ones in the list are never added; those
     * accepted before it are kept and drawn.
     */
    private void addUnderlines(List<Underline> underlines) {
        for (Underline underline : underlines) {
            if (!computeUnderline(underline))
                break;
        }
        invalidate();
    }

    /**
     * Rejects a range only when it starts past the text end or ends before 0; otherwise it clamps
     * to the text. Example: with text length 10, start -2 and end 15 become 0 and 10. Two ranges
     * are compared by line top (index 1): on the same line the end point takes the start's y so
     * the stroke is level. Otherwise every line from startLine to endLine adds one pair: start
     * offset to line end, full middle lines, then line start to end offset.
     */
    public boolean computeUnderline(Underline underline) {
        int line_start = underline.getStart();
        int line_end = underline.getEnd();
        if (line_start > getText().toString().length() || line_end < 0) {
            return false;
        }
        line_start = line_start < 0 ? 0 : line_start;
        line_end = line_end > getText().toString().length() ? getText().toString().length() : line_end;
        String spanString = getText().toString().substring(line_start, line_end);
        underline.setText(spanString);

        float[] startOffsetBounds = getOffsetBounds(line_start);
        // The end point is measured with the end-bounds y, 1dp below the line bottom, while the
        // start point sits 3dp above it.
        float[] endOffsetBounds = measureOffsetBounds(line_end, true);
        List<float[]> startEndOffsets = new ArrayList<>();
        if (startOffsetBounds[1] == endOffsetBounds[1]) {
            endOffsetBounds[3] = startOffsetBounds[3];
            startEndOffsets.add(startOffsetBounds);
            startEndOffsets.add(endOffsetBounds);
            underline.setOffsets(startEndOffsets);
        } else {
            // 如果是多行的话
            int startLine = getLayout().getLineForOffset(line_start);
            int endLine = getLayout().getLineForOffset(line_end);
            for (int i = startLine; i <= endLine; i++) {
                Rect startLineBounds = new Rect();
                getLayout().getLineBounds(i, startLineBounds);
                if (i == startLine) {
                    // The line's right edge is its start x plus getLineMax, which is the line's
                    // width.
                    float[] startLineEndOffsets = {getLayout().getLineMax(i) + getOffsetBounds(getLayout().getLineStart(i))[0],
                            startOffsetBounds[1], getLayout().getLineMax(i) + getOffsetBounds(getLayout().getLineStart(i))[2],
                            startOffsetBounds[3]};
                    startEndOffsets.add(startOffsetBounds);
                    startEndOffsets.add(startLineEndOffsets);
                } else if (i == endLine) {
                    float[] endLineStartOffsets = {getOffsetBounds(getLayout().getLineStart(i))[0],
                            endOffsetBounds[1],
                            getOffsetBounds(getLayout().getLineStart(i))[2],
                            endOffsetBounds[3]};
                    startEndOffsets.add(endLineStartOffsets);
                    startEndOffsets.add(endOffsetBounds);
                } else {
                    Rect middleLineBounds = new Rect();
                    getLayout().getLineBounds(i, middleLineBounds);
                    // Middle lines use the same 3dp-above-bottom y as the start point, so their
                    // full-width stroke matches the first line.
                    float bottom = (middleLineBounds.bottom + getPaddingTop() - ScreenUtils.dp2px(getContext(), 3));
                    float[] startLineEndOffsets = {getOffsetBounds(getLayout().getLineStart(i))[0],
                            middleLineBounds.top + getPaddingTop(),
                            getOffsetBounds(getLayout().getLineStart(i))[2],
                            bottom
                    };
                    float[] endLineStartOffsets = {getLayout().getLineMax(i) + getOffsetBounds(getLayout().getLineStart(i))[0],
                            middleLineBounds.top + getPaddingTop(),
                            getLayout().getLineMax(i) + getOffsetBounds(getLayout().getLineStart(i))[2],
                            bottom};
                    startEndOffsets.add(startLineEndOffsets);
                    startEndOffsets.add(endLineStartOffsets);
                }
            }
            underline.setOffsets(startEndOffsets);
        }
        // Added only after offsets are set; onDraw skips any underline whose offsets are null.
        underlines.add(underline);
        return true;
    }

    public final float[] getOffsetBounds(int offset) {
        return measureOffsetBounds(offset, false);
    }

    /**
     * Returns {primary x + left padding, line top + top padding, secondary x + right padding, y}.
     * y is the line bottom plus top padding, then plus 1dp for end bounds or minus 3dp otherwise.
     * Any exception, such as a layout that is not ready yet, is printed, and the slots not yet
     * filled stay 0.
     */
    public final float[] measureOffsetBounds(int offset, boolean isEndBounds) {
        float[] offsets = new float[4];
        try {
            Layout layout = getLayout();
            int line = layout.getLineForOffset(offset);
            Rect bounds = new Rect();
            layout.getLineBounds(line, bounds);
            offsets[0] = layout.getPrimaryHorizontal(offset) + getPaddingLeft();
            offsets[1] = bounds.top + getPaddingTop();
            offsets[2] = layout.getSecondaryHorizontal(offset) + getPaddingRight();
            if (isEndBounds) {
                offsets[3] = bounds.bottom + getPaddingTop() + ScreenUtils.dp2px(getContext(), 1);
            } else {
                offsets[3] = bounds.bottom + getPaddingTop() - ScreenUtils.dp2px(getContext(), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offsets;
    }

    @Override
    public void onDetachedFromWindow() {
        // A view that is attached again draws no underlines until setLine or setLines runs again.
        underlines.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Underline underline : underlines) {
            if (null == underline.getOffsets()) {
                continue;
            }
            // Type 1 draws dashes of 10 pixels on and 5 off; any other type draws a solid line.
            if (1 == underline.getType()) {
                Path effectPath = new Path();
                effectPath.addCircle(0, 0, 2, Path.Direction.CCW);
                DashPathEffect gapLinePathEffect = new DashPathEffect(new float[]{10, 5}, 0);
                paint.setPathEffect(gapLinePathEffect);
            } else {
                paint.setPathEffect(null);
            }
            paint.setColor(underline.getColor());
            for (int i = 0; i < underline.getOffsets().size(); i++) {
                // Even entries start a segment and odd entries end it, using only x (index 0) and
                // y (index 3). Example: a range over three lines has six entries, so three
                // segments are drawn.
                if (0 == i % 2) {
                    path.moveTo(((float[]) underline.getOffsets().get(i))[0], ((float[]) underline.getOffsets().get(i))[3]);
                } else {
                    path.lineTo(((float[]) underline.getOffsets().get(i))[0], ((float[]) underline.getOffsets().get(i))[3]);
                    canvas.drawPath(path, paint);
                    path.reset();
                }
            }
        }
    }

    public void setLine(@NonNull Underline underline) {
        // The work is queued on the UI thread instead of running now, so computeUnderline reads
        // the text layout later rather than during this call.
        post(() -> addUnderline(underline));
    }

    public void setLines( @NonNull List<Underline> underlines) {
        // Old underlines are removed right away, but the new ones show up only after the posted
        // task runs; setLine appends without clearing.
        this.underlines.clear();
        post(() -> addUnderlines(underlines));
    }
}

package com.ixronia.mm_dym.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直拖动选择一项，中间一行为选中项，松手后停在最近的一项上。
 */
public class LoopView extends View {

    /** Told the new index once the wheel settles on another item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /** Rows shown at once; the middle one is the selected row. */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    private int selectedItem;
    /** Drag distance in px since the selection last changed, positive when pulled up. */
    private float dragOffset;
    private float lastY;
    /** Selection when the current drag started. */
    private int downItem;
    private OnItemSelectedListener listener;

    private final float rowHeight;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        rowHeight = 40 * density;
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextSize(17 * scaled);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.parseColor("#AFAFAF"));
        outerPaint.setTextSize(15 * scaled);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setStrokeWidth(density);
    }

    /**
     * Replaces the items. The selection stays where it was unless the new list is shorter, e.g.
     * day 31 becomes day 30 when a 30-day month is chosen.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        selectedItem = Math.max(0, Math.min(selectedItem, this.items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    /** Selects index without telling the listener; out-of-range values are ignored. */
    public void setInitPosition(int index) {
        if (index < 0 || (!items.isEmpty() && index >= items.size())) {
            return;
        }
        selectedItem = index;
        dragOffset = 0;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        // wrap_content: wide enough for a year or a two-digit number.
        int width = resolveSize((int) (64 * getResources().getDisplayMetrics().density)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downItem = selectedItem;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                // Whole rows dragged past the centre move the selection; the rest stays as offset.
                int steps = (int) (dragOffset / rowHeight);
                if (steps != 0) {
                    int target = Math.max(0, Math.min(selectedItem + steps, items.size() - 1));
                    dragOffset -= steps * rowHeight;
                    if (target != selectedItem + steps) {
                        // Stopped at the first or last item.
                        dragOffset = 0;
                    }
                    selectedItem = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settle on the nearest row: more than half a row dragged moves one more.
                if (Math.abs(dragOffset) > rowHeight / 2) {
                    int target = selectedItem + (dragOffset > 0 ? 1 : -1);
                    if (target >= 0 && target < items.size()) {
                        selectedItem = target;
                    }
                }
                dragOffset = 0;
                invalidate();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (listener != null && downItem != selectedItem) {
                    listener.onItemSelected(selectedItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float rowCenter = centerY + i * rowHeight - dragOffset;
            Paint paint = Math.abs(rowCenter - centerY) < rowHeight / 2 ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
    }
}

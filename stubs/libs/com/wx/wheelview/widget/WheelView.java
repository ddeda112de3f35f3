// Stand-in for WheelView (com.wx.wheelview): a vertical picker built on ListView. It shows
// wheelSize rows of its adapter's items with the selected one in the middle row, holds the selected
// position, snaps to the row nearest the middle when a scroll stops, styles the rows' text (the
// middle row in the selected colour and size), and calls its OnWheelItemSelectedListener whenever
// the selected position changes (by scrolling or by setSelection).
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin { Common, Holo, None }

    /** Colours and text sizes (sp) of the rows; zero sizes keep the rows' own text size. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize;
        public int selectedTextSize;
        public float textAlpha = 1f;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> onWheelItemSelectedListener;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private int wheelSize = 3;
    private int itemHeight;
    private int currentPosition;
    private final Paint linePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        linePaint.setColor(Color.LTGRAY);
        updatePadding();
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                styleRows();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        styleRows();
    }

    /** The number of rows shown (odd: the middle one is the selected). */
    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        updatePadding();
        requestLayout();
    }

    public void setWheelData(List<T> list) {
        wheelAdapter.setData(list);
        scrollToPosition();
    }

    @Override
    public void setSelection(int position) {
        int old = currentPosition;
        currentPosition = position;
        scrollToPosition();
        if (old != position) notifySelected();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        onWheelItemSelectedListener = listener;
    }

    /** The selected item (the last one when the position lies past the items), or null when empty. */
    public T getSelectionItem() {
        if (wheelAdapter == null || wheelAdapter.getCount() == 0) return null;
        return wheelAdapter.getItem(Math.max(0, Math.min(currentPosition, wheelAdapter.getCount() - 1)));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void notifySelected() {
        if (onWheelItemSelectedListener != null && wheelAdapter != null
                && currentPosition >= 0 && currentPosition < wheelAdapter.getCount()) {
            onWheelItemSelectedListener.onItemSelected(currentPosition, wheelAdapter.getItem(currentPosition));
        }
    }

    private void updatePadding() {
        int pad = itemHeight * (wheelSize / 2);
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
    }

    private void scrollToPosition() {
        if (wheelAdapter == null || wheelAdapter.getCount() == 0) return;
        int shown = Math.max(0, Math.min(currentPosition, wheelAdapter.getCount() - 1));
        // Puts the row at the top of the padded list area, which is the middle row of the wheel.
        setSelectionFromTop(shown, getPaddingTop());
        post(this::styleRows);
    }

    /** The adapter position of the row whose middle is nearest the wheel's middle, or -1. */
    private int middlePosition() {
        int middle = getHeight() / 2;
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getFirstVisiblePosition() + i;
            }
        }
        return best;
    }

    private void settle() {
        int position = middlePosition();
        if (position < 0) return;
        setSelectionFromTop(position, getPaddingTop());
        if (position != currentPosition) {
            currentPosition = position;
            notifySelected();
        }
        styleRows();
    }

    private void styleRows() {
        int selected = getChildCount() > 0 && getHeight() > 0 ? middlePosition() : currentPosition;
        for (int i = 0; i < getChildCount(); i++) {
            TextView text = findText(getChildAt(i));
            if (text == null) continue;
            boolean isSelected = getFirstVisiblePosition() + i == selected;
            text.setTextColor(isSelected ? style.selectedTextColor : style.textColor);
            int size = isSelected ? style.selectedTextSize : style.textSize;
            if (size > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            text.setAlpha(isSelected ? 1f : style.textAlpha);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // The rows' own height decides the wheel's row height.
        if (getChildCount() > 0 && getChildAt(0).getHeight() > 0 && getChildAt(0).getHeight() != itemHeight) {
            itemHeight = getChildAt(0).getHeight();
            updatePadding();
            post(() -> {
                requestLayout();
                scrollToPosition();
            });
        }
        styleRows();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin != Skin.None) {
            // Lines above and below the middle row.
            float top = (getHeight() - itemHeight) / 2f;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }
}

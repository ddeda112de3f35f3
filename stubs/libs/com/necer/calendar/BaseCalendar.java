// Stand-in for NCalendar (com.necer): the base of the month and week calendars. It shows one page
// (a month grid or a week row of day cells; weeks start on Sunday), calls its CalendarPainter for
// every cell in onDraw, checks a day when it is tapped, turns the page on a horizontal swipe, and
// tells its OnCalendarChangedListener about each change (once also after the first layout). One
// date of the page is always checked: after a page turn it is today when the page holds today,
// else the page's first day of its own month (or week). The app's painters see every calendar as
// its widget.CalendarView: getAttrs gives the app's day look settings (utils.CalendarAttrs).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.CalendarAttrs;
import widget.CalendarView;

public abstract class BaseCalendar extends View implements CalendarView {

    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    /** Any date of the page shown; the subclass maps it to the page's dates. */
    private LocalDate pageDate;
    private LocalDate checkedDate;
    private List<LocalDate> pageDates;
    private boolean initialized;
    private final RectF cellRect = new RectF();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final CalendarAttrs calendarAttrs;

    protected BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarAttrs = new CalendarAttrs(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    checkDate(date, DateChangeBehavior.CLICK);
                }
                return date != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                turnPage(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        showPage(new LocalDate(), new LocalDate());
    }

    /** The dates the page holding the date shows, in rows of seven. */
    protected abstract List<LocalDate> getPageDates(LocalDate date);

    /** A date of the page that lies the given number of pages after (negative: before) the date's page. */
    protected abstract LocalDate movePage(LocalDate date, int pages);

    /** Whether the date belongs to the page of pageDate itself (its month, or its week). */
    protected abstract boolean isInPage(LocalDate pageDate, LocalDate date);

    @Override
    public CalendarAttrs getAttrs() {
        return calendarAttrs;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    /** The dates shown on the current page. */
    public List<LocalDate> getCurrPagerDateList() {
        return new ArrayList<>(pageDates);
    }

    /** The checked dates of the current page (one). */
    public List<LocalDate> getCurrPagerCheckDateList() {
        return new ArrayList<>(Collections.singletonList(checkedDate));
    }

    /** Shows the page of the date (yyyy-MM-dd) with that date checked, without telling the listener. */
    public void setInitializeDate(String date) {
        LocalDate localDate = LocalDate.parse(date);
        showPage(localDate, localDate);
    }

    public void jumpDate(String date) {
        checkDate(LocalDate.parse(date), DateChangeBehavior.API);
    }

    public void jumpDate(int year, int month, int day) {
        checkDate(new LocalDate(year, month, day), DateChangeBehavior.API);
    }

    /** Shows the given month (1-12) and checks its default date. */
    public void jumpMonth(int year, int month) {
        LocalDate target = new LocalDate(year, month, 1);
        showPage(target, defaultCheckedDate(target));
        notifyChanged(DateChangeBehavior.API);
    }

    /** Redraws the page, e.g. after the painter's data changed. */
    public void notifyCalendar() {
        invalidate();
    }

    /** Redraws the page, e.g. after the painter's data changed. */
    public void refresh() {
        invalidate();
    }

    private void turnPage(int pages) {
        LocalDate target = movePage(pageDate, pages);
        showPage(target, defaultCheckedDate(target));
        notifyChanged(DateChangeBehavior.PAGE);
    }

    private void checkDate(LocalDate date, DateChangeBehavior behavior) {
        showPage(isInPage(pageDate, date) ? pageDate : date, date);
        notifyChanged(behavior);
    }

    private LocalDate defaultCheckedDate(LocalDate page) {
        LocalDate today = new LocalDate();
        if (isInPage(page, today)) return today;
        for (LocalDate date : getPageDates(page)) {
            if (isInPage(page, date)) return date;
        }
        return page;
    }

    private void showPage(LocalDate page, LocalDate checked) {
        int rows = pageDates == null ? -1 : pageDates.size() / 7;
        pageDate = page;
        checkedDate = checked;
        pageDates = getPageDates(page);
        if (rows != pageDates.size() / 7) requestLayout();
        invalidate();
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, checkedDate.getYear(),
                    checkedDate.getMonthOfYear(), checkedDate, behavior);
        }
    }

    private int rowCount() {
        return Math.max(1, pageDates.size() / 7);
    }

    private LocalDate dateAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) return null;
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / ((float) getHeight() / rowCount()));
        int index = row * 7 + col;
        if (col < 0 || col > 6 || row < 0 || index >= pageDates.size()) return null;
        return pageDates.get(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (7 * 48 * density), widthMeasureSpec);
        int height = resolveSize((int) (rowCount() * 50 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!initialized) {
            initialized = true;
            // After this layout pass: the listener may change other views.
            post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float rowHeight = (float) getHeight() / rowCount();
        LocalDate today = new LocalDate();
        List<LocalDate> checked = getCurrPagerCheckDateList();
        for (int i = 0; i < pageDates.size(); i++) {
            LocalDate date = pageDates.get(i);
            float left = (i % 7) * cellWidth;
            float top = (i / 7) * rowHeight;
            cellRect.set(left, top, left + cellWidth, top + rowHeight);
            boolean inPage = isInPage(pageDate, date);
            if (calendarPainter == null) {
                drawPlainDay(canvas, date, inPage, checked.contains(date));
            } else if (inPage && date.equals(today)) {
                calendarPainter.drawDefault(canvas, cellRect, date, checked);
            } else if (inPage) {
                calendarPainter.drawSelected(canvas, cellRect, date, checked);
            } else {
                calendarPainter.drawOther(canvas, cellRect, date, checked);
            }
        }
    }

    /** Without a painter: the day number, dimmed outside the page, on a circle when checked. */
    private void drawPlainDay(Canvas canvas, LocalDate date, boolean inPage, boolean isChecked) {
        if (isChecked) {
            textPaint.setColor(Color.LTGRAY);
            canvas.drawCircle(cellRect.centerX(), cellRect.centerY(),
                    Math.min(cellRect.width(), cellRect.height()) / 2.5f, textPaint);
        }
        textPaint.setColor(inPage ? Color.BLACK : Color.GRAY);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = cellRect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cellRect.centerX(), baseline, textPaint);
    }
}

/*
 * Paints each day cell of the diary calendar from a list of marked days, which setDiaryDays
 * replaces and removeDay trims, each followed by calendarView.refresh(). The three draw callbacks
 * all go through drawDay, each with its own label and alpha. drawDay looks the date up and draws
 * the thumbnail or the pink fill, then the outline when the date is checked, then the centred
 * label.
 */
package app.painter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import utils.CalendarAttrs;
import widget.CalendarView;

/**
 * 日记日历的日期绘制：有日记的日子画日记的首张图片缩略图（无图时画粉色底），选中的日子加粉色描边，
 * 今天写「今」，其他月份的日子淡显。
 */
public class DiaryDay implements CalendarPainter {

    /** A day that has diaries, with the thumbnail of its first picture once loaded. */
    public static class DiaryDayItem {
        private final LocalDate localDate;
        /**
         * The field is mutable because setBitmap can attach the thumbnail after the item exists.
         * Until then the day is drawn with the plain fill.
         */
        private Bitmap bitmap;

        public DiaryDayItem(LocalDate localDate, Bitmap bitmap) {
            this.localDate = localDate;
            this.bitmap = bitmap;
        }

        public LocalDate getLocalDate() {
            return localDate;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private final CalendarView calendarView;
    private final CalendarAttrs attrs;
    private final List<DiaryDayItem> diaryDays = new ArrayList<>();
    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * One RectF is reused for every cell, and drawDay overwrites it on each call.
     */
    private final RectF square = new RectF();

    public DiaryDay(Context context, CalendarView calendarView) {
        this.calendarView = calendarView;
        this.attrs = calendarView.getAttrs();
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(attrs.textSize);
        textPaint.setFakeBoldText(attrs.textBold);
        markPaint.setColor(Color.parseColor("#FEECF2"));
        checkedPaint.setStyle(Paint.Style.STROKE);
        checkedPaint.setStrokeWidth(2 * density);
        checkedPaint.setColor(Color.parseColor("#FE5173"));
    }

    /** Replaces the marked days (a month's worth) and redraws. */
    public void setDiaryDays(List<DiaryDayItem> days) {
        diaryDays.clear();
        if (days != null) {
            diaryDays.addAll(days);
        }
        calendarView.refresh();
    }

    /** Unmarks the day (its last diary was deleted) and redraws. */
    public void removeDay(LocalDate date) {
        // The loop walks backwards so removing an index does not skip the next entry. Every entry
        // with that date is dropped.
        for (int i = diaryDays.size() - 1; i >= 0; i--) {
            if (diaryDays.get(i).getLocalDate().equals(date)) {
                diaryDays.remove(i);
            }
        }
        calendarView.refresh();
    }

    @Override
    public void drawDefault(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates) {
        // Cells drawn through drawDefault show 今 instead of the day number, at full opacity.
        drawDay(canvas, rectF, localDate, checkedDates, "今", 255);
    }

    @Override
    public void drawSelected(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates) {
        drawDay(canvas, rectF, localDate, checkedDates, String.valueOf(localDate.getDayOfMonth()), 255);
    }

    @Override
    public void drawOther(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates) {
        // drawOther passes attrs.otherMonthAlpha, which fades the thumbnail or fill and the label
        // alike. Everywhere else the alpha is 255, fully opaque.
        drawDay(canvas, rectF, localDate, checkedDates, String.valueOf(localDate.getDayOfMonth()),
                attrs.otherMonthAlpha);
    }

    protected void drawDay(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> checkedDates,
                         String text, int alpha) {
        // A square cell, 4dp inside the smaller side of the cell.
        float size = Math.min(rectF.width(), rectF.height()) - 8 * density;
        // For a 96x120px cell at density 2, size is 96 - 16 = 80px. The square then runs from 8px
        // to 88px across and is centred vertically.
        square.set(rectF.centerX() - size / 2, rectF.centerY() - size / 2,
                rectF.centerX() + size / 2, rectF.centerY() + size / 2);
        float radius = 8 * density;
        DiaryDayItem item = findItem(date);
        // A recycled bitmap cannot be drawn, so it counts as no image and the day falls back to
        // the pink fill.
        boolean hasImage = item != null && item.getBitmap() != null && !item.getBitmap().isRecycled();
        if (hasImage) {
            bitmapPaint.setAlpha(alpha);
            // A null source rect draws the whole bitmap stretched into the square, without keeping
            // its aspect ratio.
            canvas.drawBitmap(item.getBitmap(), null, square, bitmapPaint);
        } else if (item != null) {
            markPaint.setAlpha(alpha);
            canvas.drawRoundRect(square, radius, radius, markPaint);
        }
        // The outline is drawn after the picture or fill so that it sits on top of them.
        if (checkedDates != null && checkedDates.contains(date)) {
            canvas.drawRoundRect(square, radius, radius, checkedPaint);
        }
        // Over a picture the number is white so it stays readable.
        textPaint.setColor(hasImage ? Color.WHITE : attrs.dayTextColor);
        textPaint.setAlpha(alpha);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent lowers the baseline
        // just enough to centre the glyphs on the cell.
        float baseline = rectF.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, rectF.centerX(), baseline, textPaint);
    }

    private DiaryDayItem findItem(LocalDate date) {
        for (DiaryDayItem item : diaryDays) {
            if (item.getLocalDate().equals(date)) {
                return item;
            }
        }
        return null;
    }
}

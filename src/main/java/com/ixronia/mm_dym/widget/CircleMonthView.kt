/*
 * Lays out one month's days as small cells around a ring. Behind the cells it draws colored arc
 * bands for runs of days that share a circleViewType, a filled pointer toward the selected day,
 * and labels and icons for each day. setMonthData classifies the beans, picks the starting selBean
 * and rotates the list so an anchor day sits at index 0, the top of the ring. onDraw places cell i
 * at i times 360/size degrees clockwise from the top and refills rectFList. onSingleTapUp
 * hit-tests rectFList by the same index, so taps follow the layout of the latest draw. Selection
 * changes trigger a redraw and invoke mOnChangeListener; setDiaryDates and addDiaryDate only add a
 * badge.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.CalendarBean

import app.util.DateUtils
import app.util.PrefsUtils
import app.util.ScreenUtils

import utils.DrawableBounds

import org.joda.time.LocalDate

import java.util.Calendar

import kotlin.math.cos
import kotlin.math.sin

class CircleMonthView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    /**
     * Compared with == against each bean in onDraw and drawSelectedMark; set by setMonthData and
     * by taps.
     */
    var selBean: CalendarBean.DataBean? = null
    /**
     * Called by every tap that lands on a cell, even one already selected, and at the end of
     * setMonthData when notifySelection is true.
     */
    var mOnChangeListener: ((CalendarBean.DataBean) -> Unit)? = null

    /**
     * Strokes the two guide circles; its strokeWidth also shifts the ring radius used for the
     * arcs, the cells and the pointer.
     */
    private val linePaint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.parseColor("#98A6CD")
        it.style = Paint.Style.STROKE
        it.strokeWidth = ScreenUtils.dp2px(context, 0.7f).toFloat()
    }
    private val textPaint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.parseColor("#333333")
        it.textAlign = Paint.Align.CENTER
    }
    private val fillPaint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.parseColor("#FFC0D2")
        it.style = Paint.Style.FILL
    }
    /**
     * Used only by drawSegment, which sets its color before each arc; the round caps extend each
     * arc past its end angles by half the 20dp width.
     */
    private val arcPaint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.parseColor("#98A6CD")
        it.style = Paint.Style.STROKE
        it.strokeWidth = ScreenUtils.dp2px(context, 20f).toFloat()
        it.strokeCap = Paint.Cap.ROUND
    }
    /**
     * Drawing order runs clockwise from the top; index i here matches rectFList[i] once onDraw has
     * run.
     */
    var detailCalendarBean: MutableList<CalendarBean.DataBean> =
        mutableListOf()
    private var rectFList = mutableListOf<RectF>()
    /**
     * dayTime of the anchor day chosen in setMonthData; drawDayLabel grays every label whose
     * dayTime is smaller. It is not reset when no anchor is found, so it keeps the value from an
     * earlier call.
     */
    private var currentDayTime: Long = 0

    private fun selectBean(bean: CalendarBean.DataBean) {
        selBean = bean
        invalidate()
        mOnChangeListener?.invoke(bean)
    }

    /**
     * onDown returns true so the detector keeps receiving the gesture and can report the tap.
     * onSingleTapUp checks rects in index order, so the first match wins, and it consumes the tap
     * even when no cell is hit.
     */
    private var gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                for (i in rectFList.indices) {
                    if (rectFList[i].contains(e.x, e.y)) {
                        // Relies on rectFList and detailCalendarBean sharing indices, which holds
                        // after onDraw; setMonthData empties rectFList, so taps hit nothing until
                        // the next draw.
                        val bean = detailCalendarBean[i]
                        selectBean(bean)
                        break
                    }
                }
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })

    init {
        // Must be set before drawing, since calcTextBaseline reads the font metrics of this size.
        textPaint.textSize = ScreenUtils.sp2px(context, 12f).toFloat()
    }

    /**
     * Dates that get a diary badge in drawBadges, besides beans with istip 1; matched by LocalDate
     * equality.
     */
    private val diaryDates = mutableListOf<LocalDate>()

    /**
     * 更新日记日期数据
     */
    fun setDiaryDates(info: MutableList<LocalDate>) {
        // Copies the entries into this view's own list, so later edits to info do not change what
        // is drawn.
        diaryDates.clear()
        info.forEach {
            diaryDates.add(it)
        }
        invalidate()
    }
    fun addDiaryDate(date: LocalDate) {
        // A date already present is ignored and causes no redraw.
        if (!diaryDates.contains(date)) {
            diaryDates.add(date)
            invalidate()
        }
    }

    /**
     * Draws one arc from the position of cell startIndex to that of cell index, on the same radius
     * as the cell centres, with each cell taking 360/size degrees. The -90 shifts Canvas angles,
     * which start at three o'clock, so that index 0 is at the top. Example with 30 beans:
     * sweepAngle is 12, and startIndex 5 with index 9 gives startAngle -30 and a 48 degree sweep.
     * index may equal size, which ends the arc back at the top.
     */
    private fun drawSegment(canvas: Canvas, startIndex: Int, index: Int) {
        // Read on every call, so a change to JINQI_MODE shows at the next draw; 1 is used when it
        // is unset.
        val jinqiMode = PrefsUtils.getInt("JINQI_MODE", 1)
        // Keeps the arc inside the 28dp band between the two guide circles; the radius comes from
        // height only, while the centre also uses width.
        val radius = (height / 2f) - ScreenUtils.dp2px(context, 14f) - linePaint.strokeWidth
        val sweepAngle = 360F / detailCalendarBean.size
        val rectF = RectF(
            width / 2 - radius,
            height / 2 - radius,
            width / 2 + radius,
            height / 2 + radius
        )
        val startAngle = startIndex * sweepAngle - 90
        // Type 1 takes one of three colors by JINQI_MODE, with any value other than 2 or 3 using
        // the first. Types 3 and 2 have fixed colors, and every other type shares the default.
        if (detailCalendarBean[startIndex].circleViewType == 1 && jinqiMode != 2 && jinqiMode != 3) {
            arcPaint.color = Color.parseColor("#FFEAD1")
        } else if (detailCalendarBean[startIndex].circleViewType == 1 && jinqiMode == 2) {
            arcPaint.color = Color.parseColor("#F6EDFF")
        } else if (detailCalendarBean[startIndex].circleViewType == 1 && jinqiMode == 3) {
            arcPaint.color = Color.parseColor("#F2F2FC")
        } else if (detailCalendarBean[startIndex].circleViewType == 3) {
            arcPaint.color = Color.parseColor("#FFF8E6")
        } else {
            when (detailCalendarBean[startIndex].circleViewType) {
                2 -> arcPaint.color = Color.parseColor("#FFE2EA")
                else -> arcPaint.color = Color.parseColor("#F5F6F7") // 默认色
            }
        }
        val sweepAngle1 = sweepAngle * (index - startIndex)
        canvas.drawArc(rectF, startAngle, sweepAngle1, false, arcPaint)
    }

    /**
     * Sets the text color in priority order, with the last match winning: dark by default, gray
     * for a dayTime before currentDayTime, white for isaqn 2. A bean with isplr 1 gets an icon
     * chosen by JINQI_MODE instead of text. Otherwise the label is 今 when the date is today, else
     * the day of month.
     */
    private fun drawDayLabel(
        canvas: Canvas,
        dataBean: CalendarBean.DataBean,
        rectF: RectF
    ) {
        val jinqiMode = PrefsUtils.getInt("JINQI_MODE", 1)
        textPaint.color = Color.parseColor("#333333")
        if (dataBean.dayTime.toLong() < currentDayTime) {
            textPaint.color = Color.parseColor("#999999")
        }
        if (dataBean.isaqn == 2) {
            textPaint.color = Color.WHITE
        }
        if (dataBean.isplr != 1) {
            // Relies on LocalDate.toString giving the ISO yyyy-MM-dd form, so it can be compared
            // as text with today's formatted date.
            if (dataBean.localDate.toString() == DateUtils.format(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
            ) {
                canvas.drawText("今", rectF.centerX(), calcTextBaseline(rectF.centerY()), textPaint)
            } else {
                canvas.drawText(
                    dataBean.localDate.dayOfMonth.toString(),
                    rectF.centerX(),
                    calcTextBaseline(rectF.centerY()),
                    textPaint
                )
            }
        } else {
            if (jinqiMode != 2 && jinqiMode != 3) {
                drawDrawableCentered(
                    canvas,
                    ContextCompat.getDrawable(context, R.drawable.icon_circle_run_paly_1),
                    rectF
                )
            } else if (jinqiMode == 2) {
                drawDrawableCentered(
                    canvas,
                    ContextCompat.getDrawable(context, R.drawable.icon_circle_run_paly_2),
                    rectF
                )
            } else {
                drawDrawableCentered(
                    canvas,
                    ContextCompat.getDrawable(context, R.drawable.icon_circle_run_paly_3),
                    rectF
                )
            }
        }
    }

    /**
     * The centre is truncated to whole pixels; for a null drawable the safe calls skip drawing.
     */
    private fun drawDrawableCentered(canvas: Canvas, drawable: Drawable?, rectF: RectF) {
        val centerX = rectF.centerX().toInt()
        val centerY = rectF.centerY().toInt()
        val bounds = DrawableBounds.centerBounds(centerX, centerY, drawable)
        drawable?.bounds = bounds
        drawable?.draw(canvas)
    }

    /**
     * Centres the font's full top-to-bottom box on centerY: the box top goes half its height above
     * centerY, and subtracting the negative fm.top moves down to the baseline. Example: top -14,
     * bottom 4 and centerY 100 give 100 - 9 + 14 = 105.
     */
    private fun calcTextBaseline(centerY: Float): Float {
        val fm = textPaint.fontMetrics
        return centerY - (fm.bottom - fm.top) / 2 - fm.top
    }

    // 设置月视图数据
    fun setMonthData(
        year: Int,
        month: Int,
        beans: MutableList<CalendarBean.DataBean>?,
        notifySelection: Boolean = true
    ) {
        // Both lists are emptied first. Null or empty beans therefore leave nothing to draw or
        // hit, return before invalidate, and keep selBean unchanged.
        detailCalendarBean.clear()
        rectFList.clear()
        if (beans == null) return
        if (beans.isEmpty()) return
        var index = 0
        val beforePunish = mutableListOf<CalendarBean.DataBean>()
        val lastPunish = mutableListOf<CalendarBean.DataBean>()
        val calendarCurrent = Calendar.getInstance()
        beans.forEach {
            // isaqn maps to circleViewType as follows: 1 to 1, 2 or 3 to 2, 5 to 3, and anything
            // else to 0. typeFlag only marks the 2-or-3 case.
            val typeFlag = when (it.isaqn) {
                2, 3 -> 1
                else -> 0
            }
            it.circleViewType = when {
                it.isaqn == 1 -> 1
                typeFlag != 0 -> 2
                it.isaqn == 5 -> 3
                else -> 0
            }
            // Only beans whose month number equals month are kept, and the year is not checked.
            // month is 1-based, hence the month - 1 comparisons with the 0-based Calendar.MONTH.
            if (it.localDate.monthOfYear == month) {
                // When the shown month is after the current one, the first bean with isaqn 3
                // becomes the anchor.
                if (
                    calendarCurrent.get(Calendar.YEAR) < year ||
                    (calendarCurrent.get(Calendar.YEAR) == year && calendarCurrent.get(Calendar.MONTH) < month - 1)
                ) {
                    when (it.isaqn) {
                        3 -> {
                            if (index == 0) {
                                currentDayTime = it.dayTime.toLong()
                                selBean = it
                                index++
                            }
                        }
                    }
                } else if (calendarCurrent.get(Calendar.MONTH) != month - 1) {
                    when (it.isaqn) {
                        2 -> {
                            if (index == 0) {
                                currentDayTime = it.dayTime.toLong()
                                selBean = it
                                index++
                            }
                        }
                    }
                }
                // The anchor and every later kept bean go to lastPunish; earlier ones go to
                // beforePunish.
                if (index > 0) {
                    lastPunish.add(it)
                } else {
                    beforePunish.add(it)
                }
            }
        }
        // Putting lastPunish first places the anchor at index 0, the top. Example: 30 days with
        // the anchor on day 10 give the order 10..30, then 1..9.
        if (index > 0) {
            detailCalendarBean.addAll(lastPunish)
            detailCalendarBean.addAll(beforePunish)
        } else {
            selBean = beforePunish[0]
            // Without an anchor, the first kept day is selected. In the current month, today's day
            // replaces it and is rotated to index 0, so with today the 15th of a 30-day month the
            // order is 15..30, then 1..14.
            if (calendarCurrent.get(Calendar.YEAR) == year && calendarCurrent.get(Calendar.MONTH) == month - 1) {
                // 未匹配到今天时默认偏移 1
                var indexCurrent = 1
                for (item in beforePunish.indices) {
                    if (beforePunish[item].localDate.dayOfMonth != calendarCurrent.get(
                            Calendar.DAY_OF_MONTH
                        )
                    ) {
                        continue
                    }
                    indexCurrent = item
                    currentDayTime = beforePunish[item].dayTime.toLong()
                    selBean = beforePunish[item]
                    break
                }
                detailCalendarBean.addAll(beforePunish.subList(indexCurrent, beforePunish.size))
                detailCalendarBean.addAll(beforePunish.subList(0, indexCurrent))
            } else {
                detailCalendarBean.addAll(beforePunish)
            }
        }
        invalidate()
        // Only reached after a non-empty list, where selBean is always set; pass notifySelection
        // false to refill without a callback.
        if (notifySelection && selBean != null) mOnChangeListener?.invoke(selBean!!)
    }

    /**
     * 主要绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        // Outer guide circle, inset by half the stroke so it stays inside the view; the second
        // circle is 28dp further in, and the cells sit in the band between.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (height / 2f) - (linePaint.strokeWidth / 2),
            linePaint
        )

        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (height / 2f) - (ScreenUtils.dp2px(context, 28f)) - (linePaint.strokeWidth / 2),
            linePaint
        )

        // Cleared before the empty check so an empty month leaves no old hit areas.
        rectFList.clear()
        if (detailCalendarBean.isEmpty()) return
        // 日期小圆所在的半径
        val radiusLarge = ((height).toFloat() / 2) - ScreenUtils.dp2px(context, 14f) - linePaint.strokeWidth
        val radialAngle = 360.0 / detailCalendarBean.size
        var spaceWrapStart = 0
        // 按类型分段绘制圆弧
        for (index in 0 until detailCalendarBean.size) {
            if (detailCalendarBean.size > index + 1) {
                if (detailCalendarBean[index].circleViewType != detailCalendarBean[index + 1].circleViewType) {
                    drawSegment(canvas, spaceWrapStart, index)
                    spaceWrapStart = index + 1
                }
            } else {
                if (detailCalendarBean[index].circleViewType != detailCalendarBean[0].circleViewType) {
                    drawSegment(canvas, spaceWrapStart, index)
                } else {
                    drawSegment(canvas, spaceWrapStart, index + 1)
                }
            }
        }
        for (index in 0 until detailCalendarBean.size) {
            val first = width / 2
            val second = height / 2
            // Angles run clockwise from the top: sin gives the x offset and minus cos the y
            // offset, since screen y grows downward. With 4 beans, index 1 sits at 90 degrees,
            // straight to the right of the centre.
            val x1 = first + sin(Math.toRadians(radialAngle * index)).toFloat() * radiusLarge
            val y1 = second - cos(Math.toRadians(radialAngle * index)).toFloat() * radiusLarge
            // A 24dp square used both for drawing and as the tap area.
            val rectF =
                RectF(
                    x1 - ScreenUtils.dp2px(context, 12f),
                    y1 - ScreenUtils.dp2px(context, 12f),
                    x1 + ScreenUtils.dp2px(context, 12f),
                    y1 + ScreenUtils.dp2px(context, 12f)
                )
            rectFList.add(rectF)
            // The pointer is built at the top using cell 0's rect, already added at this point,
            // and then rotated to the selected angle. Within a cell, the pointer, marks, label and
            // badges are drawn in that order, each over the previous.
            if (selBean == detailCalendarBean[index])
                drawPointer(canvas, radialAngle * index, rectFList[0])
            drawSelectedMark(canvas, detailCalendarBean[index], rectF)
            drawDayLabel(canvas, detailCalendarBean[index], rectF)
            drawBadges(canvas, detailCalendarBean[index], rectF)
        }
    }

    private fun drawBadges(
        canvas: Canvas,
        dataBean: CalendarBean.DataBean,
        rectF: RectF
    ) {
        // isaqn 为 2 时绘制左上角标记
        if (dataBean.isaqn == 2) {
            // Drawn 6dp left of and 6dp above the cell centre, while the diary icon goes 8dp below
            // it.
            val badgeDrawable = ContextCompat.getDrawable(context, R.drawable.icon_under_mark_taken)
            val centerYOffset = rectF.centerY() - ScreenUtils.dp2px(context, 6f)
            val bounds = DrawableBounds.centerBounds(
                (rectF.centerX() - ScreenUtils.dp2px(context, 6f)).toInt(),
                centerYOffset.toInt(),
                badgeDrawable
            )
            badgeDrawable?.bounds = bounds
            badgeDrawable?.draw(canvas)
        }

        // 绘制日记标记
        val hasDiary = dataBean.istip == 1 || diaryDates.contains(dataBean.localDate)
        if (hasDiary) {
            val coffeeDrawable = ContextCompat.getDrawable(context, R.drawable.icon_circle_diary_taken)
            val centerYOffset = rectF.centerY() + ScreenUtils.dp2px(context, 8f)
            val bounds = DrawableBounds.centerBounds(
                rectF.centerX().toInt(),
                centerYOffset.toInt(),
                coffeeDrawable
            )
            coffeeDrawable?.bounds = bounds
            coffeeDrawable?.draw(canvas)
        }
    }

    /**
     * The isaqn 2 icon is drawn first, so the selection icon lies over it.
     */
    private fun drawSelectedMark(
        canvas: Canvas,
        dataBean: CalendarBean.DataBean,
        rectF: RectF
    ) {
        // 绘制标记与选中标识
        when (dataBean.isaqn) {
            2 -> {
                drawDrawableCentered(
                    canvas,
                    ContextCompat.getDrawable(context, R.drawable.icon_top_mark_taken),
                    rectF
                )
            }
        }
        if (selBean != null && selBean == dataBean) {
            drawDrawableCentered(
                canvas,
                ContextCompat.getDrawable(context, R.drawable.icon_under_selected_contet),
                rectF
            )
        }
    }

    /**
     * Builds the pointer in the unrotated top position and rotates the canvas about the view
     * centre; positive angles turn clockwise, like the cell layout. The path runs from a tip 54dp
     * below the top edge to the left middle of cell 0's rect, whose centre y of 14dp plus the
     * stroke width matches radiusLarge. It then follows that rect's upper half and returns to the
     * tip. save and restore keep the rotation from reaching later drawing.
     */
    private fun drawPointer(
        canvas: Canvas,
        radialAngle: Double,
        rectF: RectF
    ) {
        canvas.save()
        canvas.rotate((radialAngle).toFloat(), (width / 2f), (height / 2f))
        val path = Path()
        // 移动到起点
        path.moveTo(
            (width / 2f),
            ScreenUtils.dp2px(context, 54f).toFloat()
        )

        // 绘制左侧直线
        path.lineTo(
            (width / 2f) - ScreenUtils.dp2px(context, 12f),
            ScreenUtils.dp2px(
                context,
                14f
            ) + linePaint.strokeWidth
        )

        // 画出上方弧线
        path.arcTo(rectF, -180f, 180f)

        // 绘制右侧直线并回到起点
        path.lineTo((width / 2f), ScreenUtils.dp2px(context, 54f).toFloat())
        canvas.drawPath(path, fillPaint)
        // 恢复画布状态
        canvas.restore()
    }

    /**
     * Every event goes to the detector; the result is true for the down because onDown returns
     * true, which keeps the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}

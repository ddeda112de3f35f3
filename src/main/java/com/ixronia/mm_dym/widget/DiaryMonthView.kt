/*
 * Paints a month as a grid of small rounded squares, seven per row, from the day list
 * CalendarUtils.getMonthCalendar returns for currentDate. Only days in currentDate's month are
 * painted: those found in diaryDates with markColor, the rest with bgColor. setDate rebuilds the
 * day list, the reusable RectF for each day and the row count, then requests a new layout. A new
 * layout is needed because onMeasure sizes the height from the rows and keeps the width from the
 * parent.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.util.LogUtil
import app.util.ScreenUtils

import calendar.CalendarUtils

import org.joda.time.LocalDate

/**
 * 实现日记日历视图
 *
 */
class DiaryMonthView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private var gap = 3
    private var cellSize = 11
    /**
     * Set to calendarDays.size / 7 by integer division; days past the last full row are not drawn.
     */
    private var rowCount = 5
    /**
     * One RectF per day, reset by layoutCell on every draw rather than allocated each frame.
     */
    private var cellRects = mutableListOf<RectF>()
    private var calendarDays: MutableList<LocalDate> = ArrayList()
    private var diaryDates: MutableList<LocalDate> = mutableListOf()
    private var currentDate: LocalDate = LocalDate()
    private var bgColor = Color.parseColor("#F6F7FB")
    private var markColor = Color.parseColor("#FEECF2")// 默认高亮色
    private val paint = Paint().apply {
        isAntiAlias = true
        color = bgColor
    }

    private fun getLocationRectFList(): MutableList<RectF> {
        val locationRectFList = mutableListOf<RectF>()
        calendarDays.forEach { it ->
            locationRectFList.add(RectF())
        }
        return locationRectFList
    }

    init {
        gap = ScreenUtils.dp2px(context, 3f)
        cellSize = ScreenUtils.dp2px(context, 11f)
        calendarDays = CalendarUtils.getMonthCalendar(currentDate, 300, false)
        rowCount = calendarDays.size / 7
        cellRects = getLocationRectFList()
    }

    // 绘制日历格子
    private fun drawCells(canvas: Canvas) {
        for (row in 0 until rowCount) {
            for (col in 0 until 7) {
                val rect = getCellRect(row, col)
                val date = calendarDays[row * 7 + col]
                // Compared by month number only, so days from neighbouring months in the list stay
                // blank.
                if (date.monthOfYear == currentDate.monthOfYear) {
                    paint.color =
                        if (diaryDates.contains(date)) markColor else bgColor
                    canvas.drawRoundRect(rect, gap.toFloat(), gap.toFloat(), paint)
                }
            }
        }
    }

    private fun getCellRect(row: Int, col: Int): RectF {
        val position = row * 7 + col
        return layoutCell(cellRects[position], row, col)
    }

    /**
     * Each cell is offset by col or row times the cell size, plus one gap per earlier column or
     * row. Example with cellSize 33 and gap 9: row 1, col 2 gives left 84, top 42, right 117,
     * bottom 75.
     */
    private fun layoutCell(rectF: RectF, row: Int, col: Int): RectF {
        rectF.set(
            col * cellSize + col * gap.toFloat(),
            row * cellSize + row * gap.toFloat(),
            (col + 1) * cellSize + col * gap.toFloat(),
            (row + 1) * cellSize + row * gap.toFloat()
        )
        return rectF
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCells(canvas)
    }

    // 调整测量尺寸
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: 5 rows of 33px with 9px gaps give 165 + 36 = 201.
        val height = cellSize * rowCount + gap * (rowCount - 1) // 含格子间距
        setMeasuredDimension(measuredWidth, height)
    }

    /**
     * 设置日期（供外部调用）
     */
    fun setDate(localDate: LocalDate) {
        currentDate = localDate
        LogUtil.log("测试",localDate.toString())
        calendarDays = CalendarUtils.getMonthCalendar(currentDate, 300, false)
        cellRects = getLocationRectFList()
        rowCount = calendarDays.size / 7
        // The row count sets the height, so a month with more or fewer weeks is measured again.
        requestLayout()
        invalidate()
    }

    /**
     * 更新日记日期数据
     */
    fun setDiaryDates(dates: MutableList<LocalDate>?) {
        if (dates == null) return
        // Keeps the caller's list itself, so later edits to it show at the next draw; null keeps
        // the current dates.
        diaryDates = dates
        invalidate()
    }
}

/*
 * Draws a horizontal bar in two layers: a light rounded track across the padded area, then a red
 * rounded bar from the track's left edge whose length is the share set by setProgress. The two
 * counts are kept as fields and only read in onDraw, which reuses one RectF for both shapes.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 经期进度条：整条表示一个周期，左侧红色部分表示经期天数。
 */
class JinqiProbarView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Both counts start at 0, so only the track is drawn until setProgress is called.
     */
    private var day = 0
    private var weekDay = 0
    private val rect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F5F6F7") }
    private val periodPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FE5173") }

    /**
     * day days of bleeding out of a cycle of weekDay days. For example 5 of 28 fills 5/28 of the
     * width; a cycle of 0 days draws the empty track only.
     */
    fun setProgress(day: Int, weekDay: Int) {
        this.day = day
        this.weekDay = weekDay
        invalidate()
    }

    /** wrap_content: the available width, 8dp high. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (8 * resources.displayMetrics.density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Using half the content height as the corner radius gives both ends a semicircle shape.
        val radius = (bottom - top) / 2
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (weekDay <= 0 || day <= 0) return
        // A day count above the cycle length is capped so the fill never runs past the track; for
        // example, 30 of 28 fills the whole width.
        val ratio = (day.toFloat() / weekDay).coerceAtMost(1f)
        rect.set(left, top, left + (right - left) * ratio, bottom)
        canvas.drawRoundRect(rect, radius, radius, periodPaint)
    }
}

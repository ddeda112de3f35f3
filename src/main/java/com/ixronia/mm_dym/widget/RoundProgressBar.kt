/*
 * Draws a ring: a light full circle as the track, and a red arc over it whose sweep follows
 * progress. The ring sits in the largest square that fits the padded area, centred, with the
 * stroke kept inside that square.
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
 * 圆环进度条，progress 为 0~100 的百分比，从 12 点方向顺时针绘制。
 */
class RoundProgressBar(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private val ringWidth = 8 * resources.displayMetrics.density
    private val rect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#F5F6F7")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FE5173")
    }

    /**
     * Values outside 0..100 are drawn as an empty or a full ring (an overspent budget goes
     * negative).
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /** wrap_content: a 120dp square. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (120 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller padded side sets the square, so a wide or tall view still gets a circle,
        // centred along the longer side.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        val half = ringWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // The stroke is centred on the path, so insetting the oval by half the ring width keeps
        // the whole stroke within the square.
        rect.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(rect, 0f, 360f, false, trackPaint)
        // 100 percent maps to 360 degrees; for example, 25 gives a 90-degree sweep from the top to
        // the 3 o'clock position.
        val sweep = progress.coerceIn(0f, 100f) * 3.6f
        if (sweep > 0f) canvas.drawArc(rect, -90f, sweep, false, progressPaint)
    }
}

/*
 * Adds two thin grid lines to a RecyclerView: a vertical one at x 2 between 38dp and 62dp from the
 * top, and a horizontal one at 38dp across the full width. onDraw paints them before the item
 * views, and draw paints them again afterwards, over the items.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import app.util.ScreenUtils

class JinqiBiaoRecView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.STROKE
        strokeWidth = ScreenUtils.dp2px(context, 1f).toFloat()
    }
    /**
     * topY is larger than bottomY, so the vertical line runs upward from 62dp to meet the
     * horizontal line at 38dp.
     */
    private val topY = ScreenUtils.dp2px(context, 62f)
    private val bottomY = ScreenUtils.dp2px(context, 38f)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawLine(2f, topY.toFloat(), 2f, bottomY.toFloat(), gridPaint)
        canvas.drawLine(
            2f,
            bottomY.toFloat(),
            width.toFloat(),
            bottomY.toFloat(),
            gridPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawLine(2f, topY.toFloat(), 2f, bottomY.toFloat(), gridPaint)
        canvas.drawLine(
            2f,
            bottomY.toFloat(),
            width.toFloat(),
            bottomY.toFloat(),
            gridPaint
        )
    }
}

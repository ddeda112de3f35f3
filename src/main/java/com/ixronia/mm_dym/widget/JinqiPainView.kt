package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 痛经程度：一排 5 个圆点，前 painLevel 个点亮。
 */
class JinqiPainView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private val maxLevel = 5
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FE5173") }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }

    /**
     * 0 means no pain (all dots grey); values above 5 light all five.
     */
    var painLevel: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** wrap_content: 60 x 12dp. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((60 * density).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((12 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        if (contentWidth <= 0 || contentHeight <= 0) return
        // Each dot gets an equal slot; the dot fills half the slot or the height, whichever is smaller.
        val slot = contentWidth / maxLevel
        val radius = minOf(slot / 4, contentHeight / 2)
        val cy = paddingTop + contentHeight / 2
        for (i in 0 until maxLevel) {
            val cx = paddingLeft + slot * i + slot / 2
            canvas.drawCircle(cx, cy, radius, if (i < painLevel) onPaint else offPaint)
        }
    }
}

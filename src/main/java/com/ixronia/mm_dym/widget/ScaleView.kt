/*
 * Shows a horizontal ruler whose centre line marks the current value, stored as a whole number of
 * tenths. The layout attributes set the range and the start value once in init, and setNowIndex
 * moves the value from code. A drag moves the value one tick for every tickSpace pixels and tells
 * the listener of each change. dragOffset holds the part of the drag that is not yet a whole tick
 * and shifts the drawn ticks so the ruler follows the finger; it is cleared when the finger lifts.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.ixronia.mm_dym.R

import kotlin.math.roundToInt

/**
 * 刻度尺：横向拖动选择数值（体温、体重），每格 0.1，每 1.0 一条长刻度并标数字。
 * 范围由布局属性 sv_min / sv_max 给出，sv_value 为初始值。
 */
class ScaleView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    interface OnScaleChangeListener {
        fun onScaleChanged(number: Double)
    }

    private val density = resources.displayMetrics.density
    /** Distance between two 0.1 ticks. */
    private val tickSpace = 8 * density
    private var minTenths = 0
    private var maxTenths = 1000
    /** Current value in tenths, e.g. 365 for 36.5. */
    private var valueTenths = 0
    /** Scroll offset of the ruler in px while dragging, relative to valueTenths. */
    private var dragOffset = 0f
    private var lastX = 0f
    private var listener: OnScaleChangeListener? = null

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCD0DE")
        strokeWidth = 1 * density
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FE5173")
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ScaleView)
        // The range defaults to 0 to 100 when the attributes are absent; for example, sv_min 35.5
        // becomes 355.
        minTenths = (a.getFloat(R.styleable.ScaleView_sv_min, 0f) * 10).roundToInt()
        maxTenths = (a.getFloat(R.styleable.ScaleView_sv_max, 100f) * 10).roundToInt()
        // Without sv_value the ruler starts at the minimum.
        valueTenths = (a.getFloat(R.styleable.ScaleView_sv_value, minTenths / 10f) * 10).roundToInt()
        a.recycle()
        // A max below the min collapses the range to a single value, so coerceIn never receives an
        // empty range, which it would reject with an exception.
        if (maxTenths < minTenths) maxTenths = minTenths
        valueTenths = valueTenths.coerceIn(minTenths, maxTenths)
    }

    /**
     * Moves the ruler to number (rounded to 0.1 and kept inside the range). The listener is not
     * told: only a drag by the user reports a change.
     */
    fun setNowIndex(number: Double) {
        valueTenths = (number * 10).roundToInt().coerceIn(minTenths, maxTenths)
        dragOffset = 0f
        invalidate()
    }

    fun setOnScaleChangeListener(listener: OnScaleChangeListener?) {
        this.listener = listener
    }

    /** wrap_content: the available width, 60dp high. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((60 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Stops an enclosing scroll container from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging left shows larger values.
                dragOffset += lastX - event.x
                lastX = event.x
                // toInt truncates toward zero, so only whole ticks move the value, in either
                // direction; for example, with a tickSpace of 16px, a 40px drag gives 2 steps and
                // leaves 8px in dragOffset.
                val steps = (dragOffset / tickSpace).toInt()
                if (steps != 0) {
                    val old = valueTenths
                    valueTenths = (valueTenths + steps).coerceIn(minTenths, maxTenths)
                    dragOffset -= steps * tickSpace
                    // At either end the ruler stops instead of running on.
                    if (valueTenths == minTenths && dragOffset < 0 || valueTenths == maxTenths && dragOffset > 0) {
                        dragOffset = 0f
                    }
                    // The listener hears only real changes, so dragging against either end reports
                    // nothing.
                    if (old != valueTenths) listener?.onScaleChanged(valueTenths / 10.0)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing drops the partial tick instead of rounding to the nearest one, so the
                // value stays at the last one reported.
                dragOffset = 0f
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val bottom = (height - paddingBottom).toFloat()
        val longTick = (height - paddingTop - paddingBottom) / 2f
        val shortTick = longTick / 2
        // Ticks that fit on either side of the centre line.
        val half = (width / 2f / tickSpace).toInt() + 1
        for (i in -half..half) {
            val tenths = valueTenths + i
            if (tenths < minTenths || tenths > maxTenths) continue
            // Subtracting dragOffset moves the ticks left as the finger moves left, in step with
            // the larger values coming in from the right.
            val x = centerX + i * tickSpace - dragOffset
            // Every tenth tick is a whole number; for example, 360 gets a long tick labelled 36.
            if (tenths % 10 == 0) {
                canvas.drawLine(x, bottom - longTick, x, bottom, tickPaint)
                canvas.drawText((tenths / 10).toString(), x, bottom - longTick - 4 * density, textPaint)
            } else {
                canvas.drawLine(x, bottom - shortTick, x, bottom, tickPaint)
            }
        }
        canvas.drawLine(centerX, paddingTop.toFloat(), centerX, bottom, pointerPaint)
    }
}

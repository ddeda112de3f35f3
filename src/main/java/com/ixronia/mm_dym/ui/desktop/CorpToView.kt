/*
 * Lets the user pan and pinch-zoom a bitmap behind a fixed crop frame, then returns the framed
 * part at full resolution. imageMatrix maps bitmap pixels to view coordinates, and clipRect is the
 * frame in view coordinates, derived from the view size and the setClipSize ratio. fitBitmap
 * resets the matrix so the picture just covers the frame, and every gesture edits the matrix and
 * then calls keepClipCovered to restore coverage. clipRectImage inverts the matrix to turn the
 * frame back into bitmap pixels. setClipSize and setBitmap may come before layout, because
 * onSizeChanged repeats layoutClip and fitBitmap.
 */
package com.ixronia.mm_dym.ui.desktop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * 图片裁剪视图：中间是宽高比为 setClipSize 的裁剪框，图片可拖动、双指缩放，但始终铺满裁剪框；
 * clipRectImage 取出裁剪框内的原图部分。
 */
class CorpToView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Null until setBitmap; until then onDraw draws no picture, gestures leave it uncorrected, and
     * clipRectImage returns a blank bitmap.
     */
    private var bitmap: Bitmap? = null
    /**
     * fitBitmap resets this whenever the frame or the picture changes, which discards any earlier
     * zoom and pan.
     */
    private val imageMatrix = Matrix()
    private val clipRect = RectF()
    /**
     * Together with clipHeight, only their ratio shapes the frame; the actual numbers size the
     * blank bitmap.
     */
    private var clipWidth = 1
    private var clipHeight = 1
    /**
     * A 20dp gap kept around the frame, for example 60px at density 3.
     */
    private val margin = 20 * resources.displayMetrics.density

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    private val maskPath = Path()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale is applied about the fingers' focus point, and keepClipCovered then undoes
            // any part that exposes the frame.
            imageMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepClipCovered()
            invalidate()
            return true
        }
    })

    /**
     * The part of the picture inside the frame, at the picture's own resolution, as a bitmap of its
     * own (the caller recycles it). Without a picture it is a blank bitmap of the frame's size.
     */
    val clipRectImage: Bitmap
        get() {
            val source = bitmap
            if (source == null || clipRect.isEmpty) {
                return Bitmap.createBitmap(clipWidth.coerceAtLeast(1), clipHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            }
            val inverse = Matrix()
            // The inverse maps the frame from view coordinates back into bitmap pixels.
            imageMatrix.invert(inverse)
            val area = RectF(clipRect)
            inverse.mapRect(area)
            // Clamping keeps the crop inside the bitmap and at least 1px wide and high. For
            // example, an area from -3.5 to 500 on a 400px-wide picture gives left 0 and right
            // 400.
            val left = area.left.toInt().coerceIn(0, source.width - 1)
            val top = area.top.toInt().coerceIn(0, source.height - 1)
            val right = area.right.toInt().coerceIn(left + 1, source.width)
            val bottom = area.bottom.toInt().coerceIn(top + 1, source.height)
            val clip = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
            // createBitmap hands back the picture itself when the frame covers all of it
            return if (clip === source) source.copy(source.config ?: Bitmap.Config.ARGB_8888, false) else clip
        }

    /** Width to height of the frame, e.g. 200 x 200 for a square widget background. */
    fun setClipSize(width: Int, height: Int) {
        // Zero or negative sizes become 1, so the ratio in layoutClip never divides by zero.
        clipWidth = width.coerceAtLeast(1)
        clipHeight = height.coerceAtLeast(1)
        // The frame is laid out first because fitBitmap reads clipRect.
        layoutClip()
        fitBitmap()
        invalidate()
    }

    /** Shows bitmap so that it just covers the frame, centred on it. */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        fitBitmap()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Before layout, width and height are 0, so the frame is empty and fitBitmap does nothing;
        // the first real size performs the fit.
        layoutClip()
        fitBitmap()
    }

    /** The largest frame of the wanted ratio that fits with a margin, centred in the view. */
    private fun layoutClip() {
        val availableWidth = width - 2 * margin
        val availableHeight = height - 2 * margin
        // A view no wider or taller than two margins gets no frame, so onDraw skips the mask and
        // border.
        if (availableWidth <= 0 || availableHeight <= 0) {
            clipRect.setEmpty()
            return
        }
        val ratio = clipWidth.toFloat() / clipHeight
        var frameWidth = availableWidth
        // With 1000x1600 available, a 2:1 ratio gives 1000x500. A 1:2 ratio would need 2000 high,
        // so it becomes 1600 high and 800 wide.
        var frameHeight = frameWidth / ratio
        if (frameHeight > availableHeight) {
            frameHeight = availableHeight
            frameWidth = frameHeight * ratio
        }
        clipRect.set(
            (width - frameWidth) / 2, (height - frameHeight) / 2,
            (width + frameWidth) / 2, (height + frameHeight) / 2
        )
    }

    private fun fitBitmap() {
        val source = bitmap ?: return
        if (clipRect.isEmpty) return
        // The larger of the two scales makes the picture cover the frame. For example, a 1800x1200
        // picture in a 900x900 frame uses 0.75 and becomes 1350x900, overhanging 225 on each side.
        val scale = maxOf(clipRect.width() / source.width, clipRect.height() / source.height)
        imageMatrix.reset()
        imageMatrix.postScale(scale, scale)
        imageMatrix.postTranslate(
            clipRect.centerX() - source.width * scale / 2,
            clipRect.centerY() - source.height * scale / 2
        )
    }

    /** Undoes zooming out or moving too far, so no part of the frame is left empty. */
    private fun keepClipCovered() {
        val source = bitmap ?: return
        val shown = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        imageMatrix.mapRect(shown)
        // If zooming out left the picture smaller than the frame in either direction, it grows by
        // just the missing factor about the frame centre and is measured again.
        if (shown.width() < clipRect.width() || shown.height() < clipRect.height()) {
            val grow = maxOf(clipRect.width() / shown.width(), clipRect.height() / shown.height())
            imageMatrix.postScale(grow, grow, clipRect.centerX(), clipRect.centerY())
            shown.set(0f, 0f, source.width.toFloat(), source.height.toFloat())
            imageMatrix.mapRect(shown)
        }
        var dx = 0f
        var dy = 0f
        // Once the picture is at least as large as the frame, at most one edge in each direction
        // can lie inside it. For example, shown.left 120 against clip left 100 gives dx -20.
        if (shown.left > clipRect.left) dx = clipRect.left - shown.left
        if (shown.right < clipRect.right) dx = clipRect.right - shown.right
        if (shown.top > clipRect.top) dy = clipRect.top - shown.top
        if (shown.bottom < clipRect.bottom) dy = clipRect.bottom - shown.bottom
        imageMatrix.postTranslate(dx, dy)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector first, so isInProgress reflects the current gesture
        // when ACTION_MOVE is handled.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_POINTER_DOWN -> {
                // Restart the drag from the finger that stays, so the picture does not jump.
                val index = if (event.actionIndex == 0 && event.pointerCount > 1) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            MotionEvent.ACTION_MOVE -> {
                // Panning happens only with one finger and no active scale, but the last position
                // is still updated so the next drag starts from where the finger is now.
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    keepClipCovered()
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
            }
        }
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the later
        // moves.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
        if (clipRect.isEmpty) return
        // Darken everything outside the frame.
        maskPath.reset()
        // With EVEN_ODD, the area inside both rectangles (the frame) is left unfilled, so only the
        // outside is darkened.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRect(clipRect, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRect(clipRect, borderPaint)
    }
}

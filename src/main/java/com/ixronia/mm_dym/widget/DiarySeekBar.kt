/*
 * Draws one icon per step along the seek bar before super.onDraw, so the stock track and thumb
 * paint over them. Steps at or before the progress use diaryMark1, later ones diaryMark2.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.ixronia.mm_dym.R

/**
 * 实现写日记的进度条效果
 *
 */
class DiarySeekBar(context: Context, attributeSet: AttributeSet) :
    AppCompatSeekBar(context, attributeSet) {

    private var diaryMark1: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_diary_1)!!
    private var diaryMark2: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_diary_2)!!

    fun drawDiaryMarks(canvas: Canvas) {
        // Needs more than one step. Both icons get the same bounds centred on the origin, sized
        // from diaryMark1, or a 2px square when it reports no intrinsic size.
        if (max - min > 1) {
            val mark1Width: Int = diaryMark1.intrinsicWidth
            val mark1Height: Int = diaryMark1.intrinsicHeight
            diaryMark1.setBounds(
                -(if (mark1Width < 0) 1 else mark1Width / 2),
                -(if (mark1Height < 0) 1 else mark1Height / 2),
                if (mark1Width < 0) 1 else mark1Width / 2,
                if (mark1Height < 0) 1 else mark1Height / 2,
            )

            // 两个标记使用相同的尺寸
            diaryMark2.setBounds(
                -(if (mark1Width < 0) 1 else mark1Width / 2),
                -(if (mark1Height < 0) 1 else mark1Height / 2),
                if (mark1Width < 0) 1 else mark1Width / 2,
                if (mark1Height < 0) 1 else mark1Height / 2,
            )

            // Example: width 300 with padding 20 on each side, min 0 and max 10 gives section 26
            // and icons at x 20, 46 and so on up to 280.
            val section: Float = (width - paddingLeft - paddingRight) / (max - min).toFloat()

            val count: Int = canvas.save()
            canvas.translate(paddingLeft.toFloat(), (height / 2).toFloat())

            for (i in 0..(max - min)) {
                // With min 0 and progress 3, steps 0 to 3 use diaryMark1 and steps 4 onward use
                // diaryMark2.
                if (i > progress - min) {
                    diaryMark2.draw(canvas)
                } else {
                    diaryMark1.draw(canvas)
                }
                canvas.translate(section, 0f)
            }
            canvas.restoreToCount(count)
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawDiaryMarks(canvas)
        super.onDraw(canvas)
    }
}

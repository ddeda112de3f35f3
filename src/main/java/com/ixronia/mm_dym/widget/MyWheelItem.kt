package com.ixronia.mm_dym.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.AbsListView

import androidx.appcompat.widget.AppCompatTextView

/**
 * One row of the app's wheel pickers (MyWheelView): centred single-line text, 40dp high.
 */
class MyWheelItem(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            (40 * resources.displayMetrics.density).toInt()
        )
    }
}

package com.ixronia.mm_dym.widget

import android.content.Context
import android.util.AttributeSet

import com.wx.wheelview.widget.WheelView

/**
 * The app's wheel picker in layouts (dialog_add_hygiene, dialog_hygiene_time); rows come from
 * MyWheelItem.
 */
open class MyWheelView<T>(context: Context, attributeSet: AttributeSet?) : WheelView<T>(context, attributeSet)

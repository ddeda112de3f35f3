/*
 * Forwards each scroll change to a single optional callback with the new offset, after the base
 * class has handled it. Setting null removes the callback.
 */
package com.ixronia.mm_dym.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that reports its vertical scroll position (px) on every scroll.
 */
class MyScrollView(context: Context, attributeSet: AttributeSet?) : NestedScrollView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private var onScrollListener: ((Int) -> Unit)? = null

    fun setOnScrollListener(listener: ((Int) -> Unit)?) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the vertical offset t is passed on.
        onScrollListener?.invoke(t)
    }
}

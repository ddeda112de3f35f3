/*
 * Shows a marker from R.layout.layout_marker over the highlighted chart point, with the marker
 * centred on that point.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.ixronia.mm_dym.R

class ChartMarker : MarkerView {

    constructor(context: Context) : super(context, R.layout.layout_marker)

    override fun getOffset(): MPPointF? {
        // Shifts the marker by half its width and height. An 80x40 marker, for example, gets the
        // offset (-40, -20).
        return MPPointF((-(width / 2)).toFloat(), (-height / 2).toFloat())
    }
}

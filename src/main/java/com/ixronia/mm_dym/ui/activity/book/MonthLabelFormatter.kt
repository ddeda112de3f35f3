/*
 * Maps a chart axis position to a month label by its index in the given list.
 */
package com.ixronia.mm_dym.ui.activity.book

import com.github.mikephil.charting.formatter.ValueFormatter

class MonthLabelFormatter(private val months: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The value is truncated toward zero, so 2.7 gives months[2] and -0.5 gives months[0]. An
        // index outside the list falls through and gives "".
        for (i in months.indices) {
            if (value.toInt() == i) {
                return months[i]
            }
        }
        return ""
    }
}

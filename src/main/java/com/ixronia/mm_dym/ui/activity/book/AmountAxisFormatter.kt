/*
 * Turns chart axis amounts into labels: values under 1000 become whole numbers rounded up, and
 * larger values become thousands with a "k" suffix.
 */
package com.ixronia.mm_dym.ui.activity.book

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.ceil

class AmountAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val newValue = ceil(value.toDouble())

        // The test uses the unrounded value, so 999.4 rounds up to 1000 and prints "1000", while
        // 1500 prints "1.5k" because the Double division keeps the decimals.
        if (value < 1000) {
            return newValue.toInt().toString()
        }
        return "${newValue / 1000}k"
    }
}

/*
 * Int and Long helpers that clamp values or build ranges and progressions over Int.
 */
package range

infix fun Int.until(to: Int): IntRange {
    // The end is exclusive, so 3 until 6 gives 3..5. An end of Int.MIN_VALUE returns EMPTY because
    // to - 1 would overflow.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted pair throws before any comparison, for example 3.coerceIn(5, 2).
    if (minimumValue > maximumValue)
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

infix fun Int.downTo(to: Int): IntProgression {
    // Passes step -1 to build a descending progression.
    return IntProgression.fromClosedRange(this, to, -1)
}

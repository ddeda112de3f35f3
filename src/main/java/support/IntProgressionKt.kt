package support

/**
 * Gives (a - b) mod c in the range [0, c) for positive c. For example, a=2, b=7, c=3 gives mod(2 -
 * 1, 3) = 1.
 */
internal fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

internal fun progressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // For start=1 and step=3, end=10 stays 10 (1, 4, 7, 10), while end=9 gives 9 - 2 = 7.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Calculate modulo [x] `%` [y].
 *
 * It's guaranteed to be non-negative and
 * never be equal or greater than [y] if both are not negative, no matter what the sign of [x] is.
 */
internal fun mod(x: Int, y: Int): Int {
    val remainder = x % y
    return if (remainder < 0) remainder + y else remainder
}

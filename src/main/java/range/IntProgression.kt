package range

import support.progressionLastElement

/**
 * A progression of values of type `Int`: from [first] to [last] by [step].
 */
public open class IntProgression internal constructor(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    public val first: Int = start

    // The last value reached from start in whole steps, e.g. 1, 10, step 3 ends at 10 and 1, 9 at 7.
    public val last: Int = progressionLastElement(start, endInclusive, step)

    public val step: Int = step

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    companion object {
        public fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression = IntProgression(rangeStart, rangeEnd, step)
    }
}

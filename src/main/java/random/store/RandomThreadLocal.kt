package random.store

import java.util.Random

/**
 * One java.util.Random per thread.
 */
internal class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}

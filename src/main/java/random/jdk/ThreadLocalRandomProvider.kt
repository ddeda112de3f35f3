/*
 * Supplies the calling thread's own Random from ThreadLocalRandom, with no shared state.
 */
package random.jdk

import random.store.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun random(): Random = ThreadLocalRandom.current()
}

/*
 * Returns whatever Random the private RandomThreadLocal storage yields on get.
 */
package random.store

import java.util.Random

internal class StoredRandomProvider : RandomProvider() {
    private val storage = RandomThreadLocal()
    override fun random(): Random = storage.get()
}

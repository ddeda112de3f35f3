/*
 * Adds a suppressed exception through a reflectively looked-up Throwable method and supplies a
 * Random from StoredRandomProvider. Both members are open for subclasses to replace.
 */
package support

import java.lang.reflect.Method
import kotlin.random.Random
import random.store.StoredRandomProvider

internal object SuppressedMethods {

    /**
     * Null when Throwable exposes no public addSuppressed(Throwable).
     */
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }

    val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
}

open class ThrowableSuppressor {

    /**
     * Does nothing when the method was not found.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random = StoredRandomProvider()
}

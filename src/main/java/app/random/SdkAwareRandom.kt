/*
 * Chooses the Random implementation from the Android SDK level, which is read by reflection. A
 * level of 34 or higher, or a level that cannot be read, gives a ThreadLocalRandomProvider; any
 * other level uses the superclass's random.
 */
package app.random

import app.compat.ThrowableSuppressor
import kotlin.random.Random
import random.jdk.ThreadLocalRandomProvider

public open class SdkAwareRandom : ThrowableSuppressor() {
    override fun createRandom(): Random {
        return if (isSdkAtLeast(34))
            ThreadLocalRandomProvider()
        else
            super.createRandom()
    }

    // true when the SDK level is unknown or at least the given level
    private fun isSdkAtLeast(level: Int): Boolean {
        val sdkInt = BuildVersion.SDK_INT
        return sdkInt == null || sdkInt >= level
    }

    object BuildVersion {
        @JvmField
        val SDK_INT: Int? = runCatching {
            // A failed lookup, a non-Int value or a non-positive value leaves SDK_INT null, and
            // isSdkAtLeast treats null as new enough.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}

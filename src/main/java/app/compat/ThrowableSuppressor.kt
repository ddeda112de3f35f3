/*
 * Adds a suppressed exception to a cause. It uses the platform Throwable.addSuppressed when the
 * Android SDK level, read once by reflection, is at least 19 or unknown, and otherwise defers to
 * the parent class.
 */
package app.compat

open class ThrowableSuppressor : support.ThrowableSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // an unknown SDK version (not running on Android) counts as new enough
    private fun isSdkAtLeast(sdkVersion: Int): Boolean {
        val sdkInt = SdkIntHolder.sdkInt
        return sdkInt == null || sdkInt >= sdkVersion
    }

    private object SdkIntHolder {
        /**
         * Read once, on first use of the holder. A reflection failure or a non-positive value both
         * yield null.
         */
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int)
                ?.takeIf { it > 0 }
        } catch (ignore: Throwable) {
            null
        }
    }
}

package util

import android.os.Bundle

/**
 * Helpers of the generated navigation arguments' fromBundle.
 */
object BundleUtils {

    /**
     * Sets the arguments class's class loader on the bundle (so that a Parcelable argument can be
     * read back) and tells whether the bundle holds [key]. [bundleName] names the bundle in the
     * caller's messages only.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** hasArgument under the name some arguments classes call. */
    @JvmStatic
    fun containsBundleKey(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean =
        hasArgument(bundle, bundleName, argsClass, key)
}

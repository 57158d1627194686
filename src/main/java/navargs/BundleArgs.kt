package navargs

import android.os.Bundle

/**
 * The key check of the generated fromBundle of navigation arguments: the bundle reads with the class
 * loader of the arguments class, then tells whether it holds the key. bundleName names the bundle
 * in messages of the generated code and is not read here.
 */
object BundleArgs {

    @JvmStatic
    fun containsArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}

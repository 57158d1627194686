/*
 * Reads the required integer city code from a navigation Bundle for the documents screen.
 */
package documents.chaindocs

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentsFragmentArgs(
        val cityCode: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
            bundle.classLoader = DocumentsFragmentArgs::class.java.classLoader
            val _cityCode : Int
            // The key must be present; getInt alone would silently return 0 for a missing key.
            if (bundle.containsKey("cityCode")) {
                _cityCode = bundle.getInt("cityCode")
            }
            else throw IllegalArgumentException("Required argument \"cityCode\" is missing and does not have an android:defaultValue")
            return DocumentsFragmentArgs(_cityCode)
        }
    }
}

/*
 * Rebuilds the common-documents screen arguments from a navigation Bundle and rejects bad input
 * with exceptions instead of using defaults. The keys read here must match the ones
 * ToCommonDocumentsAction writes.
 */
package documents.chaindocs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi

data class CommonDocumentsFragmentArgs(
        val documentsWereRead: Boolean,
        val documentsData: ChainDocsArgsUi
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonDocumentsFragmentArgs {
            // The bundle's class loader is set first so that the documents data can be unparcelled
            // or deserialized with this class's loader.
            bundle.classLoader = CommonDocumentsFragmentArgs::class.java.classLoader
            val _documentsWereRead : Boolean
            // A missing flag throws rather than defaulting to false.
            if (bundle.containsKey("documentsWereRead")) {
                _documentsWereRead = bundle.getBoolean("documentsWereRead")
            }
            else throw IllegalArgumentException("Required argument \"documentsWereRead\" is missing and does not have an android:defaultValue")
            val _documentsData : ChainDocsArgsUi?
            if (bundle.containsKey("documentsData")) {
                // The type check runs at runtime; a ChainDocsArgsUi that is neither Parcelable nor
                // Serializable fails even when the key is present.
                if(Parcelable::class.java.isAssignableFrom(ChainDocsArgsUi::class.java) || Serializable::class.java.isAssignableFrom(ChainDocsArgsUi::class.java)) {
                _documentsData = bundle.get("documentsData") as ChainDocsArgsUi?
                } else throw UnsupportedOperationException(ChainDocsArgsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                // A key that is present but holds null is rejected, because documentsData is
                // non-null.
                if (_documentsData == null) {
                    throw IllegalArgumentException("Argument \"documentsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentsData\" is missing and does not have an android:defaultValue")
            }
            return CommonDocumentsFragmentArgs(_documentsWereRead, _documentsData)
        }
    }
}

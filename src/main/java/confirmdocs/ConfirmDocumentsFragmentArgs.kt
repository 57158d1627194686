/*
 * Rebuilds the confirmation screen's argument from a navigation bundle and fails at once when the
 * document array is absent or null.
 */
package confirmdocs

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi

/**
 * The arguments of ConfirmDocumentsFragment: the documents that ToConfirmDocumentsFragment puts
 * under "documentsData".
 */
data class ConfirmDocumentsFragmentArgs(
    val documents: Array<DocumentUi>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDocumentsFragmentArgs {
            // The class loader is set so that the bundle can unparcel the DocumentUi items.
            bundle.classLoader = ConfirmDocumentsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("documentsData")) { "Required argument \"documentsData\" is missing and does not have an android:defaultValue" }
            // Each element is cast to DocumentUi, so an element of another type throws
            // ClassCastException, while a null array throws IllegalArgumentException.
            val documents = bundle.getParcelableArray("documentsData")
                ?.map { it as DocumentUi }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"documentsData\" is marked as non-null but was passed a null value.")
            return ConfirmDocumentsFragmentArgs(documents)
        }
    }
}

/*
 * Navigation action to the common-documents screen that packs the read flag and documents data
 * into a Bundle under the keys CommonDocumentsFragmentArgs reads back.
 */
package documents.chaindocs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi

data class ToCommonDocumentsAction(
        val documentsWereRead: Boolean,
        val documentsData: ChainDocsArgsUi
) : NavDirections {
    /**
     * The destination id comes from shared resource ids.
     */
    override val actionId: Int = ResourceIds.toCommonDocumentsFragment

    /**
     * A new Bundle is built on each access.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("documentsWereRead", this.documentsWereRead)
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ChainDocsArgsUi::class.java)) {
                result.putParcelable("documentsData", this.documentsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChainDocsArgsUi::class.java)) {
                result.putSerializable("documentsData", this.documentsData as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(ChainDocsArgsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The string names the destination fragment rather than this class.
     */
    override fun toString(): String =
        "ToCommonDocumentsFragment(documentsWereRead=$documentsWereRead, documentsData=$documentsData)"
}

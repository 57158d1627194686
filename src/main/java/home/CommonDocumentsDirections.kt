/*
 * Describes a navigation action toward ResourceIds.toCommonDocumentsFragment that hands over the
 * document chain arguments plus a read flag. Each read of arguments fills a fresh Bundle with
 * "documentsWereRead" and "documentsData". The flag also takes part in equals, hashCode and
 * toString.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi

class CommonDocumentsDirections(
    val documentsData: ChainDocsArgsUi
) : NavDirections {
    override val actionId: Int = ResourceIds.toCommonDocumentsFragment

    /**
     * This is not a constructor parameter and is fixed at false for every instance. The
     * destination therefore always receives false, and two instances can differ only by
     * documentsData.
     */
    val documentsWereRead: Boolean = false

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("documentsWereRead", documentsWereRead)
            val value = ChainDocsArgsUi::class.java
            when {
                Parcelable::class.java.isAssignableFrom(value) -> bundle.putParcelable(
                    "documentsData", documentsData as Parcelable
                )

                Serializable::class.java.isAssignableFrom(value) -> bundle.putSerializable(
                    "documentsData", documentsData as Serializable
                )
                else -> throw UnsupportedOperationException("${ChainDocsArgsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonDocumentsDirections) return false
        if (documentsWereRead != other.documentsWereRead) return false
        return documentsData == other.documentsData
    }

    /**
     * Boolean false hashes to 1237, so the result is 1237 * 31 + documentsData.hashCode(), that is
     * 38347 plus the data hash, wrapping on Int overflow.
     */
    override fun hashCode(): Int = documentsWereRead.hashCode() * 31 + documentsData.hashCode()

    override fun toString(): String =
        "ToCommonDocumentsFragment(documentsWereRead=$documentsWereRead, documentsData=$documentsData)"
}

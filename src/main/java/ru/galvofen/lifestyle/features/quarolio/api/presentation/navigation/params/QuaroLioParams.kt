/*
 * Parcels a tablet flag and a list of document templates: the flag, then the list size, then each
 * document's strings inline; the creator reads the flag, then that many documents.
 */
package ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

data class QuaroLioParams(
    val documents: List<DocsTemplateData>,
    val isTablet: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Uses the same two fields as the generated equals, so equal instances hash alike; for
     * example, isTablet true with an empty list gives 1231 * 31 + 1.
     */
    override fun hashCode(): Int = isTablet.hashCode() * 31 + documents.hashCode()

    override fun toString(): String = "QuaroLioParams(isTablet=$isTablet, documents=$documents)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isTablet) 1 else 0)
        dest.writeInt(documents.size)
        documents.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<QuaroLioParams> {
        override fun createFromParcel(parcel: Parcel): QuaroLioParams {
            val isTablet = parcel.readInt() != 0
            val documents = mutableListOf<DocsTemplateData>()

            // A count of 0 yields an empty list.
            repeat(parcel.readInt()) { documents += DocsTemplateData.createFromParcel(parcel) }

            return QuaroLioParams(documents, isTablet)
        }

        override fun newArray(size: Int): Array<QuaroLioParams?> {
            return arrayOfNulls(size)
        }
    }
}

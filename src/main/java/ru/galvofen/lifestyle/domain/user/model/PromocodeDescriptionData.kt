/*
 * Promocode description made of a header, a list of body blocks and a footer, flattened into a
 * Parcel and rebuilt from it. Each body block is written inline through its own writeToParcel and
 * read back through its CREATOR from the same parcel.
 */
package ru.galvofen.lifestyle.domain.user.model

import android.os.Parcel
import android.os.Parcelable

data class PromocodeDescriptionData(
    val header: String, val body: List<PromocodeDescriptionBody>, val footer: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(header)
        // The count prefix tells the reader how many blocks follow, because the blocks carry no
        // end marker. For example, two blocks produce header, 2, h1, t1, h2, t2, footer.
        writeInt(body.size)
        body.forEach {
            it.writeToParcel(dest, flags)
        }
        writeString(footer)
    }

    companion object CREATOR : Parcelable.Creator<PromocodeDescriptionData> {
        override fun createFromParcel(parcel: Parcel): PromocodeDescriptionData {
            return with(parcel) {
                val header = readString() as String
                val size = readInt()
                // The count only pre-sizes the list, and the loop adds the actual items.
                val body = ArrayList<PromocodeDescriptionBody>(size)
                for (i in 0 until size) {
                    // Each call consumes exactly one block's two strings from the shared parcel
                    // position, leaving it at the next block or at the footer.
                    body.add(PromocodeDescriptionBody.CREATOR.createFromParcel(this))
                }
                // The footer is read only after the loop, matching its place as the last write.
                PromocodeDescriptionData(header = header, body = body,
                   footer =readString() as String )

            }
        }

        override fun newArray(size: Int): Array<PromocodeDescriptionData?> {
            return arrayOfNulls(size)
        }
    }
}

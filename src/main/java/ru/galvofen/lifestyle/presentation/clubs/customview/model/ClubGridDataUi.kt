/*
 * A Parcelable holder of a grid's type and its items, written by hand as the type's name, the item
 * count, then each item. The private constructor reads them back in that same order.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview.model

import android.os.Parcel
import android.os.Parcelable

data class ClubGridDataUi(
    val itemType: ClubGridType,
    val items: ArrayList<ClubGridItemUi>
) : Parcelable {

    /**
     * ClubGridType.valueOf throws if the stored name no longer matches an entry. The count sizes
     * the list before each item is read through ClubGridItemUi's CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        itemType = ClubGridType.valueOf(parcel.readString()!!),
        items = parcel.readInt().let { size ->
            ArrayList<ClubGridItemUi>(size).apply {
                repeat(size) {
                    add(ClubGridItemUi.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemType.name)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubGridDataUi> {
            override fun createFromParcel(parcel: Parcel): ClubGridDataUi {
                return ClubGridDataUi(parcel)
            }

            override fun newArray(size: Int): Array<ClubGridDataUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * A Parcelable list-view holder of a type and its items, written by hand as the type name, the
 * item count, then each item, and read back in the same order.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview.model

import android.os.Parcel
import android.os.Parcelable

data class ListViewDataUi(
    val itemType: ListViewType,
    val items: List<ListViewItemUi>
) : Parcelable {
    /**
     * items is declared as a List but is rebuilt as an ArrayList. ListViewType.valueOf throws if
     * the stored name matches no entry.
     */
    private constructor(parcel: Parcel) : this(
        itemType = ListViewType.valueOf(parcel.readString()!!),
        items = parcel.readInt().let { size ->
            ArrayList<ListViewItemUi>(size).apply {
                repeat(size) {
                    add(ListViewItemUi.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemType.name)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    /**
     * 0 marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListViewDataUi> {
            override fun createFromParcel(parcel: Parcel): ListViewDataUi {
                return ListViewDataUi(parcel)
            }

            override fun newArray(size: Int): Array<ListViewDataUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}

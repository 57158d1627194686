/*
 * Carries a list of online broadcast items across a Parcel for navigation. writeToParcel writes
 * the item count and then each item in order. CREATOR reads the count and reads that many items
 * back in the same order, so the two methods must change together.
 */
package ru.galvofen.lifestyle.features.broadcast.impl.presentation.navigation

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem

internal data class OnlineBroadcastParams(
    val items: List<OnlineBroadcastItem>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(items.size)
        items.forEach { item -> out.writeParcelable(item, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OnlineBroadcastParams> {

        override fun createFromParcel(parcel: Parcel): OnlineBroadcastParams {
            val items = buildList<OnlineBroadcastItem> {
                repeat(parcel.readInt()) {
                    // Resolves the item type through this class's class loader; a null entry in
                    // the parcel makes the !! throw here.
                    add(parcel.readParcelable<OnlineBroadcastItem>(OnlineBroadcastParams::class.java.classLoader)!!)
                }
            }
            return OnlineBroadcastParams(items = items)
        }

        override fun newArray(size: Int): Array<OnlineBroadcastParams?> {
            return arrayOfNulls(size)
        }
    }
}

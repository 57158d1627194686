/*
 * Carries the selected service ids, three display texts and the parent screen to a filter screen
 * as a Parcelable, and exposes the texts under the names that screen reads.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class PrivaTorParams(
    val selectedServicesIds: List<String>,
    val toolbarTitle: String,
    val stubTitle: String,
    val emptyStubTitle: String,
    val parentScreen: PrivaTorParentScreen,
): Parcelable {

    /** The names the filter screen reads: its title, the empty list's and the empty search's texts. */
    val title: String get() = toolbarTitle
    /**
     * The names cross over: emptyTitle returns stubTitle, while filteredEmptyTitle returns
     * emptyStubTitle.
     */
    val emptyTitle: String get() = stubTitle
    val filteredEmptyTitle: String get() = emptyStubTitle

    override fun describeContents() = 0

    /**
     * The five fields are written in declaration order, with the enum as its name, and
     * createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(selectedServicesIds)
        out.writeString(toolbarTitle)
        out.writeString(stubTitle)
        out.writeString(emptyStubTitle)
        out.writeString(parentScreen.name)
    }

    companion object CREATOR : Parcelable.Creator<PrivaTorParams> {
        /**
         * valueOf throws on a name that matches no PrivaTorParentScreen constant, and each !!
         * throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = PrivaTorParams(
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            PrivaTorParentScreen.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<PrivaTorParams>(size)
    }
}

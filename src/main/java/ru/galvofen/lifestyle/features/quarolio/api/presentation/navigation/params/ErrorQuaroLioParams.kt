/*
 * Parcels two boolean flags, isTablet then isNoInternet, writing each as the int 1 or 0; the
 * creator reads them back in that same order.
 */
package ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ErrorQuaroLioParams(
    val isTablet: Boolean,
    val isNoInternet: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isTablet) 1 else 0)
        dest.writeInt(if (isNoInternet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ErrorQuaroLioParams> {
        override fun createFromParcel(parcel: Parcel): ErrorQuaroLioParams {
            // Any non-zero int reads as true, so a parcel holding 2 at this position still yields
            // isTablet = true.
            val isTablet = parcel.readInt() != 0
            val isNoInternet = parcel.readInt() != 0
            return ErrorQuaroLioParams(isTablet, isNoInternet)
        }

        override fun newArray(size: Int): Array<ErrorQuaroLioParams?> {
            return arrayOfNulls(size)
        }
    }
}

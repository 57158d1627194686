/*
 * Describes the chosen service as a Parcelable written as the last part of AppointmentParamsUi's
 * parcel. writeToParcel and ServiceInfoCreator must agree on the field order: the five strings
 * first, then price and duration.
 */
package ru.galvofen.lifestyle.presentation.appointment.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentServiceInfoUi(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val date: String? = null,
    val time: String? = null,
    val price: Double? = null,
    val duration: Int? = null
): Parcelable {
    class ServiceInfoCreator: Parcelable.Creator<AppointmentServiceInfoUi> {
        override fun createFromParcel(parcel: Parcel): AppointmentServiceInfoUi {
            return with(parcel) {
                AppointmentServiceInfoUi(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<AppointmentServiceInfoUi?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentServiceInfoUi> = ServiceInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(type)
        out.writeString(date)
        out.writeString(time)
        // A Double or Int cannot be written as null, so each gets a 0 or 1 flag first; price 450.0
        // becomes int 1 then double 450.0.
        if (price == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(duration)
        }
    }
}

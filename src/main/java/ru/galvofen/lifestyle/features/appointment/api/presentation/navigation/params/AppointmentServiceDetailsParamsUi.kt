/*
 * Navigation parameters for an appointment service details screen, flattened into a Parcel and
 * rebuilt field by field in the same order. The optional club and the fromScreen value delegate to
 * their own parcel code, and the reader resumes on the same parcel after each of them.
 */
package ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class AppointmentServiceDetailsParamsUi(
    val serviceUids: List<String>,
    val name: String,
    val club: ClubDataUi?,
    val evdeTor: EvdeTor,
    val canAppoint: Boolean,
    val fromScreen: AppointmentParentScreen,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(serviceUids)
        writeString(name)
        // A 0/1 flag precedes the club so the reader knows whether club fields follow, since null
        // cannot be written through writeToParcel.
        if (club == null) {
            writeInt(0)
        } else {
            writeInt(1)
            club.writeToParcel(dest, flags)
        }
        // Only the constant's name is stored, and valueOf on read throws if the name no longer
        // matches a constant.
        writeString(evdeTor.name)
        // Booleans travel as ints, and any nonzero value reads back as true.
        writeInt(if (canAppoint) 1 else 0)
        fromScreen.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentServiceDetailsParamsUi> {
        override fun createFromParcel(parcel: Parcel): AppointmentServiceDetailsParamsUi {
            return with(parcel) {
                AppointmentServiceDetailsParamsUi(
                    serviceUids = createStringArrayList() as List<String>,
                    name = readString() as String,
                    club = if (readInt() == 0) null else ClubDataUi.CREATOR.createFromParcel(parcel),
                    evdeTor = EvdeTor.valueOf(readString() as String),
                    canAppoint = readInt() != 0,
                    fromScreen = AppointmentParentScreen.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<AppointmentServiceDetailsParamsUi?> {
            return arrayOfNulls(size)
        }
    }
}

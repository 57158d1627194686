/*
 * A Parcelable contact with id, name, phone and working schedule entries, written by hand as id,
 * name, phone, entry count, then each entry. Reading follows that order, so a field added on one
 * side must be added on the other at the same place.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi

data class ContactsDataUi(
    val id: Int,
    val name: String,
    val phone: String,
    val workingScheduleData: List<ScheduleDataUi>
) : Parcelable {
    /** The contact's name and phone as the phone sheet and dialer take them. */
    val phoneNumberData: PhoneNumberDataUi
        get() = PhoneNumberDataUi(name, phone)

    /**
     * Schedule entries are read with the CREATOR that kotlinx.parcelize's parcelableCreator finds
     * for ScheduleDataUi, and writing calls each entry's writeToParcel, so both sides use
     * ScheduleDataUi's own format.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        phone = parcel.readString()!!,
        workingScheduleData = parcel.readInt().let { size ->
            ArrayList<ScheduleDataUi>(size).apply {
                repeat(size) {
                    add(parcelableCreator<ScheduleDataUi>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(phone)
        // The count goes before the entries so the reader knows how many to read; an empty
        // schedule writes just 0.
        out.writeInt(workingScheduleData.size)
        workingScheduleData.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactsDataUi> {
            override fun createFromParcel(parcel: Parcel): ContactsDataUi {
                return ContactsDataUi(parcel)
            }

            override fun newArray(size: Int): Array<ContactsDataUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}

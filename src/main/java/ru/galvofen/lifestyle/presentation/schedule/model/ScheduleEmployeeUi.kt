/*
 * Holds an employee record for the schedule screen as a Parcelable: three required strings, an
 * optional description and a list of ShortWelbeLiaDataUi objectives. writeToParcel writes the
 * strings and then the list as a count followed by each item, and CREATOR reads that same sequence
 * back, so the two must change together.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi

data class ScheduleEmployeeUi(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val description: String?,
    val objectives: List<ShortWelbeLiaDataUi>
) : Parcelable {
    /**
     * A no-break space joins last name then first name, so text wrapping never splits the two
     * parts across lines.
     */
    val fullName: String get() = lastName + "\u00A0" + firstName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(description)
        // The count tells createFromParcel how many items to read back; an empty list writes only
        // 0.
        parcel.writeInt(objectives.size)
        objectives.forEach { objective ->
            objective.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScheduleEmployeeUi> {
        /**
         * parcelableCreator looks up the objective's creator, which reads back the slice each
         * objective.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = ScheduleEmployeeUi(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            buildList { repeat(parcel.readInt()) { add(parcelableCreator<ShortWelbeLiaDataUi>().createFromParcel(parcel)) } },
        )

        override fun newArray(size: Int): Array<ScheduleEmployeeUi?> {
            return arrayOfNulls(size)
        }
    }
}

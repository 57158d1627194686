/*
 * Gathers the flags, texts, optional club data, parent screen and optional service id for a
 * schedule into one Parcelable. It is a plain class rather than a data class, and comment is its
 * only mutable field. writeToParcel writes every field in declaration order, and the parcel
 * constructor reads them back in that order.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

class ScheduleParamsUi(
    val isMainSchedule: Boolean,
    val clubData: ClubDataUi? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val isEditable: Boolean,
    val fromScreen: ScheduleParentScreen,
    val isCancellable: Boolean,
    var comment: String? = null,
    val serviceId: String? = null,
): Parcelable {

    /**
     * Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
     * true. Club data is preceded by a 0/1 presence flag and is only read when the flag is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.run {
            when (readInt()) {
                0 -> null
                else -> ClubDataUi.CREATOR.createFromParcel(this)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        ScheduleParentScreen.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMainSchedule) 1 else 0)
        parcel.run {
            if (clubData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                clubData.writeToParcel(this, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (isEditable) 1 else 0)
        // The enum is stored by its name, so the reader's valueOf throws if the name matches no
        // ScheduleParentScreen constant.
        parcel.writeString(fromScreen.name)
        parcel.writeInt(if (isCancellable) 1 else 0)
        parcel.writeString(comment)
        parcel.writeString(serviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleParamsUi> {
            override fun createFromParcel(parcel: Parcel): ScheduleParamsUi {
                return ScheduleParamsUi(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleParamsUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}

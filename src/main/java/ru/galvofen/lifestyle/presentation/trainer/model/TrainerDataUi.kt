/*
 * Parcelable UI model of a trainer: identity and photo, a list of service strings, objectives,
 * club summaries and two flags. writeToParcel and the Parcel constructor must keep the same field
 * order. Nested objectives and clubs are written by their own writeToParcel and read back through
 * their creators. The companion doubles as CREATOR and also hosts withFavorite, which rebuilds a
 * trainer with a different favourite flag.
 */
package ru.galvofen.lifestyle.presentation.trainer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi

data class TrainerDataUi(
    val id: String,
    val firstName: String,
    val lastName: String,
    val photo: String,
    val services: List<String>,
    val objectives: List<ShortWelbeLiaDataUi>,
    val clubs: List<TrainerShortClubDataUi>,
    val isFavorite: Boolean,
    val bookingAvailable: Boolean,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        List(parcel.readInt()) {
            parcelableCreator<ShortWelbeLiaDataUi>().createFromParcel(parcel)
        },
        List(parcel.readInt()) {
            TrainerShortClubDataUi.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photo)
        parcel.writeStringList(services)
        // Lists are written as size followed by each item's own contents
        parcel.writeInt(objectives.size)
        objectives.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(clubs.size)
        clubs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (bookingAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The last name comes first: firstName "A" and lastName "B" give "B A".
     */
    fun getFullName() = "$lastName $firstName"

    companion object CREATOR : Parcelable.Creator<TrainerDataUi> {

        /**
         * Returns a new instance with every field taken from trainer except isFavorite; the lists
         * are passed by reference, not copied.
         */
        fun withFavorite(trainer: TrainerDataUi, isFavorite: Boolean): TrainerDataUi {
            return TrainerDataUi(
                trainer.id,
                trainer.firstName,
                trainer.lastName,
                trainer.photo,
                trainer.services,
                trainer.objectives,
                trainer.clubs,
                isFavorite,
                trainer.bookingAvailable
            )
        }

        override fun createFromParcel(parcel: Parcel) = TrainerDataUi(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TrainerDataUi>(size)
    }
}

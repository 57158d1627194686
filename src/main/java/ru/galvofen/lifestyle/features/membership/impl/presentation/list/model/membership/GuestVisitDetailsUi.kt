/*
 * Makes guest visit details Parcelable by hand. writeToParcel writes fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must change together.
 * A 0/1 presence flag comes before each nullable Int or enum field. Enums travel as their name
 * strings, and the clubs list is written as a count followed by each club.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.features.membership.api.domain.model.GuestVisitPaymentStatus
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

data class GuestVisitDetailsUi(
    val uid: String,
    val name: String,
    val docId: String? = null,
    val shortDescription: String,
    val duration: Int? = null,
    val quantity: Int,
    val useType: UseTypeUi,
    val startDate: String?,
    val endDate: String,
    val clubs: List<MembershipClubUi>,
    val paymentStatus: GuestVisitPaymentStatus? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeString(name)
        writeString(docId)
        writeString(shortDescription)
        // A lone 0 marks a null duration, while 1 is followed by the value; for example, a
        // duration of 30 writes 1 and then 30.
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration)
        }
        writeInt(quantity)
        writeString(useType.name)
        writeString(startDate)
        writeString(endDate)
        // The size goes first so the reader knows how many clubs to rebuild; an empty list writes
        // just 0.
        writeInt(clubs.size)
        for (club in clubs) {
            club.writeToParcel(this, flags)
        }
        if (paymentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(paymentStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestVisitDetailsUi> {
            override fun createFromParcel(parcel: Parcel) = GuestVisitDetailsUi(
                uid = parcel.readString()!!,
                name = parcel.readString()!!,
                docId = parcel.readString(),
                shortDescription = parcel.readString()!!,
                duration = if (parcel.readInt() == 0) null else parcel.readInt(),
                quantity = parcel.readInt(),
                useType = UseTypeUi.valueOf(parcel.readString()!!),
                startDate = parcel.readString(),
                endDate = parcel.readString()!!,
                clubs = List(parcel.readInt()) { parcelableCreator<MembershipClubUi>().createFromParcel(parcel) },
                paymentStatus = if (parcel.readInt() == 0) null else GuestVisitPaymentStatus.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<GuestVisitDetailsUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries the appointment flow's inputs between screens as a hand-written Parcelable.
 * writeToParcel writes the fields in declaration order and ParamsCreator reads them back in that
 * same order, so both sides must change together or every later read lands on the wrong bytes.
 * evdeTor, chainCode, club and trainer are each preceded by an int flag, 0 for null and 1 for
 * present, while service is always written in full.
 */
package ru.galvofen.lifestyle.presentation.appointment.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

data class AppointmentParamsUi(
    val fromScreen: AppointmentParentScreen,
    val evdeTor: EvdeTor?,
    val chainCode: Int? = null,
    val club: ClubDataUi? = null,
    val trainer: TrainerDataUi? = null,
    val serviceIds: List<String>? = null,
    val service: AppointmentServiceInfoUi = AppointmentServiceInfoUi()
): Parcelable {
    class ParamsCreator: Parcelable.Creator<AppointmentParamsUi> {
        override fun createFromParcel(parcel: Parcel): AppointmentParamsUi {
            return with(parcel) {
                AppointmentParamsUi(
                    readParcelable<AppointmentParentScreen>(AppointmentParamsUi::class.java.classLoader)!!,
                    if (readInt() == 0) null else EvdeTor.valueOf(readString()!!),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else ClubDataUi.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else TrainerDataUi.CREATOR.createFromParcel(parcel),
                    createStringArrayList(),
                    AppointmentServiceInfoUi.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<AppointmentParamsUi?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentParamsUi> = ParamsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(fromScreen, flags)
        if (evdeTor == null) out.writeInt(0) else {
            out.writeInt(1)
            // The enum is stored by name, so renaming a EvdeTor constant makes valueOf
            // throw when a parcel written before the rename is read.
            out.writeString(evdeTor.name)
        }

        // For example, chainCode 7 is written as ints 1 then 7, and null as a single 0, matching
        // the read in ParamsCreator.
        if (chainCode == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(chainCode)
        }

        if (club == null) out.writeInt(0) else {
            out.writeInt((1))
            // The club writes its own fields after the flag; ClubDataUi.CREATOR must consume
            // exactly those bytes for the trainer flag to line up.
            club.writeToParcel(out, flags)
        }

        if (trainer == null) out.writeInt(0) else {
            out.writeInt((1))
            trainer.writeToParcel(out, flags)
        }
        out.writeStringList(serviceIds)
        service.writeToParcel(out, flags)

    }
}

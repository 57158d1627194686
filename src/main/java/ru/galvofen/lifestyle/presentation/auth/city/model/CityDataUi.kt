/*
 * Carries a city's settings and document list between Android components by flattening them into a
 * Parcel. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them. It hands the country code and each document to their own parcel code, and CREATOR
 * exposes that constructor to the framework.
 */
package ru.galvofen.lifestyle.presentation.auth.city.model

import android.os.Parcel
import android.os.Parcelable

data class CityDataUi(
    val code: Int,
    val name: String,
    val currencySymbol: String,
    val countryCode: CountryCodeUi,
    val availableSections: List<String>,
    val rules: String,
    val pdn: String,
    val safetyInstructions: String,
    val contractCorpGeneral: String,
    val documents: List<DocumentUi>
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field, since a single mismatch shifts every later
     * value. Each string uses !!, so a null in the parcel throws instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        code = parcel.readInt(),
        name = parcel.readString()!!,
        currencySymbol = parcel.readString()!!,
        countryCode = CountryCodeUi(parcel),
        availableSections = parcel.createStringArrayList()!!,
        rules = parcel.readString()!!,
        pdn = parcel.readString()!!,
        safetyInstructions = parcel.readString()!!,
        contractCorpGeneral = parcel.readString()!!,
        // Documents are stored as a size followed by each document's own fields
        documents = List(parcel.readInt()) { DocumentUi.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(currencySymbol)
        // The country code is written inline with no marker or size, which is why the constructor
        // can call CountryCodeUi(parcel) directly.
        countryCode.writeToParcel(this, flags)
        writeStringList(availableSections)
        writeString(rules)
        writeString(pdn)
        writeString(safetyInstructions)
        writeString(contractCorpGeneral)
        // An empty list writes only 0, so the reader builds an empty list and reads nothing more.
        writeInt(documents.size)
        documents.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CityDataUi> {
        override fun createFromParcel(parcel: Parcel): CityDataUi {
            return CityDataUi(parcel)
        }

        override fun newArray(size: Int): Array<CityDataUi?> {
            return arrayOfNulls(size)
        }
    }
}

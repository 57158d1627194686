/*
 * Turns the backend's chain list into the app's city models. loadCities maps every field of each
 * item, including country code, documents and contacts. loadCityList keeps only code, name, phone
 * and email. Each call makes its own request, and neither caches.
 */
package app.cities

import app.country.CountryCode
import citydata.CityData
import citydata.CityPrimaryData
import citydata.DocumentData
import data.net.city.CityApi

/**
 * The cities of the chain as the backend gives them (GET auth/info).
 */
class CityRemoteDataSource(private val api: CityApi) {

    /**
     * A missing code becomes -1 and missing texts become "", so every city is kept.
     */
    suspend fun loadCities(): List<CityData> =
        api.getCityData().chainList.items.map {
            // Without a country-code object, the city gets a CountryCode of three empty strings,
            // and a null documents list becomes empty. Phone, email and the other pass-through
            // fields stay as given.
            CityData(
                code = it.code ?: -1,
                name = it.name.orEmpty(),
                currencySymbol = it.currencySymbol.orEmpty(),
                countryCode = CountryCode(
                    it.countryCode?.code.orEmpty(),
                    it.countryCode?.mask.orEmpty(),
                    it.countryCode?.countryName.orEmpty(),
                ),
                availableSections = it.availableSections,
                rules = it.rules.orEmpty(),
                pdn = it.pdn.orEmpty(),
                supportPhone = it.phone,
                supportEmail = it.email,
                safetyInstructions = it.safetyInstructions,
                contractCorpGeneral = it.contractCorpGeneral,
                documents = it.documents?.map { doc -> DocumentData(doc.nameRef, doc.name, doc.url) }.orEmpty(),
            )
        }

    suspend fun loadCityList(): List<CityPrimaryData> =
        api.getCityData().chainList.items.map {
            // Uses the same -1 and empty-name fallbacks, so both loaders give one entry per
            // backend item in the same order.
            CityPrimaryData(it.code ?: -1, it.name.orEmpty(), it.phone, it.email)
        }
}

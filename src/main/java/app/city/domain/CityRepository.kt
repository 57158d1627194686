package app.city.domain

import citydata.CityPrimaryData

/**
 * The cities stored on the device (CityLocalDataSourceImpl over the Room city table).
 */
interface CityRepository {

    suspend fun getCitiesEager(): List<CityPrimaryData>?

    suspend fun getCityByCode(code: Int): CityPrimaryData?

    suspend fun saveCities(cities: List<CityPrimaryData>)
}

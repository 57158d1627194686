/*
 * Forwards both suspending city lookups straight to the injected data mapper.
 */
package data.net.city

import app.core.DataMapper

class CityRemoteDataSourceImpl(
    private val dataMapper: DataMapper
) {
    suspend fun getCities() = dataMapper.loadCities()

    suspend fun getCitiesPrimaryData() = dataMapper.loadCityList()
}

/*
 * Storage access for city entities: bulk insert, full reads once or as a flow, and lookup by code.
 */
package app.cities

import city.CityEntity
import kotlinx.coroutines.flow.Flow

interface CityDao {
  suspend fun insertCities(cities: ArrayList<CityEntity>)

  suspend fun getAllCities(): List<CityEntity>?

  fun observeCities(): Flow<List<CityEntity>>

  suspend fun getCityByCode(code: Int): CityEntity?
}

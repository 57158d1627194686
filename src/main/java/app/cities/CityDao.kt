package app.cities

import city.CityEntity
import ea.Y_2

interface CityDao {
  suspend fun insertCities(cities: ArrayList<CityEntity>)

  /**
   * May return null; the local data source then returns null too.
   */
  suspend fun getAllCities(): List<CityEntity>?

  fun observeCities(): Y_2<List<CityEntity>>

  suspend fun getCityByCode(code: Int): CityEntity?
}

/*
 * Serves the city repository from the DAO. It copies four fields (code, name, support phone and
 * support email) between stored entities and primary data in both directions. Reads return null
 * when the DAO returns null.
 */
package app.cities

import city.CityEntity
import citydata.CityPrimaryData
import app.city.domain.CityRepository

class CityLocalDataSourceImpl(
    val dao: CityDao,
) : CityRepository {

  /**
   * A null from the DAO stays null, and an empty list maps to an empty list.
   */
  override suspend fun getCitiesEager(): List<CityPrimaryData>? =
      dao.getAllCities()?.map { city ->
        CityPrimaryData(
            code = city.code,
            name = city.name,
            supportPhone = city.supportPhone,
            supportEmail = city.supportEmail,
        )
      }

  override suspend fun getCityByCode(code: Int): CityPrimaryData? =
      dao.getCityByCode(code)?.let { city ->
        CityPrimaryData(
            code = city.code,
            name = city.name,
            supportPhone = city.supportPhone,
            supportEmail = city.supportEmail,
        )
      }

  /**
   * Converts each city field by field and hands the whole list to the DAO in one insert call.
   */
  override suspend fun saveCities(cities: List<CityPrimaryData>) {
    dao.insertCities(
        cities.map { city ->
          CityEntity(
              code = city.code,
              name = city.name,
              supportPhone = city.supportPhone,
              supportEmail = city.supportEmail,
          )
        } as ArrayList<CityEntity>
    )
  }
}

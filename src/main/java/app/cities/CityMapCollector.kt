package app.cities

import city.CityEntity
import citydata.CityPrimaryData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emitted list of stored cities to [CityPrimaryData] and passes it on to [downstream].
 */
class CityMapCollector(
    val downstream: FlowCollector<List<CityPrimaryData>>,
) : FlowCollector<List<CityEntity>> {

  /**
   * Maps field by field, keeping order; an empty list goes downstream as an empty list.
   */
  override suspend fun emit(value: List<CityEntity>) {
    downstream.emit(
        value.map { entity ->
          CityPrimaryData(
              code = entity.code,
              name = entity.name,
              supportPhone = entity.supportPhone,
              supportEmail = entity.supportEmail,
          )
        }
    )
  }
}

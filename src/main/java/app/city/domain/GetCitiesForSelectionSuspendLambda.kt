package app.city.domain

import citydata.CityPrimaryData
import app.cities.CityLocalDataSourceImpl
import app.cities.CityMapCollector
import kotlinx.coroutines.flow.FlowCollector
import reflect.properties.CitySelectionSources

class GetCitiesForSelectionSuspendLambda(
    val input: CitySelectionSources,
) : suspend (FlowCollector<Result<List<CityPrimaryData>>>) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Result<List<CityPrimaryData>>>,
  ) {
    val local = input.localDataSource
    // Emit the already stored cities first, if there are any
    val cached = local.getCitiesEager()
    // With no stored list, nothing is emitted before the remote load.
    if (cached != null) {
      collector.emit(Result.success(cached))
    }
    // Load and save the list, then emit every change of the stored cities
    val remote = input.remoteDataSource.loadCityList()
    local.saveCities(remote)
    (local as CityLocalDataSourceImpl).dao.observeCities().collect(CityMapCollector(object : FlowCollector<List<CityPrimaryData>> {
      override suspend fun emit(list: List<CityPrimaryData>) {
        collector.emit(Result.success(list))
      }
    }))
  }
}

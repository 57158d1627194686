/*
 * Loads cities from the remote source, saves their four primary fields locally, then emits the
 * full remote list once as a success result.
 */
package app.city.domain

import citydata.CityData
import citydata.CityPrimaryData
import city.data.CityDataSources
import kotlinx.coroutines.flow.FlowCollector

class GetCitiesSuspendLambda(
    val input: CityDataSources,
) : suspend (FlowCollector<Result<List<CityData>>>) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Result<List<CityData>>>,
  ) {
    val remote = input.remoteDataSource.loadCities()
    input.localDataSource.saveCities(
      remote.map { city ->
        CityPrimaryData(
          code = city.code,
          name = city.name,
          supportPhone = city.supportPhone,
          supportEmail = city.supportEmail,
        )
      }
    )
    // If loading or saving throws, execution never reaches this line, so nothing is emitted.
    collector.emit(Result.success(remote))
  }
}

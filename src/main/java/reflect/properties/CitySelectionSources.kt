package reflect.properties

import app.city.domain.CityRepository
import app.city.domain.GetCitiesForSelectionSuspendLambda
import app.cities.CityRemoteDataSource
import citydata.CityPrimaryData
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cities for changing the city: the stored ones first, then the backend's, then each change of
 * the stored list (GetCitiesForSelectionSuspendLambda).
 */
class CitySelectionSources(
    val remoteDataSource: CityRemoteDataSource,
    val localDataSource: CityRepository,
) : FlowUseCase<Unit, List<CityPrimaryData>> {

    override fun buildFlow(input: Unit): Flow<Result<List<CityPrimaryData>>> = flow(GetCitiesForSelectionSuspendLambda(this))
}

package city.data

import app.city.domain.CityRepository
import app.city.domain.GetCitiesSuspendLambda
import app.cities.CityRemoteDataSource
import citydata.CityData
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cities for the sign-in city choice: loaded from the backend, stored on the device
 * (GetCitiesSuspendLambda), then emitted in full.
 */
class CityDataSources(
    val remoteDataSource: CityRemoteDataSource,
    val localDataSource: CityRepository,
) : FlowUseCase<Unit, List<CityData>> {

    override fun buildFlow(input: Unit): Flow<Result<List<CityData>>> = flow(GetCitiesSuspendLambda(this))
}

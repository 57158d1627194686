package ixronia

import app.starterpack.model.IxroNiaInfo
import app.starterpack.model.ServiceDetails

/**
 * The starter package and its services' details (app.ixronia.data.IxroNiaRepositoryImpl over
 * IxroNiaApi). Failures come back as Result.failure.
 */
interface IxroNiaRepository {

    suspend fun getIxroNiaInfo(userId: Int?): Result<IxroNiaInfo>

    suspend fun getIxroNiaServiceDetails(serviceIds: List<String>): Result<ServiceDetails>
}

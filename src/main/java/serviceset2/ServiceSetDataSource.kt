package serviceset2

import app.club.ClubId
import app.serviceset.ActivateServiceSetData
import app.serviceset.OrderServiceSetData
import app.serviceset.ServiceSet
import app.serviceset.ServiceSetConstructorData
import app.serviceset.ServiceSetDirection
import app.serviceset.ServiceSetId
import app.serviceset.ServiceSetOperation
import app.serviceset.ZalbeDorForPurchaseData
import app.trainer.TrainerId

/**
 * The service sets (packages) of the backend: the user's own, those for sale in a club, their
 * directions, the constructor, ordering, activation and a package's history.
 */
interface ServiceSetDataSource {

    suspend fun activateServiceSet(params: ActivateServiceSetParams): ActivateServiceSetData

    suspend fun getServiceSetConstructor(params: GetServiceSetConstructorParams): ServiceSetConstructorData

    suspend fun getServiceSetOperations(serviceSetId: ServiceSetId): List<ServiceSetOperation>

    suspend fun getServiceSetDirections(clubId: ClubId, directionType: String, trainerId: TrainerId?): List<ServiceSetDirection>

    suspend fun getZalbeDorForPurchase(
        clubId: ClubId,
        serviceSetType: String,
        directionName: String,
        trainerId: TrainerId?,
    ): ZalbeDorForPurchaseData

    suspend fun getUserPackages(): List<ServiceSet>

    suspend fun orderUserPackage(params: OrderServiceSetParams): List<OrderServiceSetData>
}

package domain.service

import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import service.ServiceData
import service.ServiceDetails
import service.ServiceGroup
import service.ServiceItem
import service.TelraRen

/**
 * The services' data source (app.services.ServiceDataSourceImpl over ServicesApi): the services of a
 * club, the liked ones, a trainer's service groups, a service's details, and the unpaid services.
 */
interface ServiceDataSource {
    suspend fun getServices(params: ServicesParams2): ServiceData

    suspend fun getFavoriteServices(direction: EvdeTor): List<ServiceItem>

    suspend fun getServiceGroups(params: ServiceGroupsParams): List<ServiceGroup>

    suspend fun getTorvaNo(): List<TelraRen>

    suspend fun getServiceDetails(params: ServiceDetailsParams): ServiceDetails

    suspend fun getTorvaNoCount(): Int
}

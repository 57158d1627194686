package app.services

import domain.service.ServiceDataSource
import domain.service.ServiceDetailsParams
import domain.service.ServiceGroupsParams
import domain.service.ServicesParams2
import mapper.DtoMapper
import ru.galvofen.lifestyle.data.net.service.model.ServiceEntryTypeDto
import ru.galvofen.lifestyle.data.net.service.model.TelraRenDocTypeDto
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.domain.service.model.ServiceEntryType
import ru.galvofen.lifestyle.domain.service.model.TelraRenType
import service.ServiceData
import service.ServiceDetails
import service.ServiceEntry
import service.ServiceEntryId
import service.ServiceGroup
import service.ServiceId
import service.ServiceItem
import service.ServiceObjective
import service.TelraRen
import service.TelraRenDetails
import service.TelraRenTrainer

class ServiceDataSourceImpl(
    private val api: ServicesApi,
) : ServiceDataSource {

    /**
     * List parameters go to the API as one comma-joined string, so types with values "a" and "b"
     * are sent as "a,b" and an empty list as "".
     */
    override suspend fun getServices(params: ServicesParams2): ServiceData =
        with(DtoMapper) {
            api.getServices(
                gymUid = params.clubId,
                direction = params.direction.value,
                types = params.types.joinToString(",") { it.value }
            ).toDomain()
        }

    /**
     * The whole liked-services response is mapped through DtoMapper, but only its servicesList is
     * returned.
     */
    override suspend fun getFavoriteServices(direction: EvdeTor): List<ServiceItem> =
        with(DtoMapper) {
            api.getLikedServices(direction.value).toDomain().servicesList
        }

    /**
     * A null trainerId or null serviceIds is sent as an empty string rather than left out, and
     * each group's raw uids are wrapped as ServiceEntryId.
     */
    override suspend fun getServiceGroups(params: ServiceGroupsParams): List<ServiceGroup> =
        api.getGroupServices(
            gymUid = params.clubId,
            trainerId = params.trainerId.orEmpty(),
            services = params.serviceIds?.joinToString(",") { it.value }.orEmpty()
        )
            .map {
                ServiceGroup(
                    name = it.name.orEmpty(),
                    serviceUids = it.uids.map(::ServiceEntryId)
                )
            }

    override suspend fun getTorvaNo(): List<TelraRen> {
        val response = api.getUnpaidPayments()

        return response.map {
            TelraRen(
                serviceId = ServiceId(it.docId.orEmpty()),
                type = when (it.docType) {
                    null -> TelraRenType.UNKNOWN
                    TelraRenDocTypeDto.INVOICE -> TelraRenType.INVOICE
                    TelraRenDocTypeDto.PERSONAL -> TelraRenType.PERSONAL
                    TelraRenDocTypeDto.GROUP -> TelraRenType.GROUP
                },
                name = it.docName.takeIf { name -> !name.isNullOrEmpty() }
                    ?: it.serviceList.firstOrNull()?.name.orEmpty(),
                serviceDetails = it.serviceList.map { detail ->
                    TelraRenDetails(
                        name = detail.name.orEmpty(),
                        quantity = detail.quantity ?: 0.0,
                        price = detail.price ?: 0.0
                    )
                },
                date = it.date.orEmpty(),
                clubName = it.gym.orEmpty(),
                amount = it.amount ?: 0.0,
                discountedAmount = it.discountedAmount,
                trainer = if (it.trainerSurname.isNullOrEmpty().not()
                    && it.trainerName.isNullOrEmpty().not()
                ) {
                    TelraRenTrainer(
                        trainerSurname = it.trainerSurname.orEmpty(),
                        trainerName = it.trainerName.orEmpty(),
                        trainerPhoto = it.trainerPhoto
                    )
                } else {
                    null
                },
                servicePhoto = it.photo.orEmpty()
            )
        }
    }

    override suspend fun getServiceDetails(params: ServiceDetailsParams): ServiceDetails {
        val response = api.getServiceDetails(
            serviceUid = params.serviceId,
            gymUid = params.clubId
        )
        return ServiceDetails(
            uid = ServiceId(response.uid.orEmpty()),
            name = response.name.orEmpty(),
            shortDescription = response.shortDescription,
            fullDescription = response.fullDescription,
            photos = response.photoList,
            tags = response.tags,
            importantInfo = response.addDescription,
            price = response.price ?: 0.0,
            entries = response.entryList.map {
                // Unlike the payment type mapping, else here sends null and any other constant to
                // UNKNOWN.
                val type = when (it.type) {
                    ServiceEntryTypeDto.GROUP -> ServiceEntryType.GROUP
                    ServiceEntryTypeDto.PERSONAL -> ServiceEntryType.PERSONAL
                    else -> ServiceEntryType.UNKNOWN
                }
                ServiceEntry(
                    uid = ServiceEntryId(it.uid.orEmpty()),
                    type = type
                )
            },
            objectives = response.objectives.map {
                ServiceObjective(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty(),
                    color = it.color.orEmpty()
                )
            },
            serviceClub = with(DtoMapper) { response.gym?.toClub() },
            bookingAvailable = response.bookingAvailable
        )
    }

    override suspend fun getTorvaNoCount(): Int {
        // A response with a null count is reported as 0.
        return api.getDebtCount().count ?: 0
    }
}

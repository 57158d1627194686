package serviceset.datasource

import app.serviceset.ActivateServiceSetData
import app.serviceset.OrderServiceSetData
import app.serviceset.ServiceOfServiceSetForPurchase
import app.serviceset.ServiceSet
import app.serviceset.ServiceSetClub
import app.serviceset.ServiceSetConstructorData
import app.serviceset.ServiceSetConstructorId
import app.serviceset.ServiceSetForPurchaseId
import app.serviceset.ServiceSetId
import app.trainer.TrainerId
import app.serviceset.ServiceSetConstructorItem
import app.serviceset.ServiceSetCustomer
import app.serviceset.ServiceSetDirection
import app.serviceset.ServiceSetForPurchase
import app.serviceset.ServiceSetOperation
import app.serviceset.ServiceSetReservation
import app.serviceset.ZalbeDorForPurchaseData
import mapper.DtoMapper
import serviceset2.ActivateServiceSetParams
import serviceset2.GetServiceSetConstructorParams
import serviceset2.OrderServiceSetParams
import serviceset2.ServiceSetDataSource
import ru.galvofen.lifestyle.data.net.serviceset.model.ActivateUserPackageRequestBody
import ru.galvofen.lifestyle.data.net.serviceset.model.OrderUserPackageRequestBody
import ru.galvofen.lifestyle.data.net.serviceset.model.OrderUserPackageTypeDto
import ru.galvofen.lifestyle.data.net.serviceset.model.ServiceSetDirectionTypeDto
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageConstructorRequestBody
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageForPurchaseServiceDto
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageStatusTypeDto
import ru.galvofen.lifestyle.domain.serviceset.model.OrderServiceSetType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetDirectionType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetStatusType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType

/**
 * The only state held is the api, so each method is a single suspend request followed by a pure
 * mapping of its result.
 */
class ServiceSetDataSourceImpl(private val api: ServiceSetApi) : ServiceSetDataSource {

    /**
     * Sends the set's raw id value and the activation date as given. A reply with no start or end
     * date yields empty strings rather than null.
     */
    override suspend fun activateServiceSet(params: ActivateServiceSetParams) =
        api.activatePackage(
            body = ActivateUserPackageRequestBody(
                uid = params.serviceSetId.value, activationDate = params.activationDate
            )
        ).let {
            ActivateServiceSetData(
                startDate = it.startDate.orEmpty(), endDate = it.endDate.orEmpty()
            )
        }

    /**
     * Sends the purchase id, club id and the chosen services reduced to uid and price. The reply's
     * photo list is passed through unchanged, while each package item is rebuilt with defaults for
     * missing fields.
     */
    override suspend fun getServiceSetConstructor(params: GetServiceSetConstructorParams) =
        api.constructPackage(
            body = UserPackageConstructorRequestBody(
                uid = params.serviceSetForPurchaseId.value, gymUid = params.clubId,
                packageList = params.packageService.map {
                    UserPackageForPurchaseServiceDto(uid = it.uid, price = it.price)
                })
        ).let {
            // Missing numbers fall back to zero. Quantity is converted with toInt, so a fractional
            // value is truncated. A missing hasContract reads as false.
            ServiceSetConstructorData(
                photos = it.photoList, serviceSetItems = it.packageList.map { serviceSetConstructorItem ->
                    ServiceSetConstructorItem(
                        uid = ServiceSetConstructorId(serviceSetConstructorItem.uid.orEmpty()),
                        amount = serviceSetConstructorItem.amount ?: 0.0,
                        discountedAmount = serviceSetConstructorItem.amountDiscount ?: 0.0,
                        amountDays = serviceSetConstructorItem.amountDays ?: 0,
                        quantity = serviceSetConstructorItem.quantity?.toInt() ?: 0,
                        serviceSetTypes = serviceSetConstructorItem.serviceSetTypes.map { serviceSetTypeDto ->
                            with(DtoMapper) { serviceSetTypeDto.toDomain() }
                        },
                        services = serviceSetConstructorItem.serviceList.map { serviceDto ->
                            with(DtoMapper) { serviceDto.toDomain() }
                        })
                }, hasContract = it.hasContract ?: false
            )
        }

    /**
     * A null trainer sends a null trainerId, and the API call receives that null as is. The
     * blank-name filter runs after mapping, and orEmpty has already turned a null name into "".
     * For example, names "Yoga", null and "  " leave only "Yoga".
     */
    override suspend fun getServiceSetDirections(
        clubId: String, directionType: String, trainerId: TrainerId?
    ) = api.getServiceSetDirections(
        clubId = clubId, directionType = directionType, trainerId = trainerId?.value
    ).directions.map { directionAllowedGetDto ->
        ServiceSetDirection(
            name = directionAllowedGetDto.name.orEmpty(),
            directionTypes = directionAllowedGetDto.directionTypes.map {
                // This when has no else branch, so as an expression it compiles only while these
                // two branches cover every value of the DTO type. A new value there needs a branch
                // here too.
                when (it) {
                    ServiceSetDirectionTypeDto.Fitness -> ServiceSetDirectionType.FITNESS
                    ServiceSetDirectionTypeDto.Spa -> ServiceSetDirectionType.SPA
                }
            },
            photo = directionAllowedGetDto.photo
        )
    }.filter { directionAllowedGetDto -> directionAllowedGetDto.name.isNotBlank() }

    /**
     * Operations are copied field for field, with no defaults, filtering or reordering. The list
     * keeps the order the API returned.
     */
    override suspend fun getServiceSetOperations(serviceSetId: ServiceSetId) =
        api.getPackageHistory(uid = serviceSetId.value).let {
            it.operations.map { operationDto ->
                ServiceSetOperation(
                    date = operationDto.date,
                    name = operationDto.name,
                    description = operationDto.description
                )
            }
        }

    /**
     * Each package in the reply becomes one ServiceSet. Strings default to empty, counts to zero,
     * and flags to false. A missing serviceSetType falls back to USER_PACKAGE, while tags are
     * passed through untouched.
     */
    override suspend fun getUserPackages() = api.getUserPackages().map {
        ServiceSet(uid = ServiceSetId(it.uid.orEmpty()),
            code = it.code.orEmpty(),
            name = it.name.orEmpty(),
            photo = it.photo.orEmpty(),
            remainingServicesCount = it.serviceQuantity?.toInt() ?: 0,
            clubs = it.gymList.map { clubDto ->
                ServiceSetClub(
                    uid = clubDto.uid.orEmpty(),
                    name = clubDto.name.orEmpty(),
                    isMain = clubDto.main ?: false
                )
            },
            services = it.serviceList.map { serviceDto ->
                with(DtoMapper) { serviceDto.toDomain() }
            },
            status = when (it.status) {
                // A missing status is treated the same as an explicit IN_PROGRESS. The list of
                // branches must cover every status value for the when expression to compile.
                null -> ServiceSetStatusType.IN_PROGRESS
                UserPackageStatusTypeDto.ACTIVE -> ServiceSetStatusType.ACTIVE
                UserPackageStatusTypeDto.INACTIVE -> ServiceSetStatusType.INACTIVE
                UserPackageStatusTypeDto.WAITING -> ServiceSetStatusType.WAITING
                UserPackageStatusTypeDto.IN_PROGRESS -> ServiceSetStatusType.IN_PROGRESS
                UserPackageStatusTypeDto.PARTIALLY_PAID -> ServiceSetStatusType.PARTIALLY_PAID
            },
            amount = it.amount ?: 0.0,
            customers = it.customerList.map { packageCustomerDto ->
                ServiceSetCustomer(uid = packageCustomerDto.uid.orEmpty(),
                    name = packageCustomerDto.name.orEmpty(),
                    isMain = packageCustomerDto.main ?: false)
            },
            reservations = it.reserve.map { reservationDto ->
                ServiceSetReservation(
                    debt = reservationDto.debt.orEmpty(),
                    quantity = reservationDto.quantity?.toInt() ?: 0
                )
            },
            reservedServicesCount = it.reserveQuantity?.toInt() ?: 0,
            serviceSetType = it.serviceSetType?.let { serviceSetTypeDto ->
                with(DtoMapper) { serviceSetTypeDto.toDomain() }
            } ?: ServiceSetType.USER_PACKAGE,
            tags = it.tags,
            startDate = it.startDate.orEmpty(),
            endDate = it.endDate.orEmpty(),
            isExpiring = it.isExpiring ?: false)
    }

    /**
     * The four filters are forwarded as given, with the trainer sent as its raw value or null. The
     * reply's top-level tags become the tags of the whole result.
     */
    override suspend fun getZalbeDorForPurchase(
        clubId: String,
        serviceSetType: String,
        directionName: String,
        trainerId: TrainerId?
    ) = api.getServiceSetForPurchase(
        clubId = clubId,
        serviceSetType = serviceSetType,
        directionName = directionName,
        trainerId = trainerId?.value
    ).let {
        // Each offer's tags are built from its services. For every service, the tag lists of its
        // entries are collected, flattened twice and then made distinct in first-seen order. For
        // example, one service with entries tagged [x, y] and [y] and another tagged [x, z] give
        // [x, y, z]. The services list is walked twice, once for the service models and once for
        // these tags.
        ZalbeDorForPurchaseData(zalbeDor = it.zalbeDor.map { serviceSetForPurchaseDto ->
            ServiceSetForPurchase(
                uid = ServiceSetForPurchaseId(serviceSetForPurchaseDto.uid.orEmpty()),
                name = serviceSetForPurchaseDto.name.orEmpty(),
                shortDescription = serviceSetForPurchaseDto.shortDescription.orEmpty(),
                photo = serviceSetForPurchaseDto.photo.orEmpty(),
                price = serviceSetForPurchaseDto.price ?: 0.0,
                serviceSetTypes = serviceSetForPurchaseDto.serviceSetTypes.map { serviceSetTypeDto ->
                    with(DtoMapper) { serviceSetTypeDto.toDomain() }
                },
                services = serviceSetForPurchaseDto.services.map { serviceOfServiceSetForPurchaseDto ->
                    ServiceOfServiceSetForPurchase(
                        uid = serviceOfServiceSetForPurchaseDto.uid.orEmpty(),
                        price = serviceOfServiceSetForPurchaseDto.price ?: 0.0
                    )
                },
                tags = serviceSetForPurchaseDto.services.map { serviceForServiceSetForPurchaseDto ->
                    serviceForServiceSetForPurchaseDto.entries.map { serviceEntryForServiceSetForPurchaseDto ->
                        serviceEntryForServiceSetForPurchaseDto.tags
                    }
                }.flatten().flatten().distinct()
            )
        }, tags = it.tags)
    }

    /**
     * Sends the constructor id and club id. The reply is a list, and each item maps to one
     * OrderServiceSetData, with empty strings and zero for missing fields.
     */
    override suspend fun orderUserPackage(params: OrderServiceSetParams) = api.orderPackage(
        body = OrderUserPackageRequestBody(
            uid = params.serviceSetConstructorId.value, gymUid = params.clubId
        )
    ).map {
        OrderServiceSetData(
            uid = it.uid.orEmpty(),
            type = when (it.uidType) {
                // A missing uidType becomes UNKNOWN instead of failing. Package and Invoice map
                // one to one.
                null -> OrderServiceSetType.UNKNOWN
                OrderUserPackageTypeDto.Package -> OrderServiceSetType.PACKAGE
                OrderUserPackageTypeDto.Invoice -> OrderServiceSetType.INVOICE
            },
            amount = it.amount ?: 0.0,
            number = it.number.orEmpty()
        )
    }
}

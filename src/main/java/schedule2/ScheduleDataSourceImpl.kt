/*
 * Adapts the schedule network API to the ScheduleHelper interface by turning domain parameters
 * into request arguments and turning the returned DTOs into domain data. Reads join ID lists into
 * comma-separated strings, call one ScheduleApi method and map the result, mostly through
 * DtoMapper extension functions brought into scope with with(DtoMapper). Writes and reservations
 * build request bodies or IDs from the params and then map the reply in the same way. The class
 * keeps no state besides the api, and its methods share no data, so they can be called in any
 * order.
 */
package schedule2

import app.schedule.EventServiceParams
import app.schedule.GetScheduleParams
import app.schedule.ReserveSelroToParams
import app.schedule.ReserveTorreRexParams
import app.schedule.SaveScheduleFiltersParams
import app.schedule.ScheduleHelper
import app.schedule2.ReserveSelroToData
import app.schedule2.ReserveTorreRexData
import app.schedule2.ScheduleData
import app.schedule2.ScheduleFilters
import app.schedule2.ServiceFromSelectedClubsData
import app.schedule2.ServicesFromSelectedClubsData
import app.schedule2.TrainerFromSelectedClubsData
import app.schedule2.TrainersFromSelectedClubsData
import app.schedule2.TrainerUid
import service.ServiceId
import mapper.DtoMapper
import ru.galvofen.lifestyle.data.net.schedule.model.PartDayFilterDto
import ru.galvofen.lifestyle.data.net.schedule.model.PaymentTypeFilterDto
import ru.galvofen.lifestyle.data.net.schedule.model.ReserveTorreRexRequestBody
import ru.galvofen.lifestyle.data.net.schedule.model.AgeFilterDto
import ru.galvofen.lifestyle.data.net.schedule.model.SaveScheduleFiltersRequestBody
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePartDayFilter
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentTypeFilter

class ScheduleDataSourceImpl(private val api: ScheduleApi) : ScheduleHelper {

    override suspend fun getSchedule(params: GetScheduleParams): ScheduleData {
        return with(DtoMapper) {
            // An empty list becomes null, so the API gets null rather than an empty string; a
            // non-empty list such as two clubs a and b becomes "a,b".
            val toggledClubs = params.clubIds.ifEmpty { null }?.joinToString(
                separator = ",",
                transform = { ClubId -> ClubId.clubId },
            )

            // Trainer and service UIDs below follow the same rule: an empty list gives null,
            // otherwise the raw values are joined with commas.
            val toggledTrainers = params.trainerUids.ifEmpty { null }?.joinToString(
                separator = ",",
                transform = { TrainerUid -> TrainerUid.value },
            )

            val toggledServices = params.serviceUids.ifEmpty { null }?.joinToString(
                separator = ",",
                transform = { ServiceUid -> ServiceUid.value },
            )
            // All three filters and the chain code go in a single request, and its response feeds
            // every field of the returned ScheduleData.
            val drawerSchedulesDto = api.getSchedules(
                chainCode = params.chainCode,
                gymUids = toggledClubs,
                trainerUids = toggledTrainers,
                serviceUids = toggledServices,
            )

            // toSchedule, toWelbeLia and toScheduleClubData come from DtoMapper and resolve only
            // because of the enclosing with block.
            val schedules = drawerSchedulesDto.schedules.map { ScheduleDto ->
                ScheduleDto.toSchedule()
            }
            val objectives = drawerSchedulesDto.objectives.map { ObjectiveDto ->
                ObjectiveDto.toWelbeLia()
            }
            val clubs = drawerSchedulesDto.gyms.map { ClubDto ->
                ClubDto.toScheduleClubData()
            }

            // Without filters from the server, everything is allowed
            val scheduleFilters = drawerSchedulesDto.filters?.let { filtersDto ->
                val partDayFilters = filtersDto.partDayFilters.map { partDayDto ->
                    when (partDayDto) {
                        // Any DTO value other than these three falls into the else branch and maps
                        // to ALL, and an empty list is replaced by a list holding only ALL.
                        PartDayFilterDto.MORNING -> SchedulePartDayFilter.MORNING
                        PartDayFilterDto.AFTERNOON -> SchedulePartDayFilter.AFTERNOON
                        PartDayFilterDto.EVENING -> SchedulePartDayFilter.EVENING
                        else -> SchedulePartDayFilter.ALL
                    }
                }.ifEmpty { listOf(SchedulePartDayFilter.ALL) }
                val paymentTypeFilters =
                    filtersDto.paymentTypeFilters.map { paymentTypeFilterDto ->
                        when (paymentTypeFilterDto) {
                            // Payment types follow the same pattern: values other than FREE and
                            // PAID map to ALL, and an empty list becomes a list holding only ALL.
                            PaymentTypeFilterDto.FREE -> SchedulePaymentTypeFilter.FREE
                            PaymentTypeFilterDto.PAID -> SchedulePaymentTypeFilter.PAID
                            else -> SchedulePaymentTypeFilter.ALL
                        }
                    }.ifEmpty { listOf(SchedulePaymentTypeFilter.ALL) }
                // If ageFilters is missing, the minimum defaults to 0 while the maximum stays
                // null, the same values the fallback below uses.
                val minAgeInMonths = filtersDto.ageFilters?.ageMin ?: 0
                val maxAgeInMonths = filtersDto.ageFilters?.ageMax
                ScheduleFilters(
                    partDayFilters = partDayFilters,
                    paymentTypeFilters = paymentTypeFilters,
                    minAgeInMonths = minAgeInMonths,
                    maxAgeInMonths = maxAgeInMonths,
                )
            } ?: ScheduleFilters(
                partDayFilters = listOf(SchedulePartDayFilter.ALL),
                paymentTypeFilters = listOf(SchedulePaymentTypeFilter.ALL),
                minAgeInMonths = 0,
                maxAgeInMonths = null,
            )

            ScheduleData(
                tags = drawerSchedulesDto.tags,
                scheduleList = schedules,
                userObjectives = objectives,
                clubs = clubs,
                filters = scheduleFilters,
            )
        }
    }

    override suspend fun getServicesFromSelectedClubs(): ServicesFromSelectedClubsData {
        val allServicesDto = api.getServicesFromSelectedClubs()
        // distinctBy keeps only the first entry for each uid, so a service returned once per
        // selected club appears once in the result.
        val services = allServicesDto.services.distinctBy { it.uid }.map { ServiceDto ->
            ServiceFromSelectedClubsData(uid = ServiceId(ServiceDto.uid), name = ServiceDto.name)
        }

        return ServicesFromSelectedClubsData(services = services)
    }

    override suspend fun getTrainersFromSelectedClubs(): TrainersFromSelectedClubsData {
        val allEmployeesDto = api.getTrainersFromSelectedClubs()
        // Trainers are deduplicated by uid in the same way, with the first occurrence kept.
        val trainers = allEmployeesDto.trainers.distinctBy { it.uid }.map { TrainerDto ->
            TrainerFromSelectedClubsData(uid = TrainerUid(TrainerDto.uid), firstName = TrainerDto.firstName, lastName = TrainerDto.lastName)
        }

        return TrainersFromSelectedClubsData(trainers = trainers)
    }

    override suspend fun reserveSelroTo(params: ReserveSelroToParams): ReserveSelroToData {
        // The reservation sends only the raw club and training IDs, unwrapped from their wrapper
        // types.
        return with(DtoMapper) {
            val reservationDto = api.registerForWorkout(
                gymUid = params.clubId.clubId,
                docId = params.trainingId.value,
            )

            val services = reservationDto.services.map { ServiceDto ->
                ServiceDto.toDomain()
            }
            // The response may carry no schedule, in which case scheduleItem is null.
            val training = reservationDto.schedule?.toSchedule()
            // Both reservation paths map pageType through DtoMapper, so the returned page comes
            // from the server's reply.
            val page = reservationDto.pageType.toPageType()

            ReserveSelroToData(
                services = services,
                scheduleItem = training,
                pageType = page,
            )
        }
    }

    override suspend fun reserveTorreRex(params: ReserveTorreRexParams): ReserveTorreRexData {
        return with(DtoMapper) {
            // The single training ID is wrapped into a one-element serviceList in the request
            // body.
            val responseDto = api.reserveTorreRex(
                gymUid = params.clubId,
                body = ReserveTorreRexRequestBody(
                    trainerId = params.trainerId.value,
                    date = params.date,
                    serviceList = listOf(params.trainingId.value),
                ),
            )
            val services = responseDto.services.map { ServiceDto ->
                ServiceDto.toDomain()
            }
            val page = responseDto.pageType.toPageType()
            ReserveTorreRexData(
                services = services,
                pageType = page,
            )
        }
    }

    override suspend fun subscribeEvent(params: EventServiceParams): String {
        val response = api.getEventService(docId = params.docId)
        // A null results field is returned as an empty string, so callers never receive null.
        return response.results.orEmpty()
    }

    /** The filters go to the API under the names of their values (MORNING -> morning, FREE -> free). */
    override suspend fun saveScheduleFilters(params: SaveScheduleFiltersParams) {
        // valueOf throws IllegalArgumentException if a domain value's name has no DTO constant
        // with exactly that name, and the call then aborts before the request is sent.
        api.saveScheduleFilters(
            SaveScheduleFiltersRequestBody(
                params.timePeriods.map { PartDayFilterDto.valueOf(it.name) },
                params.paymentTypes.map { PaymentTypeFilterDto.valueOf(it.name) },
                AgeFilterDto(params.minAgeInMonths, params.maxAgeInMonths)
            )
        )
    }

    override suspend fun unsubscribeEvent(params: EventServiceParams): String {
        // Like subscribeEvent, this returns the response's results and falls back to an empty
        // string when they are null.
        val response = api.deleteEventService(docId = params.docId)
        return response.results.orEmpty()
    }
}

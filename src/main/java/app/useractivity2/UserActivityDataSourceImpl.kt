/*
 * Each public method makes one API request and turns its DTOs into the domain models the screens
 * use, replacing nullable fields with defaults instead of passing nulls on. Private extension
 * functions here convert the details and the planned activities. History entries go through
 * DtoMapper.toActivity, and the same mapper also formats the history's start date. No state is
 * kept between calls beyond the api and mapper given to the constructor, so the methods can be
 * called in any order.
 */
package app.useractivity2

import formatting.DateFormatter
import mapper.DtoMapper.toActivity
import mapper.DtoMapper.toActivityClub
import mapper.DtoMapper.toActivityPaymentStatus
import mapper.DtoMapper.toActivityService
import mapper.DtoMapper.toActivityTrainer
import mapper.DtoMapper.toActivityTrainingType
import app.schedule2.TrainingId
import ru.galvofen.lifestyle.data.net.useractivity.model.ClubUserActivityDto
import service.ServiceEntryId
import useractivity3.ActivityPlace
import useractivity3.ClubUserActivity
import useractivity3.PlannedUserActivities
import useractivity3.UserActivityObjective
import place.PlaceId
import ru.galvofen.lifestyle.data.net.useractivity.model.ClubUserActivityDetailsDto
import ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityDetailsServiceInfoDto
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityPaymentStatus
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityServiceEntryType
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityServiceType
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityStudentLevel
import useractivity3.ClubUserActivityDetails
import useractivity3.ExternalRefData
import useractivity3.OnlineRef
import useractivity3.UserActivityAdditionalParameters
import useractivity3.UserActivityClub
import useractivity3.UserActivityDetailsObjective
import useractivity3.UserActivityDetailsServiceCard
import useractivity3.UserActivityDetailsServiceEntry
import useractivity3.UserActivityDetailsServiceInfo
import useractivity3.UserActivityRoom
import useractivity3.UserActivityTrainer
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.data.net.useractivity.TrainerDto
import ru.galvofen.lifestyle.data.net.useractivity.model.ServicesDataResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityHintTypeDto
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityHintType
import useractivity3.ActivityEntry
import useractivity3.UserActivityBall
import useractivity3.UserActivityBallWithStats
import useractivity3.UserActivityCircle
import useractivity3.UserActivityCurrentObjective
import useractivity3.UserActivityHint
import useractivity3.UserActivityHintObjective

/**
 * The user's activities over UserActivityApi: the services and the trainers that the history's
 * filters offer, the activity history and the activity ball with its stats.
 */
class UserActivityDataSourceImpl(
    val api: UserActivityApi,
    val mapper: DateFormatter = DateFormatter(),
) {

    /** The services of the user's activities (the history's service filter). */
    suspend fun getActivities(): ServicesDataResponse = api.getServices()

    /**
     * The planned (upcoming) club activities, at most limit of them (all when null); totalCount is
     * the server's total of planned activities (the list's size when it sends none).
     */
    suspend fun getPlannedUserActivities(limit: Int?): PlannedUserActivities {
        // One request returns both the page and the total. For example, limit 3 with 12 planned on
        // the server gives three activities and totalCount 12. If totalPlanned is absent,
        // totalCount falls back to 3.
        val response = api.getPlannedActivities(limit)
        return PlannedUserActivities(
            activities = response.activities.map { it.toClubUserActivity() },
            totalCount = response.totalPlanned ?: response.activities.size,
        )
    }

    /**
     * A club activity's details (activities/{id}/club with its doc type). Missing values become
     * empty, zero, false or null; a missing doc type keeps the one asked for, a missing service type
     * is SERVICE, a missing entry type PERSONAL, a missing student level UNKNOWN and a missing
     * payment status IN_PROGRESS.
     */
    suspend fun getClubUserActivityDetails(
        trainingId: TrainingId,
        trainingType: ActivityTrainingType,
    ): ClubUserActivityDetails = api.getClubActivityDetails(trainingId.value, trainingType.value).toDetails(trainingId, trainingType)

    /**
     * Enum fields are converted by constant name with valueOf, so every DTO enum name must also
     * exist in the matching domain enum. A missing docId falls back to the requested id, so the
     * details keep the id that was asked for. price and each card's amount are copied without a
     * default.
     */
    private fun ClubUserActivityDetailsDto.toDetails(trainingId: TrainingId, trainingType: ActivityTrainingType) =
        ClubUserActivityDetails(
            trainingsId = TrainingId(docId ?: trainingId.value),
            services = serviceList.map { card ->
                UserActivityDetailsServiceCard(
                    uid = card.uid ?: "",
                    service = card.service.toServiceInfo(),
                    debt = card.debt ?: false,
                    amount = card.amount,
                )
            },
            startDate = startDate ?: "",
            endDate = endDate ?: "",
            club = gym?.let { UserActivityClub(uid = it.uid ?: "", name = it.name ?: "", phone = it.phone ?: "") },
            room = room?.let { UserActivityRoom(uid = it.uid ?: "", name = it.name ?: "") },
            trainer = employee?.let {
                // A missing employee gives a null trainer. A present employee with missing fields
                // gives a trainer of empty strings with canLeaveTip false.
                UserActivityTrainer(
                    uid = it.uid ?: "",
                    firstName = it.firstName ?: "",
                    lastName = it.lastName ?: "",
                    canLeaveTip = it.canLeaveTip ?: false,
                    code = it.code ?: "",
                )
            },
            additionalParameters = additionalParameter?.let {
                // The age bounds are passed through without a default, unlike the flags and the
                // level.
                UserActivityAdditionalParameters(
                    onlyMembers = it.onlyMembers ?: false,
                    onlyWithParents = it.onlyWithParents ?: false,
                    isPrePaid = it.isPrePaid ?: false,
                    isPreBooked = it.isPreBooked ?: false,
                    studentLevel = it.studentLevel?.let { level -> UserActivityStudentLevel.valueOf(level.name) }
                        ?: UserActivityStudentLevel.UNKNOWN,
                    ageMinMonth = it.ageMinMonth,
                    ageMaxMonth = it.ageMaxMonth,
                )
            },
            trainingType = docType?.let { ActivityTrainingType.valueOf(it.name) } ?: trainingType,
            duration = duration ?: 0.0,
            canCancel = canCancel ?: false,
            externalRefs = externalRefs.map { ExternalRefData(type = it.type ?: "", ref = it.ref ?: "") },
            urlZoom = urlZoom ?: "",
            objectives = objectives.map {
                // Objectives, external refs and online refs keep the server's order. Each
                // objective's DTO uid is stored as its id.
                UserActivityDetailsObjective(id = it.uid ?: "", name = it.name ?: "", color = it.color ?: "")
            },
            price = price,
            paymentStatus = paymentStatus?.let { UserActivityPaymentStatus.valueOf(it.name) } ?: UserActivityPaymentStatus.IN_PROGRESS,
            onlineRefs = onlineRefs.map { OnlineRef(type = it.type ?: "", ref = it.ref ?: "") },
            conditionsCancel = conditionsCancel ?: "",
        )

    /**
     * The receiver is nullable, so a card without a service still gets a service info: empty name,
     * type SERVICE, quantity 0 and no entries. orEmpty turns a missing entry list into an empty
     * one.
     */
    private fun UserActivityDetailsServiceInfoDto?.toServiceInfo() = UserActivityDetailsServiceInfo(
        name = this?.name ?: "",
        serviceType = this?.serviceType?.let { UserActivityServiceType.valueOf(it.name) } ?: UserActivityServiceType.SERVICE,
        quantity = this?.quantity ?: 0,
        entries = this?.entryList.orEmpty().map {
            // Entries keep the list's order. A missing duration becomes 0.0, and missing text
            // fields become empty strings.
            UserActivityDetailsServiceEntry(
                uid = it.uid ?: "",
                name = it.name ?: "",
                shortDescription = it.shortDescription ?: "",
                entryType = it.entryType?.let { type -> UserActivityServiceEntryType.valueOf(type.name) }
                    ?: UserActivityServiceEntryType.PERSONAL,
                duration = it.duration ?: 0.0,
                employeeKind = it.employeeKind ?: "",
                photo = it.photo ?: "",
            )
        },
    )

    /** As the history maps a club entry's activity: missing values become empty, false or null. */
    private fun ClubUserActivityDto.toClubUserActivity(): ClubUserActivity = ClubUserActivity(
        trainingId = TrainingId(docId ?: ""), trainingType = docType.toActivityTrainingType(),
        trainer = trainer?.toActivityTrainer(), name = name ?: "",
        startDate = startDate ?: "", endDate = endDate ?: "",
        canCancel = canCancel ?: false,
        photo = photo ?: "", paymentStatus = paymentStatus.toActivityPaymentStatus(),
        place = room?.let { ActivityPlace(uid = PlaceId(it.uid ?: ""), name = it.name ?: "") },
        club = gym?.toActivityClub(),
        services = serviceList.map { it.toActivityService() },
        serviceEntryId = serviceEntry?.let { ServiceEntryId(it) },
        objectives = objectives.map { dto ->
            UserActivityObjective(id = dto.uid ?: "", color = dto.color ?: "", name = dto.name ?: "")
        },
        canRepeatEnroll = canRegistrate ?: false,
        conditionsCancel = conditionsCancel ?: "",
    )

    /** The trainers of the user's activities (the history's trainer filter). */
    suspend fun getTrainers(): List<TrainerDto> = api.getTrainers().trainers

    /**
     * The history entries, newest first: at most limit of them (all when null); with monthsBehind,
     * only those from that many months back (from the start of that day) on.
     */
    suspend fun getUserActivitiesHistory(limit: Int?, monthsBehind: Int? = null): List<ActivityEntry> {
        // When monthsBehind is null, no start date is sent, so this parameter puts no lower bound
        // on the request. Otherwise the current date-time is moved back that many calendar months
        // (3 means three months before now), and the mapper formats the result for the request.
        val startDate = monthsBehind?.let {
            mapper.format(AppDateTime.currentDateTime.toLocalDateTime().minusMonths(it.toLong()), true, false)
        }
        // Only limit and startDate are set. The offset, the end date and every filter are sent as
        // null, so this asks for the unfiltered history from its first page.
        return api.getActivities(
            limit = limit,
            offset = null,
            startDate = startDate,
            endDate = null,
            filterTypes = null,
            filterObjectives = null,
            filterPayment = null,
            filterTrainers = null,
            filterServices = null,
        ).activities.map { it.toActivity(mapper) }
    }

    /** The activity ball (main/stats); missing values become empty, zero or false. */
    suspend fun getBallStats(): UserActivityBallWithStats {
        // The ball, the hint, the current objective and the counters all come from this single
        // response.
        val dto = api.getBallWithStats()
        return UserActivityBallWithStats(
            userActivityBall = UserActivityBall(
                dto.circles.map {
                    // Circles keep the server's order. Numeric fields default to 0 or 0f and
                    // isObjective to false, so no circle field is left null.
                    UserActivityCircle(
                        name = it.name ?: "", description = it.description ?: "",
                        activityValue = it.activityValue ?: 0f, position = it.position ?: 0f,
                        angle = it.angle ?: 0f, size = it.size ?: 0f, blur = it.blur ?: 0,
                        zIndex = it.zIndex ?: 0, color = it.color ?: "", isObjective = it.isObjective ?: false,
                    )
                },
            ),
            // A hint of an unknown type is dropped.
            hint = dto.hint?.type?.let { type ->
                UserActivityHint(
                    type = when (type) {
                        // The hint is built only when both the hint and its type are present. This
                        // when covers the three DTO types with no else branch, so a new DTO type
                        // must be mapped here before the code compiles.
                        UserActivityHintTypeDto.NO_OBJECTIVE -> UserActivityHintType.NO_OBJECTIVE
                        UserActivityHintTypeDto.DIFFERENT_OBJECTIVE -> UserActivityHintType.DIFFERENT_OBJECTIVE
                        UserActivityHintTypeDto.NO_VISITS -> UserActivityHintType.NO_VISITS
                    },
                    objective = dto.hint.objective?.let {
                        // The hint objective's DTO id is stored as uid, the reverse of the naming
                        // used for the details objectives.
                        UserActivityHintObjective(uid = it.id ?: "", color = it.color ?: "", name = it.name ?: "")
                    },
                )
            },
            currentObjective = dto.currentObjective?.let {
                // A missing current objective stays null rather than becoming an empty object.
                UserActivityCurrentObjective(
                    activitiesCount = it.activitiesCount ?: 0, uid = it.uid ?: "",
                    color = it.color ?: "", name = it.name ?: "",
                )
            },
            activitiesCount = dto.activitiesCount ?: 0,
            isShowInBody = dto.isShowInBody ?: false,
        )
    }
}

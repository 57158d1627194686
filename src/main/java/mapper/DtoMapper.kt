/*
 * Converts network DTOs from the lifestyle data layer into the app's domain and UI models: clubs,
 * loyalty levels, user profiles, trainers, services, service sets, payment history, schedule
 * items, objectives and user activities. Each conversion is an extension function declared inside
 * one object, and the larger ones delegate to the smaller ones. For example, a club goes through
 * the club type, segment, metro, department and week-day mappers. Schedule and trainer mapping
 * reuse the short-objective mapper, and an activity entry branches on its type and then uses the
 * training-type, payment-status, club, service and trainer mappers. Missing DTO values become
 * neutral defaults (empty string, false, zero, empty list), and a null enum becomes a fixed
 * fallback constant, so most resulting fields are non-null. No state is shared between calls; only
 * toActivity depends on an outside collaborator, the DateFormatter it is given.
 */
package mapper

import formatting.DateFormatter
import selfactivity3.UserSelfActivity
import selfactivity3.UserSelfActivityObjective
import paymenthistory.PaymentHistoryItem
import paymenthistory.PaymentHistoryPage
import paymenthistory.PaymentItem
import paymenthistory.PaymentOperation
import paymenthistory.PaymentReceipt
import app.schedule.week.Club
import app.schedule.week.ClubCoords
import app.schedule.week.ClubPhone
import app.schedule.week.ClubSegment
import app.schedule.week.ClubTag
import app.schedule.week.WeekDateData
import app.schedule.week.WeekDaysData
import app.schedule2.OnlineBroadcastReference
import app.schedule2.ScheduleClubData
import app.schedule2.ScheduleEmployee
import app.schedule2.ScheduleItem
import app.schedule2.ScheduleShortService
import app.schedule2.TrainingServiceData
import app.schedule2.TrainingId
import app.schedule2.UserShortObjective
import app.serviceset.ConstructorServiceEntry
import app.serviceset.ServiceOfServiceSet
import app.trainer.ClubTrainerDetailedData
import app.trainer.TrainerClubData
import app.trainer.TrainersData
import app.trainer.TrainingCategory
import app.trainer.TrainerId
import app.dashboard.UserFavorites
import app.user.model.PersonalManager
import app.user.model.UserData
import app.user.model.UserIdentity
import app.user.model.UserProfile
import app.user.model.UserToken
import loyalty.model.LoyaltyData
import objectives.welbelia.WelbeLiaData
import service.ServiceClub
import service.ServiceData
import service.ServiceItem
import service.ServiceId
import useractivity3.ActivityClub
import app.schedule.week.ClubIdRequest
import place.PlaceId
import service.ServiceEntryId
import useractivity3.ActivityEntry
import useractivity3.ActivityPlace
import useractivity3.ActivityService
import useractivity3.ActivityTrainer
import useractivity3.ClubUserActivity
import useractivity3.UserActivityObjective
import ru.galvofen.lifestyle.data.net.club.model.ClubDataDto
import ru.galvofen.lifestyle.data.net.club.model.ClubDataResponse
import ru.galvofen.lifestyle.data.net.club.model.ClubTypeDto
import ru.galvofen.lifestyle.data.net.club.model.DepartmentDataDto
import ru.galvofen.lifestyle.data.net.club.model.ClubGroupTypeDto as GroupTypeDto
import ru.galvofen.lifestyle.data.net.club.model.MetroDataDto
import ru.galvofen.lifestyle.data.net.club.model.SegmentDataDto
import ru.galvofen.lifestyle.data.net.club.model.SegmentTypeDto
import ru.galvofen.lifestyle.data.net.club.model.WeekDaysDataDto
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyDataDto
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyStatusDto
import ru.galvofen.lifestyle.data.net.paymenthistory.model.OperationTypeDto
import ru.galvofen.lifestyle.data.net.paymenthistory.model.PaymentHistoryPageResponse
import ru.galvofen.lifestyle.data.net.paymenthistory.model.RecordTypeDto
import ru.galvofen.lifestyle.data.net.schedule.model.DocTypeDto
import ru.galvofen.lifestyle.data.net.schedule.model.PageTypeDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleClubDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleItemStatusDto
import ru.galvofen.lifestyle.data.net.schedule.model.SchedulePaymentStatusDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleTypeDto
import ru.galvofen.lifestyle.data.net.schedule.model.StudentLevelDto
import ru.galvofen.lifestyle.data.net.schedule.model.TrainingServiceDto
import ru.galvofen.lifestyle.data.net.schedule.model.UserShortObjectiveDto
import ru.galvofen.lifestyle.data.net.service.model.ServiceClubDto
import ru.galvofen.lifestyle.data.net.service.model.ServiceDataDto
import ru.galvofen.lifestyle.data.net.service.model.ServiceDataResponse
import ru.galvofen.lifestyle.data.net.serviceset.model.ConstructorServiceEntryTypeDto
import ru.galvofen.lifestyle.data.net.serviceset.model.ServiceSetTypeDto
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageServiceDto
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageServiceTypeDto
import ru.galvofen.lifestyle.data.net.trainer.model.CategoryServiceTypeDto
import ru.galvofen.lifestyle.data.net.trainer.model.GymTypeBase
import ru.galvofen.lifestyle.data.net.trainer.model.TrainerDataDto
import ru.galvofen.lifestyle.data.net.trainer.model.TrainersResponse
import ru.galvofen.lifestyle.data.net.trainer.model.TrainingCategoryDto
import ru.galvofen.lifestyle.data.net.user.model.UserFavoritesDto
import ru.galvofen.lifestyle.data.net.user.model.UserProfileDto
import ru.galvofen.lifestyle.data.net.user.model.UserProfileResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.ActivityClubDto
import ru.galvofen.lifestyle.data.net.useractivity.model.ActivityPaymentStatusDto
import ru.galvofen.lifestyle.data.net.useractivity.model.ActivityServiceDto
import ru.galvofen.lifestyle.data.net.useractivity.model.ActivityTrainerInfoDto
import ru.galvofen.lifestyle.data.net.useractivity.model.ActivityTypeDto
import ru.galvofen.lifestyle.data.net.useractivity.model.FullUserActivityDto
import ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityCommonDto
import ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityTypeDto
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityLocationDto
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityTypeDto
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaDto
import ru.galvofen.lifestyle.domain.club.model.ClubGroupType
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.domain.club.model.SegmentType
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus
import ru.galvofen.lifestyle.domain.paymenthistory.model.OperationType
import ru.galvofen.lifestyle.domain.paymenthistory.model.RecordType
import ru.galvofen.lifestyle.domain.schedule.model.PageType
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleItemStatus
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel
import ru.galvofen.lifestyle.domain.schedule.model.TrainingType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.domain.serviceset.model.ConstructorServiceEntryType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceOfServiceSetType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityPaymentStatus
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus

/**
 * Holds no fields, so every mapper can be called from any thread in any order. Because the mappers
 * are member extensions of this object, a caller needs DtoMapper in scope, either through
 * with(DtoMapper) { dto.toClub() } or by importing the individual function from the object.
 */
object DtoMapper {

    // ========== ClubData ==========

    fun ClubDataDto.toClub(): Club = Club(
        uid = uid ?: "",
        name = name ?: "",
        type = type.toClubType(),
        address = address ?: "",
        segment = segment.toClubSegment(),
        coords = ClubCoords(coords?.latitude ?: 0.0, coords?.longitude ?: 0.0),
        metro = metro?.items?.map { it.toMetro() } ?: emptyList(),
        phone = phone ?: "",
        hasAccess = hasAccess ?: false,
        favorite = favorite ?: false,
        isBase = isBase ?: false,
        order = order ?: -1,
        image = photo ?: "",
        state = state ?: "",
        weekdaysTime = weekdaysTime ?: "",
        holidaysTime = holidaysTime ?: "",
        isNew = isNew ?: false,
        isRenovation = isRenovation ?: false,
        departments = departments.map { it.toDepartment() },
        groupType = when (groupType) {
            // The when is an expression over a nullable enum, so it must list every GroupTypeDto
            // constant plus null; adding a constant to the DTO enum stops compilation here until
            // it is mapped. In the surrounding Club build, a missing order becomes -1 rather than
            // 0, missing coordinates become 0.0, 0.0, and the department list is mapped as is
            // while the nullable week-day block goes through toWeekDays.
            GroupTypeDto.MY_CLUB -> ClubGroupType.MY_CLUB
            GroupTypeDto.ONLINE -> ClubGroupType.ONLINE
            GroupTypeDto.STUDIO -> ClubGroupType.STUDIO
            GroupTypeDto.OUTDOOR -> ClubGroupType.OUTDOOR
            GroupTypeDto.LUXURY -> ClubGroupType.LUXURY
            GroupTypeDto.CLASSIC -> ClubGroupType.CLASSIC
            GroupTypeDto.LIGHT -> ClubGroupType.LIGHT
            // A club with no group type is grouped as ONLINE, matching toClubType, which also
            // turns a null club type into ONLINE.
            null -> ClubGroupType.ONLINE
        },
        isFavorite = isFavorite ?: false,
        weekDays = weekDays.toWeekDays()
    )

    /**
     * Department contact data is stored in the domain as a ClubPhone; each missing name, phone or
     * opening-hours text becomes an empty string.
     */
    fun DepartmentDataDto.toDepartment(): ClubPhone = ClubPhone(
        name = name ?: "",
        phone = phone ?: "",
        weekdaysTime = weekdaysTime ?: "",
        holidaysTime = holidaysTime ?: ""
    )

    /**
     * The receiver is nullable, so a null entry in the metro item list still produces a ClubTag
     * with four empty strings instead of being dropped; the tag list therefore has as many
     * elements as the DTO list.
     */
    fun MetroDataDto?.toMetro(): ClubTag = ClubTag(
        name = this?.name ?: "",
        lineColor = this?.lineColor ?: "",
        lineName = this?.lineName ?: "",
        lineNumber = this?.lineNumber ?: ""
    )

    /**
     * A missing segment gives a ClubSegment with an empty name and the Classic type, so
     * Club.segment is never null.
     */
    fun SegmentDataDto?.toClubSegment(): ClubSegment = ClubSegment(
        name = this?.name ?: "",
        segmentType = when (this?.type) {
            // The DTO constants are lower case and the domain ones are capitalised; each maps to
            // its namesake.
            SegmentTypeDto.luxury -> SegmentType.Luxury
            SegmentTypeDto.classic -> SegmentType.Classic
            SegmentTypeDto.light -> SegmentType.Light
            // This branch covers both a segment with no type and a whole segment that is null,
            // because this?.type is null in both cases.
            null -> SegmentType.Classic
        }
    )

    /**
     * A null block yields empty dateUpdate and title and an empty date list. A null element inside
     * dates is not skipped; it becomes a WeekDateData whose four strings are all empty, so the
     * count of dates is kept.
     */
    fun WeekDaysDataDto?.toWeekDays(): WeekDaysData = WeekDaysData(
        dateUpdate = this?.dateUpdate ?: "",
        title = this?.title ?: "",
        dates = this?.dates?.map { date ->
            WeekDateData(
                dateEnd = date?.dateEnd ?: "",
                dateMessage = date?.dateMessage ?: "",
                dateStart = date?.dateStart ?: "",
                typeDay = date?.typeDay ?: ""
            )
        } ?: emptyList()
    )

    /**
     * Maps every club of the response in its original order; an empty clubsList gives an empty
     * list.
     */
    fun ClubDataResponse.toDomain(): List<Club> = clubsList.map { it.toClub() }

    // ========== Loyalty ==========

    fun LoyaltyDataDto.toDomain(): LoyaltyData = LoyaltyData(
        uid ?: "",
        color ?: "",
        current ?: false,
        levelPoints ?: 0,
        when (name) {
            // LoyaltyData is built with positional arguments in the order uid, color, current,
            // levelPoints, status, priority, privileges. uid and color are both strings, so
            // swapping those two constructor parameters would still compile and would silently
            // exchange the values. The else branch turns a null name, or any constant not listed
            // here, into LoyaltyStatus.DEFAULT.
            LoyaltyStatusDto.BASE -> LoyaltyStatus.BASE
            LoyaltyStatusDto.BRONZE -> LoyaltyStatus.BRONZE
            LoyaltyStatusDto.SILVER -> LoyaltyStatus.SILVER
            LoyaltyStatusDto.GOLD -> LoyaltyStatus.GOLD
            LoyaltyStatusDto.BLACK -> LoyaltyStatus.BLACK
            else -> LoyaltyStatus.DEFAULT
        },
        priority ?: 0,
        privileges ?: emptyList()
    )

    // ========== UserData ==========

    fun UserProfileResponse.toDomain(): UserData = UserData(
        userProfile = (userProfile?.toUserProfile()) ?: UserProfile(
            firstName = "", birthday = "", externalId = "", email = "", lastName = "",
            phone = "", rating = "", gender = UserGender.NONE, secondName = "",
            status = UserStatus.MISSING_PERSONAL_DATA, vipClient = false, photo = "",
            barcode = "", canUpdatePersonalData = false, emailVerified = false,
            balance = 0.0, registrationDate = "", cityCode = 0, holdingCode = null,
            personalManager = PersonalManager("", "", "", "", "", ""),
            isSupportChatVisible = false, subscriptionEmail = false, subscriptionSms = false
        ),
        userList = userList?.map { dto -> UserIdentity(name = dto.name ?: "", id = dto.uid ?: "") } ?: emptyList(),
        token = UserToken(access = token?.access ?: "", refresh = token?.refresh ?: "")
    )

    /**
     * An empty or missing gender gives NONE and an empty or missing status gives UNAUTHORIZED. By
     * contrast, the placeholder used when the whole profile is missing has MISSING_PERSONAL_DATA.
     * cityCode comes from chainCode.
     */
    fun UserProfileDto.toUserProfile(): UserProfile = UserProfile(
        firstName = firstName ?: "", birthday = birthdate ?: "", lastName = lastName ?: "",
        externalId = uid ?: "", email = email ?: "", phone = phone ?: "",
        rating = rating ?: "", gender = if (gender.isNullOrEmpty()) UserGender.NONE else UserGender.parse(gender),
        secondName = secondName ?: "",
        status = if (status.isNullOrEmpty()) UserStatus.UNAUTHORIZED else UserStatus.parse(status),
        vipClient = vipClient ?: false, photo = photo ?: "", barcode = barcode ?: "",
        canUpdatePersonalData = canUpdatePersonalData ?: false, emailVerified = emailVerified ?: false,
        balance = balance ?: 0.0, registrationDate = registrationDate ?: "",
        cityCode = chainCode ?: 0, holdingCode = holdingCode, isSupportChatVisible = isSupportChatVisible ?: false,
        subscriptionEmail = subscriptionEmail ?: false, subscriptionSms = subscriptionSms ?: false,
        // The profile DTO carries no personal manager.
        personalManager = null
    )

    // ========== Trainer ==========

    fun TrainerDataDto.toTrainer(): ClubTrainerDetailedData = ClubTrainerDetailedData(
        id = TrainerId(uid ?: ""), firstName = firstName ?: "", lastName = lastName ?: "",
        photo = photo ?: "",
        isMyTrainer = isMyTrainer ?: false,
        gender = gender ?: "",
        clubs = gym?.map { it.toGymType() } ?: emptyList(),
        isFavorite = liked ?: false,
        categories = categories?.map { it.toTrainingCategory() } ?: emptyList(),
        objectives = objectives?.map { it.toShortObjective() } ?: emptyList()
    )

    /**
     * The gym's type goes through toClubType, so a trainer's gym with no type is reported as
     * ONLINE; hasAccess defaults to false when missing.
     */
    fun GymTypeBase.toGymType(): TrainerClubData = TrainerClubData(
        id = uid ?: "", type = type.toClubType(), name = name ?: "", hasAccess = hasAccess ?: false
    )

    /**
     * Top-level objectives map to full WelbeLiaData, while objectives nested in each trainer
     * map to the short form.
     */
    fun TrainersResponse.toDomain(): TrainersData<ClubTrainerDetailedData> = TrainersData(
        trainers = trainers?.map { it.toTrainer() } ?: emptyList(),
        objectives = objectives?.map { it.toWelbeLia() } ?: emptyList()
    )

    /**
     * Only an explicit FITNESS service type gives EvdeTor.FITNESS; any other value, null included,
     * gives SPA. For example, a category with serviceType null ends up as SPA.
     */
    fun TrainingCategoryDto.toTrainingCategory(): TrainingCategory = TrainingCategory(
        name = name ?: "", serviceKind = serviceKind ?: "",
        evdeTor = if (serviceType == CategoryServiceTypeDto.FITNESS)
            EvdeTor.FITNESS
        else EvdeTor.SPA
    )

    // ========== Common enums ==========

    fun ClubTypeDto?.toClubType(): ClubType = when (this) {
        // This when must be exhaustive over ClubTypeDto plus null, so a new DTO constant must be
        // added here before the code compiles.
        ClubTypeDto.GYM -> ClubType.GYM
        ClubTypeDto.ONLINE -> ClubType.ONLINE
        ClubTypeDto.STUDIO -> ClubType.STUDIO
        ClubTypeDto.OUTDOOR -> ClubType.OUTDOOR
        // An unknown club type counts as ONLINE. toClub, toGymType and therefore trainer clubs all
        // share this fallback.
        null -> ClubType.ONLINE
    }

    /**
     * Turns the page-type DTO into its domain counterpart one to one.
     */
    fun PageTypeDto?.toPageType(): PageType = when (this) {
        PageTypeDto.ACTIVITY -> PageType.ACTIVITY
        PageTypeDto.PAYMENT -> PageType.PAYMENT
        // A missing page type falls back to ACTIVITY.
        null -> PageType.ACTIVITY
    }

    // ========== ServiceDataResponse → ServiceData ==========

    fun ServiceDataResponse.toDomain(): ServiceData = ServiceData(
        servicesList = services.map { it.toService() },
        tags = tags,
        userObjectives = objectives.map { it.toWelbeLia() }
    )

    /**
     * Both isFavorite and club come from the nested gym. With no gym, isFavorite is false and club
     * is null. The objective list is mapped inline into the same UserShortObjective shape that
     * toShortObjective produces.
     */
    fun ServiceDataDto.toService(): ServiceItem = ServiceItem(
        uid = ServiceId(uid.toString()),
        name = name ?: "",
        photo = photo ?: "",
        description = shortDescription ?: "",
        tags = tags,
        userObjectives = objectiveList.map { dto -> UserShortObjective(uid = dto.uid ?: "", name = dto.name ?: "", image = dto.image ?: "", color = dto.color ?: "") },
        isFavorite = gym?.liked ?: false,
        club = gym?.toClub(),
        bookingAvailable = bookingAvailable ?: false
    )

    /**
     * ServiceClub is filled positionally as uid, name, liked, hasAccess. The two strings are
     * adjacent and so are the two booleans, so the argument order must follow the constructor
     * exactly.
     */
    fun ServiceClubDto.toClub(): ServiceClub = ServiceClub(
        uid ?: "", name ?: "", liked ?: false, hasAccess ?: false
    )

    // ========== UserFavorites ==========

    fun UserFavoritesDto.toDomain(): UserFavorites.UserFavoriteServices =
        UserFavorites.UserFavoriteServices(
            count = count ?: 0,
            items = items?.map { it.toService() } ?: emptyList()
        )

    // ========== ServiceSet ==========

    fun UserPackageServiceDto.toDomain(): ServiceOfServiceSet = ServiceOfServiceSet(
        name = name ?: "",
        type = serviceType?.let { st ->
            when (st) {
                // The let block always returns a non-null constant, so the trailing elvis applies
                // only when serviceType itself is null, which gives UNKNOWN.
                UserPackageServiceTypeDto.PACKAGE -> ServiceOfServiceSetType.PACKAGE
                UserPackageServiceTypeDto.SERVICE -> ServiceOfServiceSetType.SERVICE
            }
        } ?: ServiceOfServiceSetType.UNKNOWN,
        quantity = quantity ?: 0,
        entries = entryList.map { dto -> ConstructorServiceEntry(
            uid = dto.uid ?: "",
            name = dto.name ?: "",
            shortDescription = dto.shortDescription ?: "",
            type = dto.entryType?.let { et ->
                when (et) {
                    // Entry types arrive in lower case and map to upper-case domain constants. A
                    // null entryType becomes UNKNOWN through the elvis below, and a missing
                    // duration becomes 0.
                    ConstructorServiceEntryTypeDto.personal -> ConstructorServiceEntryType.PERSONAL
                    ConstructorServiceEntryTypeDto.group -> ConstructorServiceEntryType.GROUP
                    ConstructorServiceEntryTypeDto.course -> ConstructorServiceEntryType.COURSE
                    ConstructorServiceEntryTypeDto.lesson -> ConstructorServiceEntryType.LESSON
                }
            } ?: ConstructorServiceEntryType.UNKNOWN,
            duration = dto.duration?.toInt() ?: 0,
            employeeKind = dto.employeeKind ?: "",
            photo = dto.photo ?: ""
        ) }
    )

    /**
     * The receiver is non-null and there is no fallback branch, so a caller holding a nullable
     * ServiceSetTypeDto must handle null before calling this.
     */
    fun ServiceSetTypeDto.toDomain(): ServiceSetType = when (this) {
        // CLIP_CARD and USER_PACKAGE map by name; a new DTO constant breaks compilation here until
        // it is mapped.
        ServiceSetTypeDto.CLIP_CARD -> ServiceSetType.CLIP_CARD
        ServiceSetTypeDto.USER_PACKAGE -> ServiceSetType.USER_PACKAGE
    }

    // ========== PaymentHistory ==========

    fun PaymentHistoryPageResponse.toPaymentHistoryPage(): PaymentHistoryPage =
        PaymentHistoryPage(
            items = items?.map { dto ->
                PaymentHistoryItem(
                    dateTime = dto.dateTime ?: "",
                    uid = dto.uid ?: "",
                    label = dto.label ?: "",
                    name = dto.name ?: "",
                    operationType = if (dto.type == OperationTypeDto.income) OperationType.INCOME else OperationType.INCOME_RETURN,
                    recordType = if (dto.recordType == RecordTypeDto.RECEIPT) RecordType.RECEIPT else RecordType.EXPENSE,
                    amount = dto.amount ?: 0.0,
                    operations = dto.operations?.map { operation ->
                        PaymentOperation(
                            label = operation.label ?: "", amount = operation.amount ?: 0.0
                        )
                    } ?: emptyList(),
                    payments = dto.payments?.map { payment ->
                        PaymentItem(
                            amount = payment.amount ?: 0.0, payer = payment.payer ?: "", type = payment.type ?: ""
                        )
                    } ?: emptyList(),
                    customerReceipt = PaymentReceipt(
                        documentNumber = dto.customerReceipt?.documentNumber ?: 0L,
                        fiscalSign = dto.customerReceipt?.fiscalSign ?: "",
                        ofd = dto.customerReceipt?.ofd ?: "",
                        ofdReceiptUrl = dto.customerReceipt?.ofdReceiptUrl ?: ""
                    )
                )
            } ?: emptyList(),
            isLastPage = isLastPage ?: true
        )

    // ========== Schedule ==========

    fun ScheduleDataDto.toSchedule(): ScheduleItem = ScheduleItem(
        name = name ?: "",
        trainingId = TrainingId(docId ?: ""),
        paymentStatus = when (paymentStatus) {
            // The camel-case DTO statuses map to upper-snake domain constants, so inProgress
            // becomes IN_PROGRESS and forPay becomes FOR_PAY.
            SchedulePaymentStatusDto.inProgress -> SchedulePaymentStatus.IN_PROGRESS
            SchedulePaymentStatusDto.debt -> SchedulePaymentStatus.DEBT
            SchedulePaymentStatusDto.paid -> SchedulePaymentStatus.PAID
            SchedulePaymentStatusDto.free -> SchedulePaymentStatus.FREE
            SchedulePaymentStatusDto.forPay -> SchedulePaymentStatus.FOR_PAY
            // A missing payment status is treated like forPay. The activity mapper's payment
            // fallback differs: there a null status gives IN_PROGRESS.
            null -> SchedulePaymentStatus.FOR_PAY
        },
        photo = photo ?: "",
        trainer = ScheduleEmployee(
            uid = trainer?.uid ?: "", firstName = trainer?.firstName ?: "", lastName = trainer?.lastName ?: "",
            description = trainer?.description,
            objectives = trainer?.objectives?.map { it.toShortObjective() } ?: emptyList()
        ),
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        roomName = roomName ?: "",
        enrolled = recorded ?: false,
        price = price ?: 0.0,
        canEnroll = canRecord ?: false,
        canCancel = canCancel ?: false,
        availablePlaces = availablePlaces ?: 0.0,
        type = when (type) {
            // Unlike toClubType, a null schedule type does not fall back to ONLINE here; it
            // becomes ScheduleType.UNKNOWN. In the same build, enrolled comes from recorded,
            // canEnroll from canRecord, and docId feeds both trainingId and docId.
            ScheduleTypeDto.GYM -> ScheduleType.GYM
            ScheduleTypeDto.ONLINE -> ScheduleType.ONLINE
            ScheduleTypeDto.STUDIO -> ScheduleType.STUDIO
            ScheduleTypeDto.OUTDOOR -> ScheduleType.OUTDOOR
            null -> ScheduleType.UNKNOWN
        },
        tags = tags,
        club = gym.toScheduleClubData(),
        objectives = objectives.map { it.toShortObjective() },
        ageMaxMonths = ageMax,
        ageMinMonths = ageMin,
        description = description ?: "",
        docId = this.docId ?: "",
        onlyMembers = onlyMembers ?: false,
        onlyWithParents = onlyWithParents ?: false,
        serviceKindName = serviceKindName,
        studentLevel = when (studentLevel) {
            // A null student level is read as ANY. ageMax and ageMin above are passed through
            // unchanged into fields named in months, and serviceKindName stays nullable.
            StudentLevelDto.ANY -> StudentLevel.ANY
            StudentLevelDto.HIGH -> StudentLevel.HIGH
            StudentLevelDto.MEDIUM -> StudentLevel.MEDIUM
            StudentLevelDto.BEGINNER -> StudentLevel.BEGINNER
            null -> StudentLevel.ANY
        },
        status = when (status) {
            // The DTO's inProgress becomes the domain's STARTED, so the names do not match one to
            // one here.
            ScheduleItemStatusDto.pending -> ScheduleItemStatus.PENDING
            ScheduleItemStatusDto.inProgress -> ScheduleItemStatus.STARTED
            ScheduleItemStatusDto.ended -> ScheduleItemStatus.ENDED
            // An item with no status is treated as PENDING, the same as an explicit pending
            // status.
            null -> ScheduleItemStatus.PENDING
        },
        onlineRefs = onlineRefs.map { dto -> OnlineBroadcastReference(type = dto.type ?: "", url = dto.url ?: "") },
        service = ScheduleShortService(uid = service?.uid ?: "", name = service?.name ?: ""),
        isEventPush = isEventPush ?: false,
        conditionsCancel = conditionsCancel ?: ""
    )

    /**
     * Builds a TrainingServiceData from the document id, the document type and the customer, with
     * an empty string when the customer is missing.
     */
    fun TrainingServiceDto.toDomain(): TrainingServiceData = TrainingServiceData(
        trainingId = TrainingId(docId ?: ""),
        trainingType = when (docType) {
            DocTypeDto.GROUP -> TrainingType.GROUP
            DocTypeDto.PERSONAL -> TrainingType.PERSONAL
            DocTypeDto.VISIT -> TrainingType.VISIT
            DocTypeDto.GUEST_VISIT -> TrainingType.GUEST_VISIT
            // An unrecognised or missing document type yields TrainingType.UNKNOWN rather than a
            // guessed type.
            null -> TrainingType.UNKNOWN
        },
        customer = customer ?: ""
    )

    /**
     * Shared by trainer objectives, schedule trainer objectives and schedule item objectives; each
     * missing text becomes an empty string.
     */
    fun UserShortObjectiveDto.toShortObjective(): UserShortObjective = UserShortObjective(
        uid = uid ?: "", name = name ?: "", image = image ?: "", color = color ?: ""
    )

    /**
     * The receiver is nullable, so a schedule item without a gym still gets a ScheduleClubData
     * with empty id, name and phone and hasAccess false; ScheduleItem.club is therefore never
     * null.
     */
    fun ScheduleClubDto?.toScheduleClubData(): ScheduleClubData = ScheduleClubData(
        id = this?.uid ?: "", name = this?.name ?: "", phone = this?.phone ?: "",
        hasAccess = this?.hasAccess ?: false
    )

    // ========== WelbeLia ==========

    fun WelbeLiaDto.toWelbeLia(): WelbeLiaData = WelbeLiaData(
        uid = uid ?: "", name = name ?: "", description = description ?: "",
        shortDescription = shortDescription ?: "", order = order ?: 0,
        isActual = actual ?: false, image = image ?: "",
        photos = photos ?: emptyList(), videos = videos ?: emptyList(),
        color = color ?: ""
    )

    // ========== Activity ==========

    fun UserActivityCommonDto.toActivity(formatter: DateFormatter): ActivityEntry {
        // A missing activity type is treated as CLUB, so the SELF branch runs only when the DTO
        // says SELF explicitly. The when covers exactly these two constants, so a new
        // UserActivityTypeDto constant stops compilation until it gets its own branch.
        return when (type ?: UserActivityTypeDto.CLUB) {
            UserActivityTypeDto.SELF -> {
                // The SELF branch requires activity to be a FullUserActivityDto. The unconditional
                // cast throws if activity is null or of another type, and the exception propagates
                // to the caller of toActivity.
                val self = this.activity as FullUserActivityDto
                // uid becomes activityId, with an empty string when it is missing.
                ActivityEntry.SelfActivity(
                    activityId = uid ?: "",
                    activity = UserSelfActivity(
                        type = self.type?.let { selfType ->
                            when (selfType) {
                                UserSelfActivityTypeDto.STRENGTH -> UserSelfActivityType.STRENGTH
                                UserSelfActivityTypeDto.CARDIO -> UserSelfActivityType.CARDIO
                                UserSelfActivityTypeDto.RUNNING -> UserSelfActivityType.RUNNING
                                UserSelfActivityTypeDto.FUNCTIONAL -> UserSelfActivityType.FUNCTIONAL
                                UserSelfActivityTypeDto.DANCING -> UserSelfActivityType.DANCING
                                UserSelfActivityTypeDto.YOGA -> UserSelfActivityType.YOGA
                                UserSelfActivityTypeDto.PILATES -> UserSelfActivityType.PILATES
                                UserSelfActivityTypeDto.GAME -> UserSelfActivityType.GAME
                                UserSelfActivityTypeDto.POOL -> UserSelfActivityType.POOL
                            }
                        },
                        location = when (self.location) {
                            // Location constants map by name. Further down, distance is multiplied
                            // by 1000 and truncated by toInt into distanceInMeters, so 2.5 gives
                            // 2500 and a null distance stays null. Duration defaults to 0.
                            UserSelfActivityLocationDto.GYM -> UserSelfActivityLocation.GYM
                            UserSelfActivityLocationDto.HOME -> UserSelfActivityLocation.HOME
                            UserSelfActivityLocationDto.OUTDOOR -> UserSelfActivityLocation.OUTDOOR
                            // A missing location counts as GYM. For startDate and endDate, a null
                            // or empty string gives a null date. Any other string is passed to
                            // formatter.parse and reduced to a LocalDate, and a parse failure
                            // propagates out of toActivity.
                            null -> UserSelfActivityLocation.GYM
                        },
                        durationInMinutes = self.duration ?: 0,
                        distanceInMeters = self.distance?.let { (it * 1000).toInt() },
                        startDate = self.startDate?.takeIf { it.isNotEmpty() }
                            ?.let { formatter.parse(it).toLocalDate() },
                        endDate = self.endDate?.takeIf { it.isNotEmpty() }
                            ?.let { formatter.parse(it).toLocalDate() },
                        objectives = self.objectiveList.map { dto ->
                            UserSelfActivityObjective(
                                id = dto.uid ?: "", name = dto.name ?: "", color = dto.color ?: ""
                            )
                        }
                    )
                )
            }
            // In the CLUB branch, activity may be null. Every field is read through ?. calls, so a
            // missing activity still yields a ClubUserActivity with empty strings and false flags,
            // UNKNOWN training type, IN_PROGRESS payment status and null trainer, place, club and
            // serviceEntryId.
            UserActivityTypeDto.CLUB -> {
                // This is the same activity object read in the SELF branch, here used as its
                // declared type without a cast.
                val cub = this.activity
                // canRepeatEnroll comes from canRegistrate. serviceEntryId is wrapped in
                // ServiceEntryId only when serviceEntry is present, and place is built from the
                // room's uid and name only when a room exists.
                ActivityEntry.ClubActivity(
                    activityId = uid ?: "",
                    activity = ClubUserActivity(
                        trainingId = TrainingId(cub?.docId ?: ""), trainingType = cub?.docType.toActivityTrainingType(),
                        trainer = cub?.trainer?.toActivityTrainer(), name = cub?.name ?: "",
                        startDate = cub?.startDate ?: "", endDate = cub?.endDate ?: "",
                        canCancel = cub?.canCancel ?: false,
                        photo = cub?.photo ?: "", paymentStatus = cub?.paymentStatus.toActivityPaymentStatus(),
                        place = cub?.room?.let { ActivityPlace(uid = PlaceId(it.uid ?: ""), name = it.name ?: "") },
                        club = cub?.gym?.toActivityClub(),
                        services = cub?.serviceList?.map { it.toActivityService() } ?: emptyList(),
                        serviceEntryId = cub?.serviceEntry?.let { ServiceEntryId(it) },
                        objectives = cub?.objectives?.map { dto ->
                            UserActivityObjective(id = dto.uid ?: "", color = dto.color ?: "", name = dto.name ?: "")
                        } ?: emptyList(),
                        canRepeatEnroll = cub?.canRegistrate ?: false,
                        conditionsCancel = cub?.conditionsCancel ?: ""
                    )
                )
            }
        }
    }

    /**
     * Maps the activity document type, including PREBOOKING, which the schedule's TrainingType
     * mapping has no branch for.
     */
    fun ActivityTypeDto?.toActivityTrainingType(): ActivityTrainingType = when (this) {
        ActivityTypeDto.GROUP -> ActivityTrainingType.GROUP
        ActivityTypeDto.PERSONAL -> ActivityTrainingType.PERSONAL
        ActivityTypeDto.VISIT -> ActivityTrainingType.VISIT
        ActivityTypeDto.GUEST_VISIT -> ActivityTrainingType.GUEST_VISIT
        ActivityTypeDto.PREBOOKING -> ActivityTrainingType.PREBOOKING
        // A missing document type gives UNKNOWN; toActivity relies on this when the club activity
        // or its docType is null.
        null -> ActivityTrainingType.UNKNOWN
    }

    /**
     * Maps the four activity payment states by name; this DTO enum has no for-pay state.
     */
    fun ActivityPaymentStatusDto?.toActivityPaymentStatus(): ActivityPaymentStatus = when (this) {
        ActivityPaymentStatusDto.IN_PROGRESS -> ActivityPaymentStatus.IN_PROGRESS
        ActivityPaymentStatusDto.DEBT -> ActivityPaymentStatus.DEBT
        ActivityPaymentStatusDto.PAID -> ActivityPaymentStatus.PAID
        ActivityPaymentStatusDto.FREE -> ActivityPaymentStatus.FREE
        // A null status falls back to IN_PROGRESS, which the CLUB branch of toActivity also gets
        // when the whole activity is missing.
        null -> ActivityPaymentStatus.IN_PROGRESS
    }

    /**
     * The club id is wrapped in ClubIdRequest; missing id, name or phone become empty strings.
     */
    fun ActivityClubDto.toActivityClub(): ActivityClub = ActivityClub(
        uid = ClubIdRequest(uid ?: ""), name = name ?: "", phone = phone ?: ""
    )

    /**
     * debt becomes hasDebt; a missing quantity gives 0 and a missing price gives 0.0.
     */
    fun ActivityServiceDto.toActivityService(): ActivityService = ActivityService(
        uid = ServiceId(uid ?: ""), name = name ?: "", hasDebt = debt ?: false,
        quantity = quantity ?: 0, photo = photo ?: "", price = price ?: 0.0
    )

    /**
     * Wraps the trainer id in TrainerId and fills empty strings for a missing name or photo;
     * toActivity calls this only when a trainer is present, otherwise the trainer stays null.
     */
    fun ActivityTrainerInfoDto.toActivityTrainer(): ActivityTrainer = ActivityTrainer(
        uid = TrainerId(uid ?: ""), firstName = firstName ?: "", lastName = lastName ?: "", photo = photo ?: ""
    )
}

/*
 * Fetches every planned activity from the data source in one call with no limit, puts each under
 * the local date parsed from its startDate, and flattens the buckets into one list of header rows
 * and item rows for the screen. toItemUi builds each activity row. It uses dateTimeUi for the
 * shown date and times and toPaymentStatusType for the payment badge. The three formatters are
 * created once per instance and shared by the header rows and dateTimeUi.
 */
package app.useractivity

import app.useractivity2.UserActivityDataSourceImpl
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityPaymentStatus
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityServiceUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityClubUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityDateTimeUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityTrainerUi
import useractivity3.ClubUserActivity
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The planned activities screen's list: the planned club activities grouped by the day they start
 * on (in the server's order), each day preceded by a header; an activity with two or more services
 * is a grouped item priced at their sum, any other is priced at its first service (0 without one).
 */
class GetPlannedActivitiesUseCase(private val source: UserActivityDataSourceImpl) {

    /**
     * DateTimeFormatter is immutable, so these are built once and reused across calls. dateTimeUi
     * takes zoned copies with withZone instead of changing them.
     */
    private val dayMonthFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN)

    private val hourMinuteFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN)

    private val longDayNameFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN)

    /**
     * groupBy keeps the order in which days first appear and the original order inside each day.
     * Activities on day A, then day B, then day A again give header A, both A items, header B and
     * then the B item. An empty response gives an empty list with no headers.
     */
    suspend fun getPlannedActivities(): List<UserActivityItemUi> =
        source.getPlannedUserActivities(limit = null).activities
            .groupBy { AppDateTime.parseDateTime(it.startDate).toLocalDate() }
            .flatMap { (date, activities) ->
                listOf(
                    UserActivityItemUi.HeaderUi(
                        date = date.format(dayMonthFormatter),
                        dayOfWeek = date.format(longDayNameFormatter),
                        isToday = AppDateTime.isToday(date),
                    )
                ) + activities.map { it.toItemUi() }
            }

    private fun ClubUserActivity.toItemUi(): UserActivityItemUi {
        // A missing club still produces a club row of three empty strings, so the row always
        // receives a club object.
        val club = UserActivityClubUi(club?.uid?.clubId ?: "", club?.name ?: "", club?.phone ?: "")
        val trainer = trainer?.let { UserActivityTrainerUi(it.uid.value, it.firstName, it.lastName, it.photo) }
        val paymentStatus = paymentStatus.toPaymentStatusType()
        val objectiveColors = objectives.map { it.color }
        // Worked pricing: no services gives price 0.0, and one service at 500.0 gives 500.0.
        // Services at 500.0 and 300.0 give a grouped item priced 800.0 that also lists both
        // services.
        return when (services.size) {
            0, 1 -> UserActivityItemUi.ActivityInfoUi(
                uid = trainingId.value,
                club = club,
                startDate = startDate,
                endDate = endDate,
                dateAndTime = dateTimeUi(startDate, endDate),
                name = name,
                photo = photo,
                trainer = trainer,
                roomName = place?.name,
                paymentStatus = paymentStatus,
                canCancel = canCancel,
                trainingType = trainingType,
                objectiveColors = objectiveColors,
                price = services.firstOrNull()?.price ?: 0.0,
                serviceId = primaryServiceId,
                conditionsCancel = conditionsCancel,
            )
            else -> UserActivityItemUi.GroupedActivityInfoUi(
                uid = trainingId.value,
                club = club,
                startDate = startDate,
                endDate = endDate,
                name = name,
                dateAndTime = dateTimeUi(startDate, endDate),
                trainer = trainer,
                roomName = place?.name,
                paymentStatus = paymentStatus,
                canCancel = canCancel,
                trainingType = trainingType,
                objectiveColors = objectiveColors,
                price = services.sumOf { it.price },
                serviceId = primaryServiceId,
                serviceList = services.map {
                    // Each service keeps its own price, quantity and debt flag, in the server's
                    // order, so the grouped row can break its summed price down.
                    ActivityServiceUi(it.uid.value, it.name, it.hasDebt, it.quantity, it.photo, it.price)
                },
                conditionsCancel = conditionsCancel,
            )
        }
    }

    /**
     * A start ending in 'Z' is UTC: both times are then shown in the device's zone. Today is the
     * start's own date against today's.
     */
    private fun dateTimeUi(start: String, end: String): UserActivityDateTimeUi {
        // An empty start string has no last character, so it counts as not zoned.
        val zoned = start.lastOrNull() == 'Z'
        val dateFormatter = if (zoned) dayMonthFormatter.withZone(ZoneId.systemDefault()) else dayMonthFormatter
        val timeFormatter = if (zoned) hourMinuteFormatter.withZone(ZoneId.systemDefault()) else hourMinuteFormatter
        val startDateTime = AppDateTime.parseDateTime(start)
        val endDateTime = AppDateTime.parseDateTime(end)
        // The end time uses the formatter chosen from the start, so start and end are always
        // formatted the same way even if only the start ends in 'Z'.
        return UserActivityDateTimeUi(
            date = startDateTime.format(dateFormatter),
            startTime = startDateTime.format(timeFormatter),
            endTime = endDateTime.format(timeFormatter),
            isToday = AppDateTime.isToday(startDateTime.toLocalDate()),
        )
    }

    /** As the schedule shows payment: paid shows as paid (DEBT_PAID). */
    private fun ActivityPaymentStatus.toPaymentStatusType(): PaymentStatusType = when (this) {
        // The when has no else branch, so a new ActivityPaymentStatus constant will not compile
        // until it is mapped here.
        ActivityPaymentStatus.FREE -> PaymentStatusType.FREE
        ActivityPaymentStatus.PAID -> PaymentStatusType.DEBT_PAID
        ActivityPaymentStatus.DEBT -> PaymentStatusType.DEBT
        ActivityPaymentStatus.DEBT_PAID -> PaymentStatusType.DEBT_PAID
        ActivityPaymentStatus.IN_PROGRESS -> PaymentStatusType.IN_PROGRESS
    }
}

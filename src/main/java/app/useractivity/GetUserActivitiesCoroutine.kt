/*
 * Collects the planned-activities flow and turns each successful result into one flat list for the
 * screen. Activities are grouped by the calendar day they start on, and each group becomes a
 * HeaderUi followed by its items. The whole list then replaces userActivities in the state. The
 * loading flag is raised when collection starts and cleared however the flow ends. A failed result
 * only shows an error, and later emissions are still handled.
 */
package app.useractivity

import app.mapping2.toPaymentStatusUi
import app.mapping2.toUserActivityClubUi
import app.mapping2.toUserActivityDateTimeUi
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityServiceUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityTrainerUi
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesViewModel
import usecase.GetPlannedUserActivitiesUseCase
import useractivity2.GetPlannedUserActivitiesUseCaseParams

/**
 * Loads the planned user activities, groups them by the day they start on and
 * puts them into the state, each day preceded by a header item. Activities with
 * more than one service are shown as grouped items.
 */
internal suspend fun UserActivitiesViewModel.getUserActivitiesCoroutine(
    useCase: GetPlannedUserActivitiesUseCase,
) {
    // Passed once to invokeFlow; its only argument is null.
    val params = GetPlannedUserActivitiesUseCaseParams(null)
    // The three formatters are read once into locals, so every emission of this collection formats
    // with the same instances.
    val dayMonthFormatter = this.dayMonthFormatter
    val hourMinuteFormatter = this.hourMinuteFormatter
    val longDayNameFormatter = this.longDayNameFormatter

    useCase
        .invokeFlow(params)
        .onStart {
            // Clearing areUserActivitiesEmpty together with setting isLoading keeps an earlier
            // empty state from showing while a new load runs.
            updateState { copy(isLoading = true, areUserActivitiesEmpty = false) }
        }
        .onCompletion {
            // onCompletion also runs when the flow throws or the collecting coroutine is
            // cancelled, so isLoading is reset on every exit path.
            updateState { copy(isLoading = false) }
        }
        .collect { result ->
            val failure = result.exceptionOrNull()
            if (failure != null) {
                showErrorWithDefaults(failure)
                // Skips only this emission: the state keeps its previous list and collection goes
                // on with the next result.
                return@collect
            }
            // Cannot throw here, since a failed result was handled above.
            val activities = result.getOrThrow()

            // groupBy keeps days in the order their first activity appears and keeps source order
            // inside each day, so screen order follows the use case order. Example: starts on day
            // D1 at 10:00, D2 at 09:00 and D1 at 18:00 give D1 -> [first, third] and D2 ->
            // [second].
            val dateActivities =
                activities.activities.groupBy { clubUserActivity ->
                    AppDateTime
                        .parseDateTime(clubUserActivity.startDate)
                        .toLocalDate()
                }

            val userActivitiesUi =
                dateActivities.map { (date, usersActivities) ->
                    date to
                        usersActivities.map { userActivity ->
                            when (userActivity.services.size) {
                                // Zero or one service gives a plain item priced at that service's
                                // price, or 0.0 when there is no service. Two or more give a
                                // grouped item priced at the sum, so 500.0 and 300.0 make 800.0,
                                // and that item also lists every service.
                                0, 1 ->
                                    UserActivityItemUi.ActivityInfoUi(
                                        uid = userActivity.trainingId,
                                        club = userActivity.club.toUserActivityClubUi(),
                                        startDate = userActivity.startDate,
                                        endDate = userActivity.endDate,
                                        dateAndTime =
                                            toUserActivityDateTimeUi(
                                                userActivity.startDate,
                                                userActivity.endDate,
                                                dayMonthFormatter,
                                                hourMinuteFormatter,
                                            ),
                                        name = userActivity.name,
                                        photo = userActivity.photo,
                                        trainer =
                                            userActivity.trainer?.let { clubTrainer ->
                                                UserActivityTrainerUi(
                                                    uid = clubTrainer.uid,
                                                    firstName = clubTrainer.firstName,
                                                    lastName = clubTrainer.lastName,
                                                    photo = clubTrainer.photo,
                                                )
                                            },
                                        roomName = userActivity.place?.name,
                                        paymentStatus = userActivity.paymentStatus.toPaymentStatusUi(),
                                        canCancel = userActivity.canCancel,
                                        trainingType = userActivity.trainingType,
                                        objectiveColors = userActivity.objectives.map { it.color },
                                        userActivity.services.firstOrNull()?.price ?: 0.0,
                                        userActivity.comment,
                                        conditionsCancel = userActivity.conditionsCancel,
                                    )
                                else ->
                                    UserActivityItemUi.GroupedActivityInfoUi(
                                        userActivity.trainingId,
                                        userActivity.club.toUserActivityClubUi(),
                                        userActivity.startDate,
                                        userActivity.endDate,
                                        userActivity.name,
                                        toUserActivityDateTimeUi(
                                            userActivity.startDate,
                                            userActivity.endDate,
                                            dayMonthFormatter,
                                            hourMinuteFormatter,
                                        ),
                                        userActivity.trainer?.let { clubTrainer ->
                                            UserActivityTrainerUi(
                                                uid = clubTrainer.uid,
                                                firstName = clubTrainer.firstName,
                                                lastName = clubTrainer.lastName,
                                                photo = clubTrainer.photo,
                                            )
                                        },
                                        userActivity.place?.name,
                                        userActivity.paymentStatus.toPaymentStatusUi(),
                                        userActivity.canCancel,
                                        userActivity.trainingType,
                                        userActivity.objectives.map { it.color },
                                        // Total price of all services of the activity
                                        userActivity.services.sumOf { it.price },
                                        userActivity.comment,
                                        userActivity.services.map { service ->
                                            ActivityServiceUi(
                                                service.uid,
                                                service.name,
                                                service.isSelected,
                                                service.count,
                                                service.currency,
                                                service.price,
                                            )
                                        },
                                        userActivity.conditionsCancel,
                                    )
                            }
                        }
                }.flatMap { (date, usersActivitiesUiForDate) ->
                    val formattedDate = date.format(dayMonthFormatter)
                    // The day name is formatted from the same group key as the header date, so
                    // both describe the day that every item below the header starts on.
                    val longDayName = date.format(longDayNameFormatter)
                    // isToday is computed when this emission is mapped and stays as it is in the
                    // state if the day changes while the screen is open.
                    val isToday = AppDateTime.isToday(date)
                    val header =
                        UserActivityItemUi.HeaderUi(
                            date = formattedDate,
                            day = longDayName,
                            isToday = isToday,
                        )
                    // With the example above the result is [Header D1, first, third, Header D2,
                    // second]; an empty result gives an empty list with no headers.
                    listOf(header) + usersActivitiesUiForDate
                }

            // areUserActivitiesEmpty comes from the raw activities, not from the built list, which
            // holds headers as soon as any activity exists.
            updateState {
                copy(
                    areUserActivitiesEmpty = activities.activities.isEmpty(),
                    userActivities = userActivitiesUi,
                )
            }
        }
}

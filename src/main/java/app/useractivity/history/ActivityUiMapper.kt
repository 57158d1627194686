/*
 * Converts activity history entries from the domain model into list item models for the UI. Club
 * entries and self-guided entries each map to their own item type. Both copy their nested
 * objectives into UI objectives, and the self-activity enums are translated constant by constant.
 */
package app.useractivity.history

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityLocationUi
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityObjectiveUi
import useractivity.UserActivityHistoryItem
import useractivity3.ActivityEntry

object ActivityUiMapper {

    fun toUiModel(item: ActivityEntry): UserActivityHistoryItem {
        // This when is an expression without an else, so it must be exhaustive; a new
        // ActivityEntry subtype fails to compile until it gets a branch.
        return when (item) {
            is ActivityEntry.ClubActivity -> UserActivityHistoryItem.ClubActivityItem(
                docId = item.activity.trainingId.value,
                photo = item.activity.photo,
                type = item.activity.trainingType,
                place = item.activity.place,
                club = item.activity.club,
                name = item.activity.name,
                trainer = item.activity.trainer,
                serviceId = item.activity.primaryServiceId,
                startDate = AppDateTime.parseDateTime(
                    item.activity.startDate
                ).toLocalDate(),
                serviceEntryId = item.activity.serviceEntryId?.value,
                objectives = ArrayList(item.activity.objectives.map {
                    // The objectives are copied into a new ArrayList of UI objects that keep id,
                    // color and name. The club start date above is parsed from a string and
                    // reduced to a date, which drops the time of day.
                    UserActivityObjectiveUi(it.id, it.color, it.name)
                }),
                canRepeatEnroll = item.activity.canRepeatEnroll
            )

            is ActivityEntry.SelfActivity -> UserActivityHistoryItem.SelfActivityItem(
                uid = item.activityId,
                location = when (item.activity.location) {
                    // Locations map one to one. With no else, adding a domain location constant
                    // makes this when fail to compile until the new constant is mapped.
                    UserSelfActivityLocation.GYM -> UserSelfActivityLocationUi.GYM
                    UserSelfActivityLocation.HOME -> UserSelfActivityLocationUi.HOME
                    UserSelfActivityLocation.OUTDOOR -> UserSelfActivityLocationUi.OUTDOOR
                },
                type = item.activity.type?.let { type ->
                    when (type) {
                        // This runs only for a non-null type, so a missing type stays null in the
                        // UI item. Each domain type maps to the UI constant of the same name.
                        UserSelfActivityType.STRENGTH -> UserSelfActivityTypeUi.STRENGTH
                        UserSelfActivityType.CARDIO -> UserSelfActivityTypeUi.CARDIO
                        UserSelfActivityType.RUNNING -> UserSelfActivityTypeUi.RUNNING
                        UserSelfActivityType.FUNCTIONAL -> UserSelfActivityTypeUi.FUNCTIONAL
                        UserSelfActivityType.DANCING -> UserSelfActivityTypeUi.DANCING
                        UserSelfActivityType.YOGA -> UserSelfActivityTypeUi.YOGA
                        UserSelfActivityType.PILATES -> UserSelfActivityTypeUi.PILATES
                        UserSelfActivityType.GAME -> UserSelfActivityTypeUi.GAME
                        UserSelfActivityType.POOL -> UserSelfActivityTypeUi.POOL
                    }
                },
                durationInMinutes = item.activity.durationInMinutes,
                distanceInMeters = item.activity.distanceInMeters,
                startDate = item.activity.startDate,
                objectives = ArrayList(item.activity.objectives.map {
                    // The self-activity start date passes through unchanged, unlike the club
                    // branch, which parses its string and keeps only the date.
                    UserActivityObjectiveUi(it.id, it.color, it.name)
                })
            )
        }
    }

}

package mappers

import app.appointment.selfactivity.UserSelfActivityLocationUi
import app.resources3.StringIds
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation

/**
 * The location chip of the self activity screen: the location's wire value as its id, its label.
 */
fun UserSelfActivityLocation.toSelfActivityLocationUi(isDefault: Boolean): UserSelfActivityLocationUi =
    UserSelfActivityLocationUi(value, isDefault, when (this) {
        UserSelfActivityLocation.HOME -> StringIds.self_activity_location_home
        UserSelfActivityLocation.OUTDOOR -> StringIds.self_activity_location_outdoor
        UserSelfActivityLocation.GYM -> StringIds.self_activity_location_gym
    })

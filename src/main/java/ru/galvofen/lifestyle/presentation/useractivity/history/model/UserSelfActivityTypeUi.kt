package ru.galvofen.lifestyle.presentation.useractivity.history.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * Kind of self-recorded activity. Each entry carries the string resource for its label and the
 * drawable for its icon, so a screen needs only the enum value to render both. Adding an entry
 * requires both resources.
 */
enum class UserSelfActivityTypeUi (
    @get:StringRes val labelRes: Int,
    @get:DrawableRes val iconRes: Int,
) {
    STRENGTH(
        labelRes = StringIds.user_self_history_activity_type_strength,
        iconRes = DrawableIds.img_user_self_activity_strength,
    ),
    CARDIO(
        labelRes = StringIds.user_self_history_activity_type_cardio,
        iconRes = DrawableIds.img_user_self_activity_cardio,
    ),
    RUNNING(
        labelRes = StringIds.user_self_history_activity_type_running,
        iconRes = DrawableIds.img_user_self_activity_runinig,
    ),
    FUNCTIONAL(
        labelRes = StringIds.user_self_history_activity_type_functional,
        iconRes = DrawableIds.img_user_self_activity_functional,
    ),
    DANCING(
        labelRes = StringIds.user_self_history_activity_type_dancing,
        iconRes = DrawableIds.img_user_self_activity_dance,
    ),
    YOGA(
        labelRes = StringIds.user_self_history_activity_type_yoga,
        iconRes = DrawableIds.img_user_self_activity_yoga,
    ),
    PILATES(
        labelRes = StringIds.user_self_history_activity_type_pilates,
        iconRes = DrawableIds.img_user_self_activity_pilates,
    ),
    GAME(
        labelRes = StringIds.user_self_history_activity_type_game,
        iconRes = DrawableIds.img_user_self_activity_game,
    ),
    POOL(
        labelRes = StringIds.user_self_history_activity_type_pool,
        iconRes = DrawableIds.img_user_self_activity_pool,
    );

    /** The label under the name that the self-activity screens read. */
    val titleRes: Int get() = labelRes

    /** Whether the self activity screen asks for a distance: the kinds measured by it (running, swimming). */
    val hasDistance: Boolean get() = this == RUNNING || this == POOL

    /** The wire value (the lowercase constant name, as fromValue reads it). */
    val id: String get() = name.lowercase()

    companion object {
        /** The entry for a wire value ("strength", "yoga" ...: the lowercase constant name), or null. */
        fun fromValue(value: String?): UserSelfActivityTypeUi? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}

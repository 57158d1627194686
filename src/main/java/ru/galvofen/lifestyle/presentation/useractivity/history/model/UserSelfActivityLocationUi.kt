/*
 * Lists the three places a self-recorded activity can happen, each tied to the label text and icon
 * that the history screens show for it.
 */
package ru.galvofen.lifestyle.presentation.useractivity.history.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * Each constant holds a string resource for its label and a drawable for its icon; the annotations
 * on the getters let lint check callers.
 */
enum class UserSelfActivityLocationUi (
    @get:StringRes val labelRes: Int,
    @get:DrawableRes val iconRes: Int,
) {
    GYM(
        labelRes = StringIds.user_self_history_activity_location_gym,
        iconRes = DrawableIds.img_user_self_activity_gym,
    ),
    HOME(
        labelRes = StringIds.user_self_history_activity_location_home,
        iconRes = DrawableIds.img_user_self_activity_home,
    ),
    OUTDOOR(
        labelRes = StringIds.user_self_history_activity_location_outdoor,
        iconRes = DrawableIds.img_user_self_activity_outdoor,
    );
}

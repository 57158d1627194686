/*
 * Lists the hint kinds the statistics hint card can show, each bundling title, description and
 * action string resources with an icon drawable. The card reads all four ids when a hint is
 * assigned. It appends the colored objective name only for NO_OBJECTIVE and DIFFERENT_OBJECTIVE.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statistics.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources3.DrawableIds
import app.resources3.StringIds

enum class UserActivityHintTypeUi(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val actionResId: Int,
    @DrawableRes val iconResId: Int
) {
    /**
     * The card's button reports this type through onActionClick.
     */
    NO_OBJECTIVE(
        StringIds.activity_hint_no_objective_title,
        StringIds.activity_hint_no_objective_description,
        StringIds.activity_hint_no_objective_action,
        DrawableIds.ic_hint_objective
    ),
    /**
     * The card's button reports this type through onLearnMore.
     */
    DIFFERENT_OBJECTIVE(
        StringIds.activity_hint_different_objective_title,
        StringIds.activity_hint_different_objective_description,
        StringIds.activity_hint_different_objective_action,
        DrawableIds.ic_hint_different_objective
    ),
    /**
     * The card's button reports this type through onDismiss and adds no objective name.
     */
    NO_VISITS(
        StringIds.activity_hint_no_visits_title,
        StringIds.activity_hint_no_visits_description,
        StringIds.activity_hint_no_visits_action,
        DrawableIds.ic_hint_no_visits
    )
}

/*
 * Lists the onboarding steps, each pairing the string resources for its title and description with
 * the drawable used as its arrow.
 */
package ru.galvofen.lifestyle.presentation.common.customview.onboard

import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * The resource ids are read in showStep to fill the step's title, description and arrow image.
 */
enum class OnboardType(
    val titleRes: Int,
    val descriptionRes: Int,
    val arrowRes: Int
) {
    USER_OBJECTIVE(
        StringIds.user_objective_onboarding_title,
        StringIds.user_objective_onboarding_description,
        DrawableIds.ic_path_arrow,
    ),
    SELECT_CLUB(
        StringIds.club_onboarding_title,
        StringIds.club_onboarding_description,
        DrawableIds.ic_path_arrow_club
    ),
    LINKED_ACCOUNTS(
        StringIds.linked_accounts_onboarding_title,
        StringIds.linked_accounts_onboarding_description,
        DrawableIds.ic_path_arrow_linked_accounts
    ),
}

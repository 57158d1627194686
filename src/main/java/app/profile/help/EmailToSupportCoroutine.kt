/*
 * Looks up the user's uid and opens the support dialog with a localized title and the support URL
 * joined to that uid.
 */
package app.profile.help

import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel
import textutils.concatStrings

// Body of the coroutine launched by ProfileHelpViewModel.onEmailToSupportClicked.
suspend fun emailToSupportCoroutine(
    viewModel: ProfileHelpViewModel
) {
    // If getOrNull returns null, uid is null and no exception leaves this function.
    val uid = (viewModel.userProfileManager.fetchClubTypes().getOrNull())?.uid

    viewModel.showDialogWithDefaults(
        viewModel.supportUrl concatStrings uid,
        viewModel.resProvider.getString(
            StringIds.profile_help_send_email_title
        )
    )
}

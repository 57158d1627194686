/*
 * Acts as a single click listener for many screens, choosing a behavior from the integer type
 * given at construction and casting target to the matching fragment, view, holder or lambda.
 * Depending on the type, it forwards clicks, navigates back, resets filters, launches view-model
 * coroutines, tracks analytics, or handles the biometric switch with dialogs and snackbars. The
 * type and the target must match, because a mismatched pair throws ClassCastException only when
 * the click happens. Any type outside 0 to 14 falls to the notifications case.
 */
package app.ui.helpers

import android.view.View

class DelegatingClickListener(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Type 0 replays the click on the loading button, so that button's own click handling
            // runs.
            0 -> (target as ru.galvofen.lifestyle.ui.view.TextLoadingButton).callOnClick()
            1 -> {
                var viewModel =
                    (target as ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment)
                        .getStatefulViewModel()
                // The profile event is emitted only while the view model's params are enabled;
                // otherwise the click does nothing.
                if (viewModel.params.isEnabled) {
                    viewModel.appEvents.emit(app.events4.ShowProfileEvent)
                }
            }

            // Type 2 treats target as a plain callback and runs it.
            2 -> (target as () -> Unit).invoke()
            3 -> {
                var profileFragment =
                    target as ru.galvofen.lifestyle.presentation.profile.ProfileFragment
                // Asks for confirmation before leaving the profile; the positive button carries
                // action code 2 bound to the fragment, and the neutral button cancels.
                app.ui.extensions.FragmentExtensions.showAlertDialog(
                    profileFragment,
                    title = profileFragment.getString(app.resources3.StringIds.profile_dialog_title),
                    message = profileFragment.getString(app.resources3.StringIds.profile_dialog_message),
                    positiveCommand = app.resources3.StringIds.profile_dialog_exit,
                    positiveCommandAction = app.selfactivity.navigation.FragmentActionRefs(
                        2,
                        profileFragment
                    ),
                    neutralCommand = app.resources3.StringIds.action_cancellation,
                    themeRes = app.resources3.StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
                )
            }

            4 -> {
                var fragment =
                    target as trainers.TrainersBaseFragment
                var viewModel =
                    fragment.getStatefulViewModel() as trainers.BaseTrainersViewModel
                // The all-filter is selected and the state is updated before filterTrainersByName
                // runs, so the name filtering sees the reset filter.
                viewModel.selectFilter(viewModel.filterDelegate.getAllFilter())
                viewModel.updateState(app.appointment.spa.DispatchingStateLambda(4, ""))
                viewModel.filterTrainersByName()
            }

            5 -> {
                var viewModel =
                    (target as ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment)
                        .getStatefulViewModel()
                // Launches the buy-club-card handler as a coroutine in a scope obtained for the
                // view model.
                app.coroutines.CoroutineLauncher.launch(
                    app.scopes.ViewModelScopes.scopeOf(viewModel),
                    block = lorneto.BuyClubCardClickedHandler(viewModel, null)
                )
            }

            6 -> {
                var profileSettingsFragment =
                    target as ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
                // checked is read before the switch is set to the opposite value, and every branch
                // below tests this captured value, not the new one.
                var checked =
                    (profileSettingsFragment.getBinding() as ru.galvofen.lifestyle.databinding.FragmentProfileSettingsBinding).useBiometricsSwitch.isChecked
                // The PIN flag comes from the current view-model state and decides between
                // authenticating and asking for a PIN.
                var pinEnabled =
                    (profileSettingsFragment.getStatefulViewModel()
                        .getState() as profile.settings.ProfileSettingsState).isPinEnabled
                (profileSettingsFragment.getBinding() as ru.galvofen.lifestyle.databinding.FragmentProfileSettingsBinding).useBiometricsSwitch.setChecked(
                    !checked
                )
                // The toggle is tracked before branching, so it is recorded whatever the outcome.
                profileSettingsFragment.trackTouchSwitch("BiometryID")
                if (checked && pinEnabled) {
                    // Authentication starts only when canAuthenticate returns 0; any other result
                    // shows a warning snackbar.
                    if (app.biometric.BiometricManagerUtils.getBiometricManager(
                            profileSettingsFragment.requireContext()
                        )
                            .canAuthenticate(15) == 0
                    ) {
                        ui.helpers.BiometricCryptoUtils.authenticateWithBiometricCrypto(
                            profileSettingsFragment.biometricPrompt,
                            profileSettingsFragment.promptInfo
                        )
                    } else {
                        ui.base.BindingBaseFragment.showSnackbar(
                            profileSettingsFragment,
                            profileSettingsFragment.getString(app.resources3.StringIds.biometric_must_be_enabled_warning)
                        )
                    }
                } else if (checked && !pinEnabled) {
                    // Without a PIN, a dialog offers setup through action code 3 instead of
                    // prompting for biometrics.
                    app.ui.extensions.FragmentExtensions.showAlertDialog(
                        profileSettingsFragment,
                        message = profileSettingsFragment.getString(app.resources3.StringIds.profile_settings_pin_must_be_enabled_warning),
                        positiveCommand = app.resources3.StringIds.action_install,
                        positiveCommandAction = app.dialogs.DialogActionRefs(
                            3,
                            profileSettingsFragment
                        ),
                        neutralCommand = app.resources3.StringIds.action_cancellation,
                        themeRes = app.resources3.StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
                    )
                } else {
                    // When the captured value is false, biometrics are simply turned off in the
                    // view model, with no prompt or dialog.
                    profileSettingsFragment.getStatefulViewModel().updateBiometricState(false)
                }
            }

            7 -> (target as ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment).getStatefulViewModel().postBack()
            8 -> {
                var favoriteHeaderViewHolder =
                    target as favorites.adapter.FavoriteHeaderViewHolder
                // Reports the holder's current header to its listener.
                favoriteHeaderViewHolder.listener
                    .onFavoriteHeaderClick(
                        favoriteHeaderViewHolder.favoriteHeader
                    )
            }

            9 -> {
                var viewModel =
                    (target as ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.TinkoffConditionsFragment)
                        .getStatefulViewModel()
                // The onboarding-finished event is tracked before the screen is popped.
                viewModel.analyticsTracker.trackEvent(app.analytics.events3.PartnerClubCardOnboardingFinishedEvent)
                viewModel.postPopBackStack(false)
            }

            10 -> (target as ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment).getStatefulViewModel().postPopBackStack(
                false
            )

            11 -> {
                var fragment: ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment =
                    target as ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment
                // Navigates up one destination from the report screen.
                app.core2.NavigationHelper.getNavController(fragment).navigateUp()
            }

            12 -> {
                var privaTorFragment: ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment =
                    target as ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
                var viewModel = privaTorFragment.getStatefulViewModel()
                // The selection is reset first, and then the items are refreshed so they reflect
                // the cleared selection.
                viewModel.updateState(app.privator.ResetSelectionReducer)
                viewModel.refreshItems()
            }

            // Type 13 only sends an analytics event.
            13 -> (target as ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment).analyticsSender.sendEvent("SearchBySpecialists")
            // A null listener makes this click a no-op.
            14 -> (target as ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView).listener?.onFavoriteClick()
            else -> {
                var viewModel =
                    (target as ru.galvofen.lifestyle.presentation.notification.informational.InformationalNotificationsFragment).viewModel
                var notifications =
                    (viewModel.getState() as app.notification.inject.InformationalNotificationsState).notifications
                // The read coroutine is launched only when there are notifications; an empty list
                // does nothing.
                if (notifications.isNotEmpty()) {
                    app.coroutines.CoroutineLauncher.launch(
                        app.scopes.ViewModelScopes.scopeOf(viewModel),
                        block = app.notification.inject.ReadNotificationsCoroutine(viewModel, notifications, null)
                    )
                }
            }
        }
    }
}

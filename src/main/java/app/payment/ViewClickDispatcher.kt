/*
 * Runs one of 29 click actions, chosen by the integer index given at construction, against a
 * target object that is cast to the type that index expects. Each instance is a single
 * View.OnClickListener whose action stays fixed for its whole lifetime. The index and target must
 * be paired correctly, because a wrong target only fails at click time, when the cast throws
 * ClassCastException. Most branches read the target's view model state and then update it, post a
 * navigation action or event, show a dialog on the child fragment manager, or call a listener on a
 * view or view holder. Any index without its own branch, including negative values and values
 * above 28, falls to the last branch, which treats the target as a DurationPickerBottomSheet.
 */
package app.payment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import app.adapters.TrainerViewHolder
import app.emailcode.hilt.ToChangeEmailFragmentAction
import app.events2.NavigateToPersonalAppointmentEvent
import app.events2.NavigateToScheduleEvent
import app.membership.ToBuyMembershipScreenAction
import androidx.navigation.ActionOnlyNavDirections
import app.paymenthistory.ui.PaymentHistoryItemViewHolder
import app.resources15.StringResources
import app.resources3.ResourceIds
import app.ui.extensions.navigateToDirection
import analytics.events.PullToRefreshEvent
import lannovel.LannoVelFragment
import mivadex.MivaDexDialog
import lorneto.ToPromocodeSharingFormDirections
import selroto.SelroToView
import im.threads.ui.activities.ConsultActivity
import im.threads.ui.fragments.ChatFragment
import im.threads.ui.holders.ImageFromUserViewHolder
import im.threads.ui.views.BottomSheetView
import membership.resources.MembershipResourceIds
import jm.SelectedTrainersChanged
import ui.textfield.PasswordVisibilityToggle
import useractivity.view.GroupedUserActivityView
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentScreen
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment
import ru.galvofen.lifestyle.presentation.main.MainFragment
import ru.galvofen.lifestyle.presentation.objective.details.ExpandableObjectiveHintView
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.AgeCategory
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment

/**
 * index picks the branch that onClick runs, and target is the object that branch casts and acts
 * on; nothing checks that the two match until a click arrives.
 */
class ViewClickDispatcher(
    val index: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * The clicked view is passed on only for indexes 18 to 21; every other branch ignores it and
     * works only from target.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val fragment = target as PaymentSheetFragment
                // The screen only moves forward from option choosing to confirmation, so a click
                // on any other screen changes nothing, not even the title.
                if (fragment.viewModel.state.currentScreen == PaymentScreen.PAYMENT_OPTION_CHOOSING) {
                    fragment.viewModel.setCurrentScreen(PaymentScreen.PAYMENT_CONFIRMATION)
                    // The toolbar title is changed in the same step as the screen, so the title
                    // and the current screen stay in step.
                    fragment.requireBinding().toolbar.setTitle(fragment.getString(StringResources.payment_title))
                }
            }

            1 -> {
                val holder = target as TrainerViewHolder
                holder.listener.onTrainerClick(holder.trainer)
            }

            2 -> {
                val fragment = target as AppointmentSpaServicesFragment
                // selectedClubId is null when no club is selected, and it is still put under
                // selectedClubKey, so the dialog then receives a null club value.
                val selectedClubId = fragment.viewModel.state.selectedClub?.id
                LannoVelFragment().apply {
                    arguments = bundleOf(
                        "selectedClubKey" to selectedClubId,
                        "showOnlyAvailableClubsKey" to false
                    )
                }.run {
                    // The dialog is shown on this fragment's childFragmentManager under a fixed
                    // tag, which ties it to this fragment rather than to the activity.
                    show(fragment.childFragmentManager, "lannoVelDialog")
                }
            }

            3 -> ExpandableObjectiveHintView.toggleExpanded(target as ExpandableObjectiveHintView)
            4 -> (target as ObjectiveListFragment).viewModel.refresh()
            5 -> {
                val holder = target as PaymentHistoryItemViewHolder
                // The holder passes its own current item, so the click reports whichever item the
                // holder is bound to at the moment of the click.
                holder.listener.onItemClick(holder.item)
            }

            6 -> {
                // ChangeEmailParams is built from the email in the current state and the table
                // flag from the screen params, and the action then goes through postNavigation
                // rather than direct navigation.
                val viewModel = (target as EmailCodeFragment).viewModel
                val action = ToChangeEmailFragmentAction(
                    ChangeEmailParams(
                        email = viewModel.state.email,
                        isTableMode = viewModel.params.isTable
                    )
                )
                viewModel.postNavigation(action)
            }

            // This only clears the loading flag; no reload starts here.
            7 -> (target as MembershipClubsFragment).viewModel.setLoading(false)
            8 -> {
                val fragment = target as ProfileFragment
                fragment.findNavController().navigateToDirection(
                    ActionOnlyNavDirections(
                        id = ResourceIds.toLoyaltyFlow
                    ),
                    null
                )
            }

            9 -> {
                val fragment = target as LorneToFragment
                val state = fragment.viewModel.state
                // With an empty promocode list the click returns at once, so neither the analytics
                // event nor the navigation happens. Only the first code is used: with three codes,
                // only promocodeList[0]'s promoId and discountAmount are passed on.
                val promocode = state.promocodeList.firstOrNull() ?: return
                fragment.analyticsSender.logEvent(
                    "MembershipPromoButtonClickedOwner",
                    "button" to "promo"
                )
                fragment.findNavController()
                    .navigateToDirection(
                        ToPromocodeSharingFormDirections(
                            promoId = promocode.promoId,
                            points = promocode.discountAmount,
                            transferConditions = state.transferConditions?.let { conditionsUi ->
                                TransferConditionsUi(
                                    header = conditionsUi.header,
                                    text = conditionsUi.text
                                )
                            }
                        ),
                        null
                    )
            }

            10 -> {
                val view = target as GroupedUserActivityView
                val activity = view.groupedUserActivity
                // The listener is called only when the view holds an activity; a null listener
                // also makes the click do nothing.
                if (activity != null) {
                    view.groupedUserActivityViewListener?.onPaymentClick(activity)
                }
            }

            11 -> {
                val fragment = target as ScheduleFragment
                // The button click is logged before the dialog is built, so it is recorded even if
                // showing the dialog fails.
                fragment.scheduleAnalytics.logClickButton("FilterByClubsScreen")
                // warning is true when the schedule state already has selected trainers or
                // services, and the dialog receives it under mivaDexShowWarningOnApplyKey.
                val warning = fragment.viewModel.state.hasSelectedTrainersOrServices()
                MivaDexDialog().apply {
                    arguments = bundleOf("mivaDexShowWarningOnApplyKey" to warning)
                }.run {
                    show(fragment.childFragmentManager, "mivaDexDialog")
                }
            }

            12 -> {
                val fragment = target as UserActivityDetailsFragment
                val viewModel = fragment.viewModel
                val details = viewModel.state.details
                val club = details?.club
                // clubData is null when either the details or their club is missing. Otherwise the
                // club's uid fills both id and uid.
                val clubData = if (club == null || details == null) {
                    null
                } else {
                    // Only uid and name come from the club, whose uid is also the id. The
                    // remaining fields are left null, empty or false.
                    ClubDataUi(
                        id = club.uid,
                        uid = club.uid,
                        name = club.name,
                        address = null,
                        city = null,
                        instruction = "",
                        freezeButtonShowing = false,
                    )
                }
                val serviceId = details?.serviceId
                val serviceName = details?.serviceName.orEmpty()
                // Nothing is posted unless the details, the club data and serviceId are all
                // present.
                if (details != null && clubData != null && serviceId != null) {
                    // GROUP activities go to the schedule with only club and service. Every other
                    // type goes to a personal appointment, which also needs a trainer and service
                    // entry ids.
                    if (details.type == ActivityTrainingType.GROUP) {
                        viewModel.eventBus.addEvent(
                            NavigateToScheduleEvent(
                                serviceId = serviceId,
                                serviceName = serviceName,
                                clubDataUi = clubData,
                            )
                        )
                    } else {
                        // The trainer's uid and names come from the details, and the photo comes
                        // from the screen params; ratings and reviews are empty lists, and both
                        // flags are false.
                        val trainerData = details.trainer?.let { trainer ->
                            TrainerDataUi(
                                uid = trainer.uid,
                                firstName = trainer.firstName,
                                lastName = trainer.lastName,
                                photo = viewModel.params.trainerPhoto,
                                allTimeRatings = emptyList(),
                                monthRatings = emptyList(),
                                reviews = emptyList(),
                                isFavorite = false,
                                hasReviews = false,
                            )
                        }
                        // Each service entry id is unwrapped to its value field, keeping the
                        // original order.
                        val personalServiceIds = details.serviceEntryIds.map { it.value }
                        // A non-group activity with no trainer, or with no service entry ids,
                        // posts nothing. For example, a personal activity that has a trainer but
                        // an empty serviceEntryIds list is ignored.
                        if (trainerData != null && personalServiceIds.isNotEmpty()) {
                            viewModel.eventBus.addEvent(
                                NavigateToPersonalAppointmentEvent(
                                    clubDataUi = clubData,
                                    trainerDataUi = trainerData,
                                    serviceId = serviceId,
                                    personalServiceIds = personalServiceIds,
                                    personalServiceName = serviceName,
                                )
                            )
                        }
                    }
                }
            }

            13 -> {
                val fragment = target as MembershipsFragment
                with(fragment.viewModel) {
                    // The action is posted from a coroutine in viewModelScope, so the coroutine is
                    // tied to the view model's lifetime. selectedMembership, selectedClub and
                    // token are read inside that coroutine.
                    viewModelScope.launch {
                        val membership = state.selectedMembership
                        val club = state.selectedClub
                        postNavigation(
                            action = ToBuyMembershipScreenAction(
                                token = state.token,
                                clubId = club.id,
                                membershipId = membership.id
                            )
                        )
                    }
                }
            }

            14 -> {
                val view = target as SelroToView
                // The listener is called only when the view has a training; a null listener also
                // makes the click do nothing.
                view.training?.let {
                    view.viewListener?.onTrainingClick(it)
                }
            }

            15 -> {
                val fragment = target as PromocodeSharingFormFragment
                // The flag is true when READ_CONTACTS is anything other than PERMISSION_GRANTED.
                val hasNotReadContactsPermission = ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
                // The preference is only read when the permission is missing
                if (hasNotReadContactsPermission && !fragment.requireContext()
                        .getSharedPreferences(
                            "IS_READ_CONTACTS_PERMISSION_WAS_SHOWN",
                            Context.MODE_PRIVATE
                        )
                        .getBoolean("permission_was_shown", false)
                ) {
                    // The permission request runs only when the permission is missing and
                    // permission_was_shown is false or absent. In every other case the contacts
                    // screen opens, including when the permission is still missing but the flag is
                    // true.
                    fragment.requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                } else {
                    fragment.findNavController().navigateToDirection(
                        ActionOnlyNavDirections(
                            id = MembershipResourceIds.toContactsFragment
                        ),
                        null
                    )
                }
            }

            16 -> {
                val fragment = target as ScheduleFiltersFragment
                // The button click is logged first, and then the babies age category is selected
                // in the view model.
                fragment.logClickButton("BABY")
                fragment.viewModel.selectAgeCategory(AgeCategory.BABIES)
            }

            17 -> {
                val view = target as PasswordVisibilityToggle
                view.textView?.let { input ->
                    val selectionEnd = input.selectionEnd
                    // This toggles between hidden and visible text: an existing
                    // PasswordTransformationMethod is removed, and any other value, null included,
                    // is replaced by the shared PasswordTransformationMethod instance.
                    input.transformationMethod = when (input.transformationMethod) {
                        is PasswordTransformationMethod -> null

                        else -> PasswordTransformationMethod.getInstance()
                    }
                    // The cursor position saved before the toggle is put back afterwards.
                    // selectionEnd is -1 when the text has no selection, and this check skips that
                    // case.
                    if (selectionEnd >= 0) {
                        input.setSelection(selectionEnd)
                    }
                    // The icon is updated after the transformation changes, so it matches the new
                    // visibility.
                    view.updateIcon()
                }
            }

            // Indexes 18 to 21 hand the cast target and the clicked view to a member declared on
            // the named type.
            18 -> ConsultActivity.q(target as ConsultActivity, view)
            19 -> ChatFragment.a2(target as ChatFragment, view)
            20 -> ImageFromUserViewHolder.m(target as Runnable, view)
            21 -> BottomSheetView.b(target as BottomSheetView, view)
            22 -> {
                val fragment = target as ChangeTrainersFragment
                // Only trainers marked selected are kept. uids and names come from the same
                // filtered list, so their entries line up by position. With nothing selected, both
                // lists are empty and the event is still posted.
                val trainers = fragment.viewModel.state.trainers.filter { it.selected }
                fragment.viewModel.eventBus.addEvent(
                    SelectedTrainersChanged(
                        uids = trainers.map { it.uid },
                        names = trainers.map { it.name }
                    )
                )
            }

            23 -> {
                val fragment = target as HomeFragment
                // The click is logged before navigation is posted through the view model.
                fragment.homeAnalytics.logClickButton("OpenNotificationCenter")
                fragment.viewModel.postNavigation(
                    ActionOnlyNavDirections(
                        id = ResourceIds.toNotificationsCenterFlow
                    )
                )
            }

            24 -> (target as MivaDexDialog).dismiss()
            25 -> (target as QuaroLioFragment).viewModel.retryLoader.load()
            26 -> (target as LoyaltyFragment).viewModel.refresh()
            // With no listener attached, the click does nothing.
            27 -> (target as ClubsListFragment).listener?.showModeButton()
            28 -> {
                val fragment = target as MainFragment
                // The button is reported as a PullToRefreshEvent carrying activityButton and 0,
                // sent before navigation starts.
                fragment.analyticsSender.sendEvent(PullToRefreshEvent("activityButton", 0))
                val viewModel = fragment.viewModel
                // The statistics navigation is called inside a coroutine in viewModelScope, so it
                // runs only while the view model is alive.
                viewModel.viewModelScope.launch {
                    viewModel.navigateToUserActivityStatisticsFlow()
                }
            }

            else -> (target as DurationPickerBottomSheet).dismiss()
        }
    }

}

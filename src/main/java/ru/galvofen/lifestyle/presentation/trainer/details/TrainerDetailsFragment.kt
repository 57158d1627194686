/*
 * Shows a trainer's detail screen. Each field of TrainerDetailsState is bound through a
 * StateHolder to the views it drives, and bindViews sends user actions back to the view model.
 * onEvent turns events raised by the view model into navigation or favorites notifications.
 * Several bindings also read the navigation args' appointmentParams, so what is shown, and whether
 * it can be tapped, depends on the origin screen (booking service or reschedule) and on evdeTor.
 * Coming back from club selection with a "KEY_TRAINER_CLUB" result re-runs initStates, which
 * refreshes the bound state.
 */
package ru.galvofen.lifestyle.presentation.trainer.details

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import events.UiEvent
import javax.inject.Inject
import app.ui.extensions.findNavHostChild
import navigation.navigateSafe
import app.ui.extensions.observeNavResult
import ralreno.EdgePaddingDecoration
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentTrainerDetailsBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.ui.view.ChipData
import state.StateHolder
import trainerdetails.BaseTrainerDetailsFragment
import app.trainer.details.PresentationAdapter
import app.trainer.details.PresentationDiffCallback
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView
import app.trainer.details.ToPurchaseZalbeDorFromTrainerFlow
import app.trainer.details.TrainerDetailsFragmentArgs
import app.trainer.details.TrainerDetailsState
import app.trainer.details.TrainerDetailsViewModelFactory
import app.utils.px

/**
 * Implements the objectives listener so that relevantObjectivesView, which bindViews points at
 * this fragment, sends taps back to onObjectivesClick.
 */
open class TrainerDetailsFragment : BaseTrainerDetailsFragment(),
    RelevantUserObjectivesView.RelevantUserObjectivesListener {

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var factory: TrainerDetailsViewModel.Factory

    val args by navArgs<TrainerDetailsFragmentArgs>()
    /**
     * The view model is built by TrainerDetailsViewModelFactory from this fragment and its
     * arguments bundle.
     */
    override val viewModel by viewModels<TrainerDetailsViewModel> {
        TrainerDetailsViewModelFactory(this, arguments, this)
    }
    /**
     * Kept as a field so it can be attached to contentRecycler in bindViews; its list is fed by
     * the presentations binding.
     */
    private val presentationAdapter = PresentationAdapter(PresentationDiffCallback())

    /**
     * Each bind call registers a lambda for one state property and writes it onto the views.
     * bindCombined registers one lambda that reads two properties together.
     */
    override val stateHolder: StateHolder<TrainerDetailsState> = StateHolder.Builder<TrainerDetailsState>().apply {
        bind(TrainerDetailsState::isLoading) { isLoading ->
            binding.loadingView.loading = isLoading
        }
        // When slots are unavailable the button stays visible, but it is disabled and its label
        // switches to the no-time-slots text.
        bind(TrainerDetailsState::isBookingAvailable) { isBookingAvailable ->
            binding.appointmentButton.isEnabled = isBookingAvailable
            binding.appointmentButton.text = getString(
                if (isBookingAvailable) {
                    R.string.trainer_detailed_appointment
                } else {
                    R.string.trainer_detailed_appointment_no_time_slots
                }
            )
        }
        // A null trainerInfo returns early, so the views keep whatever they last showed.
        bind(TrainerDetailsState::trainerInfo) { trainerInfo ->
            trainerInfo ?: return@bind
            PhotosView.bind(
                binding.trainerPhotoView,
                photos = trainerInfo.photos,
                placeholder = R.drawable.ic_item_card_placeholder
            )
            binding.trainerName.text = trainerInfo.fullName
            binding.presentationSectionTitleText.isVisible =
                trainerInfo.presentation.isNotEmpty()
            binding.presentationDescriptionText.isVisible =
                trainerInfo.presentation.isNotEmpty()
            // The expand link needs at least two presentation entries: with one entry the title
            // and description show but there is nothing to expand, and with none all three are
            // hidden.
            binding.expandText.isVisible = trainerInfo.presentation.size > 1
            binding.chipsView.setChips(
                trainerInfo.tagList.map { it.tag }.map { s ->
                    ChipData.StringData(s, s, false)
                })
            // The arrow and clickability mark the club row as a picker only when the trainer has
            // more than one club; with a single club it is plain text.
            binding.obriVioTextWithHint.applyEndDrawable(
                if (trainerInfo.clubs.size > 1) R.drawable.ic_arrow_right else null
            )
            binding.obriVioTextWithHint.isClickable = trainerInfo.clubs.size > 1
            // If the toolbar menu has no favorite item, the lookup yields null and this block is
            // skipped.
            binding.toolbar.menu.findItem(R.id.favoriteButtonMenuItem)?.let { menuItem ->
                val isBookingService =
                    args.appointmentParams?.fromScreen == AppointmentParentScreen.BOOKING_SERVICE
                val isFavorite = trainerInfo.isFavorite
                menuItem.setIcon(
                    if (trainerInfo.isFavorite) {
                        R.drawable.ic_heart_filled
                    } else {
                        R.drawable.ic_heart_outlined
                    }
                )
                val colorInt = if (trainerInfo.isFavorite) {
                    ContextCompat.getColor(requireContext(), R.color.redWCL)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.blackWCL)
                }
                menuItem.iconTintList = ColorStateList.valueOf(colorInt)
                // When the screen was opened from the booking service, the heart is disabled and
                // shown only if the trainer is already a favorite. Booking and favorite gives a
                // visible, disabled item; booking and not favorite hides it; any other origin
                // gives a visible, enabled item.
                menuItem.isEnabled = !isBookingService
                menuItem.isVisible = !(isBookingService && !isFavorite)
            }
        }
        // Toggled through onExpandClicked; the link text always names the action that the next tap
        // would take.
        bind(TrainerDetailsState::isContentVisible) { isContentVisible ->
            binding.expandText.text = getString(
                if (isContentVisible) {
                    R.string.trainer_details_collapse
                } else {
                    R.string.trainer_details_expand
                }
            )
            binding.contentRecycler.isVisible = isContentVisible
        }
        bind(TrainerDetailsState::selectedClub) { club ->
            binding.obriVioTextWithHint.isVisible = club != null
            binding.obriVioTextWithHint.contentText = club?.name.orEmpty()
        }
        bind(TrainerDetailsState::objectives) { objectives ->
            binding.relevantObjectivesView.objectives = objectives
        }
        // An empty list is ignored, so the adapter keeps its previous items rather than being
        // cleared.
        bind(TrainerDetailsState::presentations) { list ->
            if (list.isNotEmpty()) {
                presentationAdapter.submitList(list)
            }
        }
        bind(TrainerDetailsState::selectedPresentation) { presentation ->
            presentation ?: return@bind
            binding.presentationSectionTitleText.text = presentation.section
            // Every description line gets a trailing <br> before joining, so ["a","b"] becomes
            // "a<br>b<br>" and each line renders on its own row.
            binding.presentationDescriptionText.text =
                Html.fromHtml(
                    presentation.description.joinToString(separator = "") { "$it<br>" },
                    Html.FROM_HTML_MODE_COMPACT
                )
        }
        // Combined because the hint and the button visibility depend on both the trainer's club
        // list and the chosen club.
        bindCombined(
            StateHolder.Builder.combine(
                TrainerDetailsState::trainerInfo,
                TrainerDetailsState::selectedClub,
            )
        ) { state ->
            val clubs = state.trainerInfo?.clubs.orEmpty()
            val selectedClub = state.selectedClub
            // The first matching branch wins. A selected club without access blocks enrollment
            // only when evdeTor is FITNESS. An empty club list blocks it for any type. For
            // example, SPA with a club lacking access and two clubs falls through to null, meaning
            // enrollment is available.
            val enrollmentUnavailableResId = when {
                selectedClub != null && !selectedClub.hasAccess
                        && args.appointmentParams?.evdeTor == EvdeTor.FITNESS -> {
                    R.string.trainer_with_club_without_access
                }
                clubs.isEmpty() -> {
                    R.string.trainer_enrollment_unavailable
                }

                else -> null
            }
            // A null resource id sets null text, which clears any earlier hint.
            binding.enrollmentUnavailableHintText.text =
                enrollmentUnavailableResId?.let(::getString)
            val isEnrollmentAvailable = enrollmentUnavailableResId == null
            val isBookingService =
                args.appointmentParams?.fromScreen == AppointmentParentScreen.BOOKING_SERVICE
            val isReschedule =
                args.appointmentParams?.fromScreen == AppointmentParentScreen.RESCHEDULE
            // The button appears only when enrollment is available and the origin is neither the
            // booking service nor reschedule.
            binding.appointmentButton.isVisible =
                when {
                    !isEnrollmentAvailable -> false
                    isBookingService -> false
                    isReschedule -> false
                    else -> true
                }
            binding.enrollmentUnavailableHintText.isVisible = !isEnrollmentAvailable
        }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrainerDetailsBinding =
        FragmentTrainerDetailsBinding.inflate(layoutInflater, container, false)

    /**
     * Hides the host's bottom bar, picks the SPA title or the general title from evdeTor, and
     * wires every control to a view-model call.
     */
    override fun FragmentTrainerDetailsBinding.bindViews() {
        findNavHostChild()?.setBottomBarVisible(false)
        toolbar.title = when (args.appointmentParams?.evdeTor) {
            EvdeTor.SPA -> getString(R.string.trainer_details_spa_title)
            else -> getString(R.string.trainer_details_title)
        }
        contentRecycler.adapter = presentationAdapter
        // Adds 24.px of padding on each of the four edges of the presentation list.
        contentRecycler.addItemDecoration(
            EdgePaddingDecoration(
                24.px,
                24.px,
                24.px,
                24.px,
            )
        )
        expandText.paintFlags = expandText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        expandText.setOnClickListener { viewModel.onExpandClicked() }
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        // Returns false for any other menu item so that the click is not consumed here.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.favoriteButtonMenuItem) return@setOnMenuItemClickListener false
            viewModel.onFavoriteClicked()
            true
        }
        appointmentButton.setOnClickListener { viewModel.onAppointmentButtonClicked() }
        obriVioTextWithHint.setOnClickListener {
            viewModel.onBookingClubClicked()
        }
        relevantObjectivesView.relevantUserObjectivesListener = this@TrainerDetailsFragment
        // Promotion visibility is read once when the views are bound, not from the state stream,
        // so it does not update on later state changes.
        trainerDirectionsPromotionLayout.root.isVisible = viewModel.promotion.isShown()
        trainerDirectionsPromotionLayout.actionButton.setOnClickListener {
            viewModel.onPromotionButtonClick()
        }
        // The result value is ignored; any result under this key triggers initStates.
        observeNavResult("KEY_TRAINER_CLUB", viewLifecycleOwner) { _: Any? ->
            viewModel.initStates()
        }
    }

    /**
     * Events this fragment handles are consumed here. The favorites event is handled and then also
     * passed to the base class, and everything else goes straight to the base class.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            // Nothing to do for this action here.
            is TrainerDetailsAction.NoAction -> Unit

            is TrainerDetailsAction.MoveToPurchaseZalbeDor -> {
                // The purchase parameters carry TRAINER_DETAILS as the parent screen, together
                // with the club and trainer id taken from the event.
                viewModel.postNavigation(
                    ToPurchaseZalbeDorFromTrainerFlow(
                        PurchaseZalbeDorParams(
                            ZalbeDorParentScreen.TRAINER_DETAILS,
                            event.club,
                            event.trainerId,
                        )
                    ),
                    false,
                )
            }

            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                // Sends both the trainer-favorites update and the general favorites update, so
                // that lists of either kind can react.
                notifyFavoritesChanged(
                    FavoritesActionType.UPDATE_FAVORITE_TRAINERS,
                    FavoritesActionType.UPDATE_FAVORITES,
                )
                super.onEvent(event)
            }

            else -> super.onEvent(event)
        }
    }

    /**
     * Navigates with an action-only direction and null extras; navigateSafe handles the actual
     * navigation call.
     */
    override fun onObjectivesClick() {
        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.toAboutObjectivesFragment), null)
    }
}

package ru.galvofen.lifestyle.presentation.useractivity.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.events2.HiltUserActivityDetailsFragmentBase
import app.events2.UserActivityDetailsFragmentArgs
import app.events2.UserActivityDetailsState
import app.events2.UserActivityDetailsViewModelFactory
import app.routing.NavigationRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.FragmentUserActivityDetailsBinding
import state.StateHolder
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType as CancellationTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityPaymentStatusTypeUi

/**
 * The booked class's details screen: the fragment component injects its analytics sender and view
 * model factory (UserActivityDetailsFragmentInjector); the view model is built from the screen's
 * detailsParams argument and loads the details (activities/{id}/club). Only what the component and
 * the view model's factory read is here; the state fills the layout's texts.
 */
@AndroidEntryPoint
class UserActivityDetailsFragment :
    HiltUserActivityDetailsFragmentBase<FragmentUserActivityDetailsBinding, UserActivityDetailsState, UserActivityDetailsViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: UserActivityDetailsViewModel.Factory

    val args: UserActivityDetailsFragmentArgs by navArgs()

    private val viewModel: UserActivityDetailsViewModel by viewModels {
        UserActivityDetailsViewModelFactory(this, arguments, this)
    }

    override fun getStatefulViewModel(): UserActivityDetailsViewModel = viewModel

    // The loaded class: its name, description, time, place and restrictions; the loading view only
    // until the first details arrive (a successful load leaves isLoading set).
    private val stateStoreValue: StateHolder<UserActivityDetailsState> = StateHolder.Builder<UserActivityDetailsState>().apply {
        bindCombined(UserActivityDetailsState::isLoading, UserActivityDetailsState::details) { state ->
            requireBinding().loadingView.isVisible = state.isLoading && state.details == null
            requireBinding().scrollView.isVisible = state.details != null
        }
        bind(UserActivityDetailsState::details) { details ->
            details ?: return@bind
            requireBinding().userActivityNameText.text = details.serviceName
            requireBinding().userActivityDescriptionText.text = details.description
            requireBinding().userActivityDescriptionText.isVisible = details.description.isNotBlank()
            val pattern = DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_HOUR_MINUTE_PATTERN
            requireBinding().dateTimeText.text = AppDateTime.formatDateTimeString(details.startDate, DateTimeFormattingUtils.createFormatter(pattern))
            requireBinding().locationText.text = listOfNotNull(details.club?.name, details.roomName).joinToString(", ")
            requireBinding().locationText.isVisible = requireBinding().locationText.text.isNotEmpty()
            requireBinding().onlyWithCardText.isVisible = details.isOnlyMembersFilterVisible
            requireBinding().onlyWithParentsText.isVisible = details.isOnlyWithParentFilterVisible
        }
    }.build()

    override fun getStateStore(): StateHolder<UserActivityDetailsState> = stateStoreValue

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserActivityDetailsBinding =
        FragmentUserActivityDetailsBinding.inflate(inflater, container, false)

    // The enrolled class's cancel button: the cancellation sheet for the loaded class (the branch that
    // app.payment.ClickHandler kind 9, left out, held), as the planned screen builds it.
    override fun bindViews(binding: FragmentUserActivityDetailsBinding) {
        binding.activityEnrolledButton.setOnClickListener {
            val details = viewModel.currentState.details ?: return@setOnClickListener
            val isFree = details.paymentStatus == UserActivityPaymentStatusTypeUi.FREE || details.price == 0.0
            val params = TrainingCancellationParams(
                viewModel.sessionId, TrainingCancellationParentScreen.ACTIVITY_DETAILS, details.id.value,
                details.club?.uid.orEmpty(), details.club?.name.orEmpty(), details.serviceName,
                details.trainer?.uid.orEmpty(), details.id1.orEmpty(), details.club?.phone.orEmpty(),
                details.paymentStatus != UserActivityPaymentStatusTypeUi.FREE, details.canCancel, isFree,
                CancellationTrainingType.valueOf(details.typeUi.name), false, details.conditionsCancel
            )
            viewModel.postEvent(viewModel.trainingCancellationEntryPoint.resolve(params))
        }
    }
}

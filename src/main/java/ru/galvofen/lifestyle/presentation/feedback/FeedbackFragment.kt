/*
 * Hosts the feedback list screen: it connects the adapter and buttons to the view model, draws
 * state changes and sends analytics. Rating a row calls onFeedbackRated, which rewrites the
 * matching item in the view model state. The state binder then resubmits the list and checks the
 * rate button again. The rate button asks the view model to send the ratings. A FeedbacksUpdated
 * event that follows shows a success message and, for the rate action, leaves the screen.
 */
package ru.galvofen.lifestyle.presentation.feedback

import analytics.AnalyticsSender
import app.common.params.NamedParams as AnalyticsEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.feedback.FeedbackDataUi
import app.resources11.ToastType
import app.resources3.R
import events.UiEvent
import app.ui.extensions.findNavHostChild
import extensions.handleBackToDestination
import app.utils.dpToPx
import dialogs.handleCommonEvent
import feedback3.FeedbackBaseFragment
import feedback3.FeedbackScreenState
import feedback3.FeedbackViewModel
import feedback3.FeedbackViewModelFactory
import feedback3.FeedbacksUpdated as FeedbacksUpdatedEvent
import javax.inject.Inject
import javax.inject.Provider
import ralreno.EdgePaddingDecoration
import ru.galvofen.lifestyle.databinding.FragmentFeedbackBinding
import state.StateHolder
import ui.helpers.TrainerTipUrl.buildTrainerTipUrl

class FeedbackFragment : FeedbackBaseFragment<FragmentFeedbackBinding, FeedbackScreenState, FeedbackViewModel>(), FeedbackAdapter.FeedbackListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelProvider: Provider<FeedbackViewModel>

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Created on first access with a factory bound to this fragment. LazyThreadSafetyMode.NONE
     * skips synchronization, so the first access must come from a single thread.
     */
    private val statefulViewModelValue: FeedbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, FeedbackViewModelFactory(this)).get(FeedbackViewModel::class.java)
    }

    private val adapter by lazy { FeedbackAdapter(this) }

    // The fragment's binding, while its view exists.
    private val binding: FragmentFeedbackBinding get() = getBinding()

    private val stateBinder: StateHolder<FeedbackScreenState> = StateHolder.StateBinderBuilder<FeedbackScreenState>().apply {
        // Runs whenever isLoading or feedbacks change. For example, while loading, the list and
        // the rate button are both hidden. After loading, an empty list shows emptyContentView,
        // and a non-empty list shows the list and the rate button.
        bind(StateHolder.Builder.combine(FeedbackScreenState::isLoading, FeedbackScreenState::feedbacks)) { state ->
            val isLoading = state.isLoading
            val feedbacks = state.feedbacks

            binding.loadingView.loading = isLoading

            adapter.submitList(feedbacks)

            val hasContent = feedbacks.isNotEmpty() && !isLoading
            binding.feedbackRecycler.isVisible = hasContent
            binding.rateButton.isVisible = hasContent

            binding.emptyContentView.isVisible = feedbacks.isEmpty() && !isLoading

            // Rating can be sent only once at least one feedback has a mark
            binding.rateButton.isEnabled = feedbacks.any { it.rating > 0 }
        }
    }.build()

    override fun getStateStore(): StateHolder<FeedbackScreenState> = stateBinder

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentFeedbackBinding) = binding.onViewBindingCreated()

    private fun FragmentFeedbackBinding.onViewBindingCreated() {
        handleBackToDestination(findNavController(), null)

        analyticsSender.sendEvent("FeedbackScreen")

        // The bottom bar is hidden only when a nav host child is found; otherwise the call does
        // nothing.
        findNavHostChild()?.setBottomBarVisible(false)

        toolbar.setNavigationOnClickListener {
            statefulViewModelValue.close()
        }

        feedbackRecycler.adapter = adapter
        feedbackRecycler.addItemDecoration(
            EdgePaddingDecoration(
                24.dpToPx,
                24.dpToPx,
                24.dpToPx,
                96.dpToPx
            )
        )
        // With no item animator, rows that are rebound after a rating change are redrawn without
        // change animations.
        feedbackRecycler.itemAnimator = null

        rateButton.setOnClickListener {
            statefulViewModelValue.rateFeedbacks()
        }
    }

    override fun onFeedbackRated(feedback: FeedbackDataUi, rate: Int) {
        // The trainer name is null when there is no trainer. When there is no visit, the service
        // name falls back to a fixed text.
        val trainerName = feedback.trainer?.let { "${it.lastname} ${it.firstname}" }
        val serviceName = feedback.visit?.name ?: "посещение клуба"
        val visitDate = feedback.visit?.dateTime
        analyticsSender.sendEvent(
            AnalyticsEvent(
                "FeedbackMark",
                mapOf(
                    "employee" to trainerName,
                    "data " to visitDate,
                    "service_name" to serviceName,
                    "mark" to rate,
                )
            )
        )
        // Builds a new list instead of editing the old one. Only the item with the same id is
        // replaced by its withRating copy; for example, rating 4 on id 7 leaves every other row
        // unchanged. Reducing with this list makes the state binder resubmit it, and it enables
        // the rate button once any rating is above zero.
        val updatedFeedbacks = statefulViewModelValue.currentState.feedbacks.map {
            if (it.id == feedback.id) {
                it.withRating(rate)
            } else {
                it
            }
        }
        statefulViewModelValue.reduce { it.copy(feedbacks = updatedFeedbacks) }
    }

    override fun onTipRequested(feedback: FeedbackDataUi) {
        // The analytics event is sent even when the trainer has no code. Navigation to the tip
        // page happens only when the code is non-empty.
        analyticsSender.sendEvent("PayTip")
        val code = feedback.trainer?.code
        if (!code.isNullOrEmpty()) {
            statefulViewModelValue.navigateTo(buildTrainerTipUrl(code), null)
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is FeedbacksUpdatedEvent -> {
                showSnackbar(getString(R.string.feedback_rate_success), style = ToastType.Success)
                // The success message is shown for every FeedbacksUpdated event, but the screen is
                // popped only when the action type is RATE.
                if (event.actionType == FeedbackActionType.RATE) {
                    statefulViewModelValue.postPopBackStack(false)
                }
            }
            else -> handleCommonEvent(event, null)
        }
    }
}

/*
 * Shows the notifications center: a toolbar with back and two count rows, one leading to the
 * informational list and one to the feedback flow. The base class gets its binding, view model and
 * state store through the overrides here. The store's only observer copies the two unread counts
 * onto the rows, and bindViews sets titles and click targets once per view.
 */
package ru.galvofen.lifestyle.presentation.notification.center

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.notifications.center.NotificationsCenterFragmentBase
import app.notifications.center.NotificationsCenterScreenState
import app.notifications.center.NotificationsCenterViewModel
import app.notifications.center.NotificationsCenterViewModelFactory
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentNotificationsCenterBinding
import state.StateHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * The notifications center: the unread counts of informational notifications and of visits awaiting
 * feedback, each opening its list.
 */
class NotificationsCenterFragment : NotificationsCenterFragmentBase<
    FragmentNotificationsCenterBinding, NotificationsCenterScreenState, NotificationsCenterViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: Provider<NotificationsCenterViewModel>

    /**
     * Built lazily on first read, so only after the fragment is attached. The factory is given the
     * fragment itself.
     */
    val viewModel: NotificationsCenterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, NotificationsCenterViewModelFactory(this))[NotificationsCenterViewModel::class.java]
    }

    private val stateStore: StateHolder<NotificationsCenterScreenState> =
        StateHolder.Builder<NotificationsCenterScreenState>().apply {
            // A null counts object sets both rows to null. TextItemWithCounterView hides null the
            // same as zero, so neither count shows, for example before the counts load.
            observe(NotificationsCenterScreenState::unreadNotificationsCountData) { counts ->
                getBinding().informationalNotificationsCountView.unreadCount = counts?.informationalNotificationsCount
                getBinding().feedbackNotificationsCountView.unreadCount = counts?.feedbackCount
            }
        }.build()

    override fun getStateStore(): StateHolder<NotificationsCenterScreenState> = stateStore

    override fun getStatefulViewModel(): NotificationsCenterViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationsCenterBinding =
        FragmentNotificationsCenterBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentNotificationsCenterBinding) {
        binding.toolbar.setTitle(StringIds.notifications_title)
        // Back pops this screen off the navigation stack.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.informationalNotificationsCountView.title = getString(StringIds.notifications_informational_title)
        binding.feedbackNotificationsCountView.title = getString(StringIds.notifications_feedback_title)
        binding.informationalNotificationsCountView.setOnClickListener {
            // ActionOnlyNavDirections carries no arguments, so each list opens by its action id
            // alone. Both row clicks work the same way.
            findNavController().navigate(ActionOnlyNavDirections(ResourceIds.toInformationalNotificationsFragment))
        }
        binding.feedbackNotificationsCountView.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(ResourceIds.toFeedbackFlow))
        }
    }
}

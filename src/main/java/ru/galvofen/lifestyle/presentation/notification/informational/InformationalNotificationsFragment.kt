/*
 * Lists informational notifications with a read-all button. View model states flow into
 * stateStore, whose three observers drive the loading view, the list with its empty view, and the
 * unread count on the button. A click on read-all collects the unread ids from the view model's
 * current state and launches ReadNotificationsCoroutine in the view model's scope.
 */
package ru.galvofen.lifestyle.presentation.notification.informational

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.adapter.InformationalNotificationAdapter
import app.notification.inject.InformationalNotificationsFragmentBase
import app.notification.inject.InformationalNotificationsState
import app.notification.inject.InformationalNotificationsViewModel
import app.notification.inject.ReadNotificationsCoroutine
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.notifications.ListItemUi
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.databinding.FragmentInformationalNotificationsBinding
import state.StateHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * The informational notifications of the notifications center, under a header per day; "read all"
 * marks the unread ones as read.
 */
class InformationalNotificationsFragment : InformationalNotificationsFragmentBase<
    FragmentInformationalNotificationsBinding, InformationalNotificationsState, InformationalNotificationsViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: Provider<InformationalNotificationsViewModel>

    val viewModel: InformationalNotificationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory ignores modelClass and returns whatever the provider gives.
        // ViewModelProvider calls it only when no view model is stored for this fragment yet, so
        // the provider runs once per fragment store.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[InformationalNotificationsViewModel::class.java]
    }

    /**
     * The adapter belongs to the fragment, not the view, and is set on the new recycler each time
     * bindViews runs.
     */
    private val adapter = InformationalNotificationAdapter(InformationalNotificationAdapter.NotificationDiffCallback())

    private val stateStore: StateHolder<InformationalNotificationsState> =
        StateHolder.Builder<InformationalNotificationsState>().apply {
            observe(InformationalNotificationsState::isLoading) { getBinding().loadingView.isVisible = it }
            // Both properties are watched together so the empty view follows loading as well as
            // the list. For example, isLoading=false with 0 items shows the empty view, while
            // isLoading=true with 0 items hides it.
            observe(StateHolder.Properties(InformationalNotificationsState::isLoading, InformationalNotificationsState::notificationsWithDates)) { state ->
                adapter.submitList(state.notificationsWithDates)
                getBinding().emptyNotificationsView.isVisible = !state.isLoading && state.notificationsWithDates.isEmpty()
            }
            // Only unread InformationalNotificationUi items are counted; day headers are other
            // ListItemUi kinds and are skipped. For example, 2 headers and 3 notifications with 1
            // read give "2" and an enabled button, while 0 unread disables it.
            observe(InformationalNotificationsState::notificationsWithDates) { items ->
                val unread = items.count { it is ListItemUi.InformationalNotificationUi && !it.hasRead }
                getBinding().readAllButton.countText = unread.toString()
                getBinding().readAllButton.isEnabled = unread > 0
            }
        }.build()

    override fun getStateStore(): StateHolder<InformationalNotificationsState> = stateStore

    override fun getStatefulViewModel(): InformationalNotificationsViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInformationalNotificationsBinding =
        FragmentInformationalNotificationsBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentInformationalNotificationsBinding) {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.notificationsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationsRecycler.adapter = adapter
        binding.readAllButton.buttonText = StringIds.action_read_all
        binding.readAllButton.setOnClickListener {
            // The ids are read from the view model's state at click time, not from the list last
            // submitted to the adapter.
            val unread = viewModel.state.notificationsWithDates
                .filterIsInstance<ListItemUi.InformationalNotificationUi>()
                .filter { !it.hasRead }
                .map { it.id }
            // An empty id list launches nothing.
            if (unread.isNotEmpty()) {
                // Launched in the view model's scope, so marking as read keeps running if this
                // view is destroyed.
                viewModel.viewModelScope.launch(block = ReadNotificationsCoroutine(viewModel, unread))
            }
        }
    }
}

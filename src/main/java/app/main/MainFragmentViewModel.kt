package app.main

import androidx.lifecycle.viewModelScope
import app.chat.UserInfoSender
import app.domain.pin.ObserveIsPinEnabledUseCaseImpl
import app.domain.user.FetchUserProfileUseCase
import app.domain.user.GetUserParam
import app.domain.user.GetUserProfile
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import flow.doOnFirstSuccess
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel
import user.source.UserDataSource

/**
 * View model of the main fragment: syncs the user profile and keeps
 * the profile name for the tab bar icon in its state.
 */
class MainFragmentViewModel(
    private val getUserProfileFromCache: GetUserProfile,
    private val fetchUserProfileUseCase: FetchUserProfileUseCase,
    private val userProfileUpdatedEventEmitter: UserInfoSender,
    val statisticsEnabledFlag: ObserveIsPinEnabledUseCaseImpl,
    remoteConfigManager: RemoteConfigSource,
    private val analyticsSender: NavigationRouter,
    private val sessionManager: UserDataSource,
) : StatefulViewModel<MainFragmentViewModelState>() {

    /**
     * Read once at construction; later remote config changes do not update this value.
     */
    val remoteConfigEnabled: Boolean = remoteConfigManager.isUserCategoryFirst()

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The name stays null until the second subscription delivers its first successful profile.
     */
    override fun createInitialState(): MainFragmentViewModelState {
        return MainFragmentViewModelState(
            userProfileNameForTabBarIcon = null,
            isLoading = false
        )
    }

    init {
        // Observe the user profile, fetch it once the first one arrives and sync each valid one
        viewModelScope.launch {
            // Failed results from this flow are ignored; only successful profiles can reach the
            // sync.
            getUserProfileFromCache(
                GetUserParam(sessionManager.checkAccessGranted())
            )
                .doOnFirstSuccess {
                    // An empty collect() runs the fetch for its side effects only; its emitted
                    // values are discarded.
                    fetchUserProfileUseCase(Unit).collect()
                }
                .collect { profile ->
                    profile.getOrNull()?.let { userProfile ->
                        if (!userProfile.uid.isBlank() && userProfile.uid != "empty") {
                            userProfileUpdatedEventEmitter.syncUserInfo(userProfile)
                        }
                    }
                }
        }

        // Keep the profile name for the tab bar icon in state
        viewModelScope.launch {
            // A separate subscription with updateFromBackEnd = false; failed results are skipped, so the
            // last known name stays in state.
            getUserProfileFromCache(
                GetUserParam(updateFromBackEnd = false)
            ).collect { userProfileResult ->
                userProfileResult.getOrNull()?.let { userProfile ->
                    updateState {
                        // Only the name changes; isLoading keeps its current value.
                        copy(
                            userProfileNameForTabBarIcon = userProfile.firstName
                        )
                    }
                }
            }
        }
    }

}

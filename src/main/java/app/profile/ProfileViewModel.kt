package app.profile

import androidx.lifecycle.viewModelScope
import app.account.data.AccountRepository
import app.club.DispatchHandler
import app.core.EventHolder
import app.core.FeedbackDataSourceHolder
import app.core.FlowTaskHolder
import app.core.SplashScreenHelper
import app.domain.user.ChangeUserAccountUseCaseImpl
import app.events5.AppEventSource
import app.events5.observeAppEvents
import app.flags.FlagCache
import app.navigation.ProfileHelpNavigator
import app.navigation.core.StateUpdateHandler
import app.profile3.ProfileState
import app.profile3.UserDataWithLoyalty
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import linkedaccount.domain.GetLinkedAccountsOnboardingShownUseCase
import linkedaccount.domain.UpdateLinkedAccountsOnboardingShownUseCase
import ru.galvofen.lifestyle.presentation.profile.model.StatefulAccountData
import ui.base.StatefulViewModel
import user.source.LogoutNotifier

class ProfileViewModel(
    val profileApi: EventHolder,
    val preferences: FlagCache,
    val profileRepository: FlowTaskHolder,
    val clubRepository: AccountRepository,
    val userRepository: GetLinkedAccountsOnboardingShownUseCase,
    val onboardingRepository: UpdateLinkedAccountsOnboardingShownUseCase,
    val bookingRepository: DispatchHandler,
    val paymentRepository: ChangeUserAccountUseCaseImpl,
    val accountRepository: SplashScreenHelper,
    val logoutNotifier: LogoutNotifier,
    val profileLocalStore: FeedbackDataSourceHolder,
    val remoteConfigManager: RemoteConfigSource,
    val logger: ProfileHelpNavigator,
    val appEvents: AppEventSource,
    analyticsSender: NavigationRouter
) : StatefulViewModel<ProfileState>() {

    /**
     * Loading starts with every optional section null and no error. The loaders fill these in as
     * results arrive.
     */
    override fun createInitialState(): ProfileState {
        return ProfileState(
            isLoading = true,
            isFavoritesUnlocked = false,
            isLinkedAccountsOnboardingShown = false,
            userProfile = null,
            serviceManager = StatefulAccountData(),
            presets = listOf(),
            torvaNo = null,
            userManager = null,
            error = null
        )
    }

    /**
     * Kept outside ProfileState. Both fields start as null.
     */
    val uiState = MutableStateFlow(UserDataWithLoyalty(null, null))

    val lockersUrl = "https://online.club.example/lockers"
    val customerRole: String = "customer"

    /**
     * The constructor's analyticsSender is exposed as the overridden analytics property.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each load runs in its own child of viewModelScope, so a failure or long suspend in one does
     * not block the others. Their completion order is not fixed.
     */
    init {
        viewModelScope.launch {
            linkedAccountsOnboardingContinuation(this@ProfileViewModel)
        }
        viewModelScope.launch {
            // The first load passes isRefresh = false. onStop repeats it with true.
            loadProfileBlock(this@ProfileViewModel, isRefresh = false)
        }
        viewModelScope.launch {
            loadLinkedAccountsContinuation(this@ProfileViewModel)
        }
        viewModelScope.launch {
            observeLinkedAccountsBlock(this@ProfileViewModel)
        }
        // The app event subscription is made synchronously during init, unlike the launched loads.
        observeAppEvents(appEvents, StateUpdateHandler(2, this))
        viewModelScope.launch {
            profileInitContinuation(this@ProfileViewModel)
        }
    }

    /**
     * On stop, the profile and linked accounts are reloaded and the unpaid services count is
     * fetched. These coroutines are cancelled when the view model is cleared.
     */
    override fun onStop() {
        viewModelScope.launch {
            loadProfileBlock(this@ProfileViewModel, isRefresh = true)
        }
        viewModelScope.launch {
            loadLinkedAccountsContinuation(this@ProfileViewModel)
        }
        viewModelScope.launch {
            torvaNoCountContinuation(this@ProfileViewModel)
        }
    }
}

/*
 * Holds the profile screen's state and drives its loads, each done by a block or continuation
 * class that receives this view model and reads its public repositories, so those properties are
 * what the blocks depend on. Construction launches the onboarding, profile, linked accounts,
 * observation and init tasks, and onStop and the app reload event relaunch the refresh set. The
 * public methods launch one task in viewModelScope and return at once, except goToClubs, which
 * suspends.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.city.domain.GetUserCityUseCase
import app.domain.user.GetUserProfile
import app.events2.NoParamsEvent
import app.loyalty2.ObserveUserLoyaltyUseCase
import app.domain.user.ChangeUserAccountUseCaseImpl
import app.events5.AppEventSource
import app.events5.observeAppEvents
import app.navigation.ProfileHelpNavigator
import app.profile3.ProfileState
import app.profile3.UserDataWithLoyalty
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import linkedaccount.domain.GetLinkedAccountsOnboardingShownUseCaseImpl
import linkedaccount.domain.GetLinkedAccountsUseCaseImpl
import linkedaccount.domain.ObserveLinkedAccountsUseCaseImpl
import linkedaccount.domain.UpdateLinkedAccountsOnboardingShownUseCase
import ru.galvofen.lifestyle.presentation.profile.model.StatefulAccountData
import ui.base.StatefulViewModel
import user.source.LogoutNotifier

class ProfileViewModel(
    val profileApi: GetUserProfile,
    val preferences: ObserveUserLoyaltyUseCase,
    val profileRepository: GetLinkedAccountsUseCaseImpl,
    val clubRepository: ObserveLinkedAccountsUseCaseImpl,
    val userRepository: GetLinkedAccountsOnboardingShownUseCaseImpl,
    val onboardingRepository: UpdateLinkedAccountsOnboardingShownUseCase,
    val bookingRepository: GetTorvaNoCountUseCase,
    val paymentRepository: ChangeUserAccountUseCaseImpl,
    val accountRepository: GetUserManagerUseCase,
    val logoutNotifier: LogoutNotifier,
    val profileLocalStore: GetUserCityUseCase,
    val remoteConfigManager: RemoteConfigSource,
    val logger: ProfileHelpNavigator,
    val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ProfileState>() {

    override fun createInitialState(): ProfileState {
        // Every field starts empty and isLoading starts true, so the screen stays in its loading
        // state with nothing to show until a launched task updates state.
        return ProfileState(
            isLoading = true,
            isRefreshing = false,
            isLinkedAccountsOnboardingShown = false,
            userProfile = null,
            accountData = StatefulAccountData(),
            linkedAccounts = listOf(),
            torvaNoCount = null,
            serviceManager = null,
            serviceManagerError = null
        )
    }

    /**
     * Starts with both values null, before any user data or loyalty is known.
     */
    val uiState = MutableStateFlow(UserDataWithLoyalty(null, null))

    val lockersUrl = "https://online.club.example/lockers"
    val customerRole: String = "customer"

    /**
     * Returns the NavigationRouter that was injected as analyticsSender.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // These launches run concurrently with no ordering between them, so no block may assume
        // that another has already filled in state.
        viewModelScope.launch {
            LinkedAccountsOnboardingContinuation(this@ProfileViewModel).invoke()
        }
        viewModelScope.launch {
            LoadProfileBlock(this@ProfileViewModel, refresh = false).invoke()
        }
        viewModelScope.launch {
            LoadLinkedAccountsContinuation(this@ProfileViewModel).invoke()
        }
        viewModelScope.launch {
            ObserveLinkedAccountsBlock(this@ProfileViewModel).invoke()
        }
        // The app event subscription is made synchronously during init, unlike the launched loads.
        // The app-wide reload event reloads the screen as onStop does.
        observeAppEvents(this, appEvents) { event -> if (event is NoParamsEvent) onStop() }
        // The unpaid counter is not among the init launches; only onStop and observeTorvaNoCount
        // launch TorvaNoCountContinuation.
        viewModelScope.launch {
            ProfileInitContinuation(this@ProfileViewModel).invoke()
        }
    }

    override fun onStop() {
        viewModelScope.launch {
            // Passes refresh = true where init passes false; the app reload event also lands in
            // onStop, so every reload runs these three tasks.
            LoadProfileBlock(this@ProfileViewModel, refresh = true).invoke()
        }
        viewModelScope.launch {
            LoadLinkedAccountsContinuation(this@ProfileViewModel).invoke()
        }
        viewModelScope.launch {
            TorvaNoCountContinuation(this@ProfileViewModel).invoke()
        }
    }

    /** The onboarding-shown flag's use case, under the name its continuation reads. */
    val linkedAccountsOnboardingShownUseCase: GetLinkedAccountsOnboardingShownUseCaseImpl get() = userRepository

    /** The help entry's navigator, under the name the screen's help row reads. */
    val profileHelpNavigator: ProfileHelpNavigator get() = logger

    /** Starts observing the personal manager (VIP clients' priority service block). */
    fun observeServiceManagerFlow() {
        // Each call starts another collection that runs until the flow ends, so calling this twice
        // leaves two collectors updating the same state.
        viewModelScope.launch { ObserveUserManagerCoroutine(this@ProfileViewModel).observeUserManager() }
    }

    /** Refreshes the unpaid services counter. */
    fun observeTorvaNoCount() {
        viewModelScope.launch { TorvaNoCountContinuation(this@ProfileViewModel).invoke() }
    }

    /** Switches to the linked account uid (its balance shown at once). */
    fun changeUserAccount(uid: app.user.model.UserId, balance: Double) {
        // Only the raw uid.value reaches the continuation, with the balance passed alongside
        // unchanged.
        viewModelScope.launch { ChangeUserAccountContinuation(this@ProfileViewModel, uid.value, balance).invoke() }
    }

    /** Stores that the linked accounts onboarding was shown. */
    fun markLinkedAccountsOnboardingShown() {
        viewModelScope.launch { MarkLinkedAccountsOnboardingShown(this@ProfileViewModel).markShown() }
    }

    /** Opens the clubs of the user's city. */
    suspend fun goToClubs() = NavigateToClubsBlock(this).invoke()
}

/*
 * Drives the main screen. At construction it starts the session and user-profile observers in
 * viewModelScope, subscribes the in-app update install state, and registers MainEventHandler for
 * app-wide events. The observers, LogoutInternal and MainEventHandler all receive this view model,
 * which is why several dependencies and accessors are internal. The content decision posts either
 * a PIN-screen event or a content event that carries the optional email and document events from
 * resolveEmailBanner and loadQuaroLio. Notification taps become global navigation events.
 */
package ru.galvofen.lifestyle.presentation.main

import androidx.lifecycle.viewModelScope
import app.appmain.AppUpdateProvider
import app.auth.GetUserAuthPreferencesUseCase
import app.club.CallbackHolder
import app.domain.user.GetUserProfile
import app.documents.DocsStatus
import app.documents.DocsStatusChecker
import app.documents.DocsTemplateSource
import app.domain.pin.UpdateIsPinEnabledUseCase
import app.events5.observeAppEvents
import app.events5.AppEventSource
import app.main.LogoutInternal
import app.main.MainActivityState
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import domain.notification.NotificationRepository
import app.routing.NavigationRouter
import app.session.domain.ObserveSessionUseCase
import app.session3.LogoutHandler
import emailconfirmation.api.EmailConfirmationFeature
import events5.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.presentation.common.model.NotificationDataUi
import ui.base.AppWindowState
import ui.base.StatefulViewModel

class MainViewModel(
    internal val navigator: ObserveSessionUseCase,
    internal val userSession: GetUserProfile,
    private val documentsUseCase: DocsTemplateSource,
    private val getQuaroLioStatusUseCase: DocsStatusChecker,
    private val getNeedForEmailConfirmationUseCase: EmailConfirmationFeature,
    internal val profileUseCase: GetUserAuthPreferencesUseCase,
    private val userProfileStore: UpdateIsPinEnabledUseCase,
    internal val logoutHandler: LogoutHandler,
    internal val appDispatcher: CallbackHolder,
    internal val appScope: CoroutineScope,
    appUpdateProvider: AppUpdateProvider,
    private val appEvents: AppEventSource,
    private val globalNavigation: GlobalNavigation,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<MainActivityState>() {
    internal val events get() = eventBus
    /**
     * Evaluated on each access, and the as-cast throws ClassCastException when target is not a
     * NotificationRepository.
     */
    internal val notificationRepository get() = appDispatcher.target as NotificationRepository
    internal val scope get() = viewModelScope
    /**
     * Builds a new LogoutInternal bound to this view model and invokes it, suspending until it
     * returns.
     */
    internal suspend fun logout() = LogoutInternal(this)()
    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {

        viewModelScope.launch {
            ObserveSessionCoroutine(this@MainViewModel)()
        }

        viewModelScope.launch {
            ObserveUserProfileCoroutine(this@MainViewModel)()
        }

        val inAppHandler = InAppUpdateInfoHandler(this)
        val inAppUpdateInfo = appUpdateProvider.updateManager.value

        // The update manager value may be null, and then no install-state subscription is made.
        inAppUpdateInfo?.subscribeToInstallState(inAppHandler)

        observeAppEvents(
            viewModel = this,
            appEvents = appEvents,
            observer = MainEventHandler(this)
        )
    }

    override fun createInitialState(): MainActivityState {
        return MainActivityState(appWindowState = AppWindowState())
    }

    private suspend fun handleSession() {
        // PIN takes priority: when it is enabled, the email and document lookups are skipped and
        // only the PIN screen is requested.
        if (profileUseCase.runSuspended(Unit).isPinEnabled) {
            postEvent(MainEvent.ShowPinScreenEvent)
        } else {
            postEvent(
                MainEvent.ShowContentEvent(
                    resolveEmailBanner(), loadQuaroLio(),
                )
            )
        }
    }

    internal suspend fun resolveEmailBanner(): MainEvent? {
        // NeedConfirm and RequestTimeOut both produce the confirmation screen, with the status
        // passed through. Any other status yields null. Without a loaded profile the email falls
        // back to an empty string.
        return when (val status = getNeedForEmailConfirmationUseCase.invoke()) {
            is IsEmailConfirmedStatus.NeedConfirm, is IsEmailConfirmedStatus.RequestTimeOut -> {
                val profileEmail = state.userProfile?.email ?: ""
                MainEvent.ShowEmailConfirmationScreenEvent(profileEmail, false, status)
            }
            else -> null
        }
    }

    internal suspend fun loadQuaroLio(): MainEvent? {
        val result = documentsUseCase.getTemplates()

        // The result is handed to the checker with a false flag. HasDocuments maps to
        // ShowQuaroLioEvent with the fetched list, or an empty list if the result failed. Error
        // and NoInternet map to their own events, and any other status gives null.
        return when (getQuaroLioStatusUseCase.checkStatus(result, false)) {
            DocsStatus.HasDocuments -> MainEvent.ShowQuaroLioEvent(
                result.getOrNull().orEmpty()
            )

            DocsStatus.Error -> MainEvent.ErrorQuaroLioEvent
            DocsStatus.NoInternet -> MainEvent.NoInternetQuaroLioEvent
            else -> null
        }
    }

    fun handleNotification(data: NotificationDataUi) {
        // branches follow the declaration order of the notification type enum
        when (data.type.ordinal) {
            0 -> {
                globalNavigation.postEvent(GlobalNavigationEvent.HomeEvent.Profile())
            }

            1 -> {
                globalNavigation.postEvent(GlobalNavigationEvent.HomeEvent.Open())
            }

            3 -> {
                globalNavigation.postEvent(GlobalNavigationEvent.ScheduleEvent.Details(data.additionalAttr.orEmpty()))
            }

            4 -> {
                data.additionalAttr?.let { id ->
                    globalNavigation.postEvent(GlobalNavigationEvent.ScheduleEvent.Gym(id))
                }
            }

            5 -> {
                data.additionalAttr?.let { id ->
                    globalNavigation.postEvent(GlobalNavigationEvent.HomeEvent.ClipCardDetails(id))
                }
            }

            6 -> {
                globalNavigation.postEvent(GlobalNavigationEvent.ActivityEvent.Root())
            }
        }
        // Runs for every notification, including ones that post nothing, so the consumed
        // notification is always cleared from state.
        updateState { it.copy(notification = null) }

    }
}

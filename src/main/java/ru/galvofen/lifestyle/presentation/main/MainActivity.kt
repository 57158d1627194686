/*
 * Hosts the app's single navigation host and decides which flow the user sees: auth, registration,
 * pin entry or creation, email confirmation, force update, maintenance, document screens, or the
 * main screen. Data arrives two ways: one-off events from the view model's event bus go to
 * onEvent, and full MainActivityState snapshots go through stateStore. Each state reaction makes
 * sure the root navigation graph is set before it navigates. Push extras and deeplink URIs are
 * read in onCreate and onNewIntent. Lifecycle callbacks track isInBackground so that navigating to
 * the main screen can wait until onResume.
 */
package ru.galvofen.lifestyle.presentation.main

import analytics.AnalyticsSender
import deeplink.DeeplinkHandler
import javax.inject.Provider
import dialogs.PositiveClickListener
import app.auth.pincode.EnterPinView
import events5.NavigationEvent
import events5.SnackbarMessageEvent
import app.ui.extensions.navigateToDirection
import extensions.observeFlowWithLifecycle
import logging.Logger
import mainscreen.BaseActivity
import app.main.DeleteAmplitudeDisk
import app.main.LogoutInternal
import app.main.MainActivityState
import app.main.MainActivityViewModelFactory
import app.main.NavigateReviewEntry
import app.main.OnNotificationReceived
import app.main.PinEnteredUpdate
import mainscreen.ReserveGroupTrainingParams
import app.pincode.nav.PinCodeCallback
import remoteconfig.RemoteConfigProvider
import resources.R
import app.resources3.ToConfirmationEmailFlow
import app.resources3.ToCreatePinFlow
import app.resources3.ToEnterPinFragment
import app.resources3.ToErrorQuaroLioFlow
import app.resources3.ToQuaroLioFlow
import session.SessionManager
import ui.helpers.SnackbarUtils
import startup.StartupHooks
import state.StateHolder
import app.resources11.ToastType
import app.appmain.AppUpdateProvider
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.extensions.lifecycle.Event
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import ui.base.AppWindowState
import ui.base.AppWindowStateListener
import ru.galvofen.lifestyle.databinding.ActivityMainBinding
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.EmailCodeParams
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.ErrorQuaroLioParams
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.QuaroLioParams

/**
 * Acts as the pin-entry view, the pin-code callback and the window-state listener for its
 * fragments, so those screens report back to this activity.
 */
class MainActivity : BaseActivity(), EnterPinView, AppWindowStateListener, PinCodeCallback {
    /**
     * Intent extra key under which handlePushAction looks for a PushAction parcelable.
     */
    val pushActionKey = "action"

    lateinit var viewModelProvider: Provider<MainViewModel>
    /**
     * Built on first access through MainActivityViewModelFactory; the NONE lazy mode assumes every
     * access happens on the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, MainActivityViewModelFactory(this)).get(MainViewModel::class.java)
    }
    @Inject
    lateinit var analyticsSender: AnalyticsSender
    @Inject
    lateinit var updateManager: AppUpdateProvider
    @Inject
    lateinit var remoteConfigManager: RemoteConfigProvider
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler
    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavHostController
    /**
     * Set once a force-update event arrives, and not reset in this class; while it is true, the
     * document error screens are not opened over the update screen.
     */
    var isForceUpdateShown = false
    /**
     * Set to true in each onCreate and to false once requestReviewIfNeeded launches the review
     * entry.
     */
    var canRequestReview = true
    /**
     * Starts as true, so a ShowMainEvent that arrives before the first onResume is deferred.
     * onResume clears it, and onPause and onStop set it again.
     */
    var isInBackground = true

    /**
     * Holds at most one deferred navigation; a newer ShowMainEvent while in background overwrites
     * the earlier one.
     */
    var pendingAction: Runnable? = null

    /**
     * Each reaction is keyed by part of MainActivityState and receives values from onNewState,
     * which the stateFlow observer in onCreate feeds; the store is closed in onDestroy.
     */
    val stateStore: StateHolder<MainActivityState> = StateHolder.Builder<MainActivityState>().apply {
        state(MainActivityState::session) {
            // A null session gives null here, which is not false, so only an explicit logged-out
            // session redirects to the auth flow.
            if (it?.isLogged == false) {
                ensureRootGraph()
                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toAuthFlow), null)
            }
        }
        // The selector passes the whole state through, and the comparator below limits reactions
        // to user-id changes, so a profile appearing after null also counts as a change.
        distinctState(
            { it },
            { state ->
                val userProfile = state.userProfile
                if (userProfile != null) {
                    ensureRootGraph()
                    // A blank uid or the literal "empty" is treated as no real user and sends the
                    // user to authentication.
                    if (userProfile.uid.isBlank() || userProfile.uid == "empty") {
                        navController.navigateToDirection(ActionOnlyNavDirections(R.id.toAuthFlow), null)
                    } else {
                        // True when first name, last name, birthday or email is an empty string,
                        // or when the birthday contains the placeholder date. For example, an
                        // empty email gives true even with status not MISSING_PERSONAL_DATA.
                        val requiredFields = listOf(
                            userProfile.firstName,
                            userProfile.lastName,
                            userProfile.birthday,
                            userProfile.email,
                        ).any { it.isEmpty() } || userProfile.birthday.contains(
                            "0001-01-01",
                            false
                        )
                        if (requiredFields || userProfile.status == UserStatus.MISSING_PERSONAL_DATA) {
                            val parentUserUid =
                                getSharedPreferences("PARENT_USER_UID", MODE_PRIVATE)
                                    .getString("parent_user_uid", "") ?: ""
                            // Registration opens only when incomplete data belongs to the uid
                            // stored under parent_user_uid. Any other uid, including when nothing
                            // is stored and the default "" is compared, goes through
                            // prepareMainScreen.
                            if (parentUserUid == userProfile.uid) {
                                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toRegisterUser), null)
                            } else {
                                prepareMainScreen()
                            }
                        } else {
                            prepareMainScreen()
                        }
                    }
                }
            },
            // reacts only when the user id changes
            { old, new -> old?.userProfile?.uid != new?.userProfile?.uid }
        )
        // The loading overlay tracks the logout flag directly: visible while it is true, hidden
        // when false.
        state(MainActivityState::isLogoutInProgress) {
            binding.loadingView.isVisible = it
        }
        state(MainActivityState::appWindowState) { windowState ->
            window?.let {
                // Reads the current flags so that only the light-status-bar bit changes: the
                // and-with-inverse clears it when isStatusBarLight is true, and the or sets it
                // otherwise. All other visibility bits stay as they were.
                val vis = it.decorView.systemUiVisibility
                it.decorView.systemUiVisibility = if (windowState.isStatusBarLight) {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            // Replaces the container's insets listener with one bound to the newest window state;
            // requestApplyInsets then makes that state apply the insets at once instead of waiting
            // for the next layout.
            ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, windowInsets ->
                windowState.applyInsets(view, windowInsets)
            }
            binding.container.requestApplyInsets()
        }
    }.build()

    /**
     * Shows an indefinite snackbar whose button finishes a downloaded update; if the update
     * manager value is null, the button does nothing.
     */
    private fun askForFlexibleUpdate() {
        val text = getString(R.string.in_app_update_title)
        SnackbarUtils.showSnackbar(
            binding.root,
            text,
            Snackbar.LENGTH_INDEFINITE,
            R.string.in_app_update_btn,
            { updateManager.updateManager.value?.completeUpdate() },
            ToastType.ToastKind,
        )
    }

    /**
     * Fragments read the last screen state kept in the view model, while the setter below writes
     * appWindowState, the field the stateStore reaction applies to the window.
     */
    override val appWindowState: AppWindowState? get() = viewModel.state.lastFragmentScreenState

    override fun setAppWindowState(state: AppWindowState) {
        viewModel.updateState { it.copy(appWindowState = state) }
    }

    /**
     * Turning biometrics on asks for confirmation first. Confirming logs out, and cancelling
     * leaves everything as it was; turning them off logs out without a dialog.
     */
    override fun onBiometricsChanged(isEnabled: Boolean) {
        if (isEnabled) {
            val title = getString(R.string.enter_pin_reset_pin_title)
            val message = getString(R.string.enter_pin_reset_pin_description)
            MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogWithAccentPositiveButtonTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.action_confirm,
                    PositiveClickListener { logout() }
                )
                .setNegativeButton(R.string.action_cancellation) { _, _ -> }
                .create()
                .show()
        } else {
            logout()
        }
    }

    /**
     * The reservation call runs in the view model's scope, while graph setup and pin/main routing
     * run at once on the main thread without waiting for it.
     */
    override fun onConfirmed() {
        viewModel.viewModelScope.launch { ReserveGroupTrainingParams(viewModel)() }
        ensureRootGraph()
        prepareMainScreen()
    }

    /**
     * The pin-entered update comes before prepareMainScreen because that method reads
     * viewModel.state.isPinEntered to decide whether to show the pin screen again. A notification
     * kept in state is handled at this point.
     */
    override fun onPinCompleted() {
        viewModel.updateState { PinEnteredUpdate(it) }
        viewModel.state.notification?.let { viewModel.handleNotification(it) }
        ensureRootGraph()
        prepareMainScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, together with the startup hook, so the splash screen and
        // the hook run ahead of any view setup.
        installSplashScreen()
        StartupHooks.beforeCreate()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        canRequestReview = true

        // Runs on every onCreate, including recreation, and adds one to the session counter that
        // requestReviewIfNeeded compares with its threshold.
        getSharedPreferences("WCL_SETTINGS", MODE_PRIVATE)?.apply {
            val sessionCounter = getInt("REVIEW_SESSION_COUNTER", 0) + 1
            edit().putInt("REVIEW_SESSION_COUNTER", sessionCounter)?.apply()
        }

        // Lets content draw behind the system bars with a transparent status bar; the insets are
        // then applied by the appWindowState reaction.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = getColor(R.color.transparent)

        // The nav controller is obtained before the observers start, because both the event and
        // state handlers navigate with it.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        observeFlowWithLifecycle(this, viewModel.eventBus.asFlow(), ::onEvent)

        observeFlowWithLifecycle(this, viewModel.stateFlow) { stateStore.onNewState(it) }

        // The root graph is only set here on a fresh start; otherwise the state reactions and pin
        // callbacks call ensureRootGraph before they navigate.
        if (savedInstanceState == null) {
            ensureRootGraph()
        }

        remoteConfigManager.checkForceUpdate()
        handlePushAction(intent)
        lifecycleScope.launch { DeleteAmplitudeDisk(this@MainActivity)() }
        // From API 33 the notification permission is requested when it is not yet granted; the
        // launcher's callback ignores the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Skipped when restoring from saved state, so a recreated activity does not handle the
        // launch deeplink a second time; onNewIntent handles later links.
        if (savedInstanceState == null) {
            tryToHandleDeeplink(intent?.data)
        }
    }

    /**
     * Handles each one-off event from the view model; event types not listed here are ignored.
     */
    private fun onEvent(event: Event) {
        when (event) {
            is MainEvent.SessionErrorEvent -> {
                finish()
            }
            is MainEvent.UserProfileErrorEvent -> {
                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toAuthFlow), null)
            }
            is MainEvent.ShowForceUpdateScreenEvent -> {
                isForceUpdateShown = true
                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toForceUpdateFlow), null)
            }
            is MainEvent.ShowMaintenanceScreenEvent -> {
                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toMaintenanceFlow), null)
            }
            is MainEvent.PrepareMainScreenEvent -> prepareMainScreen()
            is MainEvent.ShowRegisterScreenEvent -> {
                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toRegisterUser), null)
            }
            is MainEvent.ShowEmailConfirmationScreenEvent -> {
                val arguments = EmailCodeParams(
                    email = event.email,
                    fromRegistrationFlow = event.fromRegistrationFlow,
                    status = event.status,
                    isTable = false,
                )
                navController.navigateToDirection(
                    ToConfirmationEmailFlow(
                        args = arguments
                    ),
                    null
                )
            }
            is MainEvent.InAppUpdateEvent -> {
                val appUpdateInfo = event.info
                // Only a flexible update gets a completion callback, which prompts the user
                // through askForFlexibleUpdate; an immediate update is started without one.
                if (!appUpdateInfo.isImmediate) {
                    updateManager.updateManager.value
                        ?.setCompleteCallback { askForFlexibleUpdate() }
                }
                updateManager.updateManager.value
                    ?.startUpdate(appUpdateInfo, this)
            }
            is NavigationEvent.NavigateToDirection -> {
                navController.navigateToDirection(event.direction, null)
            }
            is SnackbarMessageEvent -> showSnackbar(
                event.message.asString(this),
                event.style
            )
            is MainEvent.ErrorQuaroLioEvent -> {
                // Suppressed while the force-update screen is shown, so a document error cannot
                // cover it; the no-internet branch below follows the same rule.
                if (!isForceUpdateShown) {
                    navController.navigateToDirection(
                        ToErrorQuaroLioFlow(
                            ErrorQuaroLioParams(
                                isTablet = false,
                                isNoInternet = false,
                            )
                        ),
                        null
                    )
                }
            }
            is MainEvent.NoInternetQuaroLioEvent -> {
                if (!isForceUpdateShown) {
                    navController.navigateToDirection(
                        ToErrorQuaroLioFlow(
                            ErrorQuaroLioParams(
                                isTablet = false,
                                isNoInternet = true,
                            )
                        ),
                        null
                    )
                }
            }
            is MainEvent.ShowQuaroLioEvent -> {
                navController.navigateToDirection(
                    ToQuaroLioFlow(
                        QuaroLioParams(
                            documents = event.documents,
                            isTablet = false,
                        )
                    ),
                    null
                )
            }
            is MainEvent.ShowMainEvent -> {
                // In background the navigation is stored in pendingAction and run in onResume. For
                // example, an event during onPause opens the main screen on the next resume.
                if (isInBackground) {
                    pendingAction = Runnable {
                        navController.navigateToDirection(ActionOnlyNavDirections(R.id.toMain), null)
                    }
                } else {
                    navController.navigateToDirection(ActionOnlyNavDirections(R.id.toMain), null)
                }
            }
        }
    }

    /**
     * This overload also resets the review flag and handles the launch deeplink when there is no
     * saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        canRequestReview = true

        if (savedInstanceState == null) {
            tryToHandleDeeplink(intent?.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the state store after the activity is destroyed, so its reactions stop touching
        // views and the nav controller.
        stateStore.close()
    }

    /**
     * A new intent on the running activity can carry a push action and a deeplink; both are
     * handled without the saved-state check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushAction(intent)
        tryToHandleDeeplink(intent.data)
    }

    override fun onPause() {
        super.onPause()
        isInBackground = true
    }

    override fun onResume() {
        super.onResume()
        isInBackground = false
        // Each resume checks for an update, passing the flexible-update prompt as the callback.
        updateManager.updateManager.value?.checkForUpdate(::askForFlexibleUpdate)

        // Cleared after running, so it runs only once.
        pendingAction?.run()
        pendingAction = null
    }

    override fun onStop() {
        super.onStop()
        isInBackground = true
    }

    /**
     * Launches the review entry unless all three gates hold: fewer sessions than required, too
     * little time since the stored date, and too few counted trainings. Example with the
     * fallbacks: 10 sessions < 25, a first call that stores the current date so no time has
     * passed, and 3 < 6 returns early.
     */
    fun requestReviewIfNeeded() {
        val remoteConfig = remoteConfigManager

        val sessionsCount = getSharedPreferences("WCL_SETTINGS", MODE_PRIVATE)?.getInt(
            "REVIEW_SESSION_COUNTER", 0) ?: 0
        // Every threshold is read again from the review parameters JSON; any parse failure or
        // missing key falls back to the default in the catch.
        val requiredSessionsCount = try {
            Json.parseToJsonElement(remoteConfig.getReviewParameters()).jsonObject["appSessionsCount"]
                .toString().toInt()
        } catch (e: Exception) {
            25
        }
        // If the session count already meets the threshold, the time and training checks are
        // skipped and the review is requested.
        if (sessionsCount < requiredSessionsCount) {
            val currentDate = Date().time
            var savedDate = getSharedPreferences("WCL_SETTINGS", MODE_PRIVATE)?.getLong(
                "REVIEW_LAST_CALL_DATE", 0L) ?: 0L
            // The first call with no stored date saves the current time, so the timeout is counted
            // from that first check.
            if (savedDate == 0L) {
                savedDate = Date().time
                getSharedPreferences("WCL_SETTINGS", MODE_PRIVATE)?.apply {
                    edit().putLong("REVIEW_LAST_CALL_DATE", Date().time)?.apply()
                }
            }
            val timeoutInSeconds = try {
                Json.parseToJsonElement(remoteConfig.getReviewParameters()).jsonObject["reviewTimeoutInSeconds"]
                    .toString().toLong()
            } catch (e: Exception) {
                1814400L
            }

            // The timeout is in seconds and the dates are in milliseconds, hence the
            // multiplication by 1000.
            val isEnoughTimePassed = currentDate - savedDate >= timeoutInSeconds * 1000
            if (!isEnoughTimePassed) {
                val sessionsCountTrainGroup = getSharedPreferences("WCL_SETTINGS", MODE_PRIVATE)
                    ?.getInt("REVIEW_TRAIN_GROUP_COUNTER", 0) ?: 0
                val requiredTrainGroupCount = try {
                    Json.parseToJsonElement(remoteConfig.getReviewParameters()).jsonObject["selroToCount"]
                        .toString().toInt()
                } catch (e: Exception) {
                    6
                }
                // Only reached when time has not run out; enough counted trainings still let the
                // review go ahead.
                if (sessionsCountTrainGroup < requiredTrainGroupCount) {
                    return
                }
            }
        }
        // Marks the review as requested before launching the review entry asynchronously.
        canRequestReview = false
        lifecycleScope.launch { NavigateReviewEntry(this@MainActivity)() }
    }

    /**
     * Inflates and sets the root graph only when no graph is set yet, so repeated calls keep the
     * current back stack.
     */
    fun ensureRootGraph() {
        // the graph getter throws until a graph has been set
        val graph = try {
            navController.graph
        } catch (ex: IllegalStateException) {
            Logger.d(ex)
            null
        }
        if (graph == null) {
            navController.setGraph(navController.navInflater.inflate(R.navigation.root_graph), null)
        }
    }

    fun handlePushAction(intent: Intent?) {
        val extras = intent?.extras
        val action: PushAction? = if (extras != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(pushActionKey, PushAction::class.java)
            } else {
                // Below API 33 the untyped getter is used, and the safe cast turns any parcelable
                // that is not a PushAction into null.
                extras.getParcelable<Parcelable>(pushActionKey) as? PushAction
            }
        } else {
            null
        }
        // Only a push action with a message id is passed on; a missing action or id does nothing.
        action?.messageId?.let {
            viewModel.viewModelScope.launch { OnNotificationReceived(viewModel, it)() }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {}

    /**
     * Sends the analytics event, starts logout in the view model's appScope and shows the reset
     * snackbar at once, without waiting for logout to finish.
     */
    fun logout() {
        lifecycleScope.launch {
            analyticsSender.navigate("LogOut")
        }
        viewModel.appScope.launch { LogoutInternal(viewModel)() }
        showSnackbar(getString(R.string.enter_pin_has_been_reset), ToastType.ToastKind)
    }

    /**
     * Reads the auth preferences in the view model's scope, then picks exactly one route from
     * them.
     */
    fun prepareMainScreen() {
        viewModel.viewModelScope.launch {
            val authPreferences = viewModel.profileUseCase.runSuspended(Unit)
            if (
                authPreferences.isPinEnabled &&
                authPreferences.isPinStored &&
                !viewModel.state.isPinEntered
            ) {
                // Pin set up but not yet entered leads to pin entry, with the biometrics
                // preference passed on. Pin enabled but not stored leads to pin creation. Every
                // other case, including a pin already entered, goes on to the mandatory personal
                // data check.
                navController.navigateToDirection(
                    ToEnterPinFragment(authPreferences.isUserWantsToUseBiometrics),
                    null
                )
            } else if (authPreferences.isPinEnabled && !authPreferences.isPinStored) {
                navController.navigateToDirection(
                    ToCreatePinFlow(),
                    null
                )
            } else {
                viewModel.viewModelScope.launch { with(CheckMandatoryPersonalDataCoroutine(viewModel)) { invoke() } }
            }
        }
    }

    /**
     * Long-duration snackbar with no action button, shown on the root view.
     */
    fun showSnackbar(text: String, style: ToastType) {
        SnackbarUtils.showSnackbar(binding.root, text, Snackbar.LENGTH_LONG, null, null, style)
    }

    /**
     * The access check runs in a coroutine; without access, the link is dropped rather than
     * queued.
     */
    fun tryToHandleDeeplink(data: Uri?) {
        lifecycleScope.launch {
            // A null URI, or one the handler cannot handle, is ignored.
            if (sessionManager.isAccessGranted()) {
                val handler = deeplinkHandler
                if (data != null && handler.canHandle(data)) {
                    handler.handle(data, null)
                }
            }
        }
    }
}

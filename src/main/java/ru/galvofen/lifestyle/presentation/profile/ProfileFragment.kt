/*
 * Shows the user's profile screen. A state holder maps each slice of ProfileState onto the
 * binding. bindViews wires clicks to navigation, analytics and view-model calls, and handleEvent
 * turns the view model's one-shot events into an activity, snackbars, dialogs or the onboarding
 * overlay. The linked-accounts onboarding runs in a loop: a state observer queues
 * showLinkedAccountsOnboard, which posts an event through the view model's event bus; handleEvent
 * then shows the overlay with this fragment as its listener, and onTypeSelected reports it as
 * shown. Chat preferences are read and watched between onResume and onPause, and they are cleared
 * on logout and on account switching.
 */
package ru.galvofen.lifestyle.presentation.profile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatStyleFactory
import colors.parseColor
import com.google.android.gms.internal.measurement.a0_2
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleCommonEvent
import dialogs.showSnackbar
import app.utils.DimensionUtils
import events.UiEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.loadRoundedResourceInto
import app.ui.extensions.observeNavResult
import app.ui.extensions.setDebouncedClickListener
import extensions.showAlertDialog
import im.threads.ui.activities.ChatActivity
import im.threads.ui.core.ThreadsLib
import javax.inject.Inject
import linkedaccount.LinkedAccount
import app.linkedaccounts.LinkedAccountsAdapter
import app.linkedaccounts.OnAccountClickListener
import onboard.animation.OnboardListener
import app.profile.ContentRefreshToggle
import app.profile.HiltProfileFragment
import profile.OpenChatEvent
import app.profile.ProfileClickListener
import app.profile.ProfileMenuClickListener
import app.profile.ProfileViewModel
import app.profile.SetLoadingState
import profile.ViewModelFactory
import app.profile3.ClearProfileEvent
import app.profile3.LoadProfileEvent
import app.profile3.LogoutEvent
import app.profile3.SendProfileAnalyticsEvent
import app.profile3.ProfileState
import app.profile3.RefreshProfileEvent
import app.profile3.ShowLinkedAccountsOnboardEvent
import javax.inject.Provider
import ralreno.ListSpacingDecoration
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.StyleIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.FragmentProfileBinding
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import state.StateHolder
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.resources3.ResourceIds
import app.ui.extensions.navigateToDirection
import kotlinx.coroutines.launch
import onboard.animation.OnboardPage
import app.resources11.ToastType

/**
 * Экран профиля пользователя. Отвечает за [FragmentProfileBinding].
 */
@AndroidEntryPoint
class ProfileFragment : HiltProfileFragment<FragmentProfileBinding, ProfileState, ProfileViewModel>(),
    OnboardListener,
    OnAccountClickListener {

    /**
     * Created lazily without thread synchronization, so it must first be touched on the main
     * thread. ViewModelProvider is given this fragment as owner, so the instance is scoped to the
     * fragment's ViewModelStore rather than to the host activity.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ViewModelFactory(this)
        )[ProfileViewModel::class.java]
    }

    /**
     * Set in onResume. onPause and onDestroy check isInitialized before unregistering, because
     * they can run on an instance that was never resumed.
     */
    lateinit var ednaSharedPreferences: SharedPreferences
    /**
     * Held in a field because SharedPreferences keeps change listeners only weakly, and a listener
     * referenced from nowhere else could be collected and stop firing.
     */
    lateinit var ednaListener: SharedPreferences.OnSharedPreferenceChangeListener

    @Inject
    lateinit var viewModelFactory: Provider<ProfileViewModel>

    /**
     * Each call passes an event name and optional key-value pairs to navigate, as with "LogOut" or
     * the "ProfilePage" event that carries status, amount and related profile count.
     */
    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun getStateStore() = stateStoreValue

    /**
     * Each observer maps ProfileState to one slice and updates the views tied to it. Every block
     * reads binding, so the blocks rely on being dispatched while the fragment's view is bound.
     */
    private val stateStoreValue: StateHolder<ProfileState> = StateHolder.Builder<ProfileState>().apply {
        // Reacts only when loading, the onboarding flag or the linked accounts change
        observeWithComparator(
            { it },
            { state ->
                if (!state.isLoading && !state.isLinkedAccountsOnboardingShown && state.linkedAccounts.isNotEmpty()) {
                    // Posting to the avatar view queues the call on its message queue instead of
                    // running it inside state dispatch, where it would post an event back to the
                    // view model.
                    binding.headerView.avatarBackgroundImage.post { showLinkedAccountsOnboard() }
                }
            },
            { oldState, newState ->
                newState?.isLoading != oldState?.isLoading ||
                        newState?.isLinkedAccountsOnboardingShown != oldState?.isLinkedAccountsOnboardingShown ||
                        newState?.linkedAccounts != oldState?.linkedAccounts
            }
        )

        // When a profile is already shown, the loading overlay is half transparent so the old
        // content stays visible behind it. On a first load there is nothing to show, so the
        // overlay is fully opaque.
        observe(
            mapper = ProfileState::userProfile,
            block = { userProfile ->
                binding.loadingView.alpha = if (userProfile != null) 0.5f else 1f
            }
        )

        // The full-screen overlay stays hidden during pull-to-refresh. For example, isLoading true
        // with isRefreshing true leaves only the swipe spinner visible.
        observeCombined(
            StateHolder.Builder.combine(
                ProfileState::isLoading,
                ProfileState::isRefreshing
            )
        ) { state ->
            binding.loadingView.isVisible = state.isLoading && !state.isRefreshing
        }

        observe(
            mapper = ProfileState::userProfile,
            block = { userProfile ->
                binding.headerView.avatarNameText.text = userProfile?.firstName
                binding.headerView.firstNameText.text = userProfile?.firstName
                binding.headerView.lastNameText.text = userProfile?.lastName

                if (userProfile?.vipClient == true) {
                    // Runs on every userProfile emission whose vipClient is true, so the
                    // service-manager flow can be started more than once for the same user.
                    viewModel.observeServiceManagerFlow()
                    binding.priorityServiceView.root.isVisible = true
                } else {
                    binding.priorityServiceView.root.isVisible = false
                }
            }
        )

        observe(
            mapper = ProfileState::isRefreshing,
            block = { binding.contentRefreshLayout.isRefreshing = it }
        )
        observe(
            mapper = ProfileState::torvaNoCount,
            block = { binding.torvaNoText.unreadCount = it }
        )
        observe(
            mapper = ProfileState::linkedAccounts,
            block = { linkedAccounts ->
                linkedAccountsAdapter.setAccounts(linkedAccounts)
                binding.linkedAccountsRecycler.isVisible = linkedAccounts.isNotEmpty()
            }
        )

        // The service-manager block runs on each change. The loading view stays up while
        // serviceManager is null. Both ThreadsLib themes are then rebuilt, with a flag saying
        // whether a manager is present, and the account layouts are re-measured afterwards.
        observe(
            mapper = ProfileState::serviceManager,
            block = { serviceManager ->
                binding.priorityServiceView.priorityServiceLoadingView.isVisible = serviceManager == null

                binding.priorityServiceView.serviceManagerName.text =
                    if (serviceManager?.firstName.isNullOrEmpty()) {
                        // Used when firstName is null or empty: the manager field is shown as it
                        // is. Otherwise firstName is formatted into the priority service assistant
                        // string. The row's visibility follows manager alone, not the chosen text.
                        serviceManager?.manager
                    } else {
                        getString(
                            StringIds.profile_priority_service_assistant,
                            serviceManager?.firstName
                        )

                    }
                binding.priorityServiceView.serviceManagerName.isVisible =
                    !serviceManager?.manager.isNullOrEmpty()

                binding.priorityServiceView.priorityService.isVisible = serviceManager != null

                val threadsLib = ThreadsLib.getInstance()
                val accentColor = resources.getColorStateList(Colors.blackWCL, requireActivity().theme)
                threadsLib.applyLightTheme(ChatStyleFactory.createChatStyle(accentColor, serviceManager != null))
                threadsLib.applyDarkTheme(ChatStyleFactory.createChatStyle(accentColor, serviceManager != null))

                binding.priorityServiceView.serviceManagerPhoto.loadRoundedResourceInto(
                    DrawableIds.ic_priority_service_unisex,
                    DimensionUtils.dpToPx(200)
                )
                binding.accountView.loyaltyView.requestLayout()
                binding.accountView.accountLayout.requestLayout()
            }
        )

        // On an error, the loading view and service content are hidden and the error view gets a
        // retry action bound to this fragment. A null error only hides the error view and leaves
        // the other two to the serviceManager observer.
        observe(
            mapper = ProfileState::serviceManagerError,
            block = { error ->
                if (error != null) {
                    binding.priorityServiceView.priorityServiceLoadingView.isVisible = false
                    binding.priorityServiceView.priorityService.isVisible = false
                    binding.priorityServiceView.errorView.isVisible = true
                    binding.priorityServiceView.errorView.setError(error)
                    binding.priorityServiceView.errorView.setRetryAction(ProfileRefreshAction(this@ProfileFragment))
                } else {
                    binding.priorityServiceView.errorView.isVisible = false
                }

                binding.accountView.loyaltyView.requestLayout()
                binding.accountView.accountLayout.requestLayout()
            }
        )

        // The account skeleton shows only while loading with no content yet, so a reload over
        // existing content keeps the old balance on screen. The account and loyalty rows accept
        // clicks only once content exists.
        observe(
            mapper = ProfileState::accountData,
            block = { accountData ->
                binding.accountView.accountLoadingView.isLoading =
                    accountData.isLoading && (accountData.content == null)
                binding.accountView.errorGroup.isVisible = accountData.error != null
                binding.accountView.loyaltyView.isClickable = accountData.content != null
                binding.accountView.accountView.isClickable = accountData.content != null

                accountData.content?.let { content ->
                    val loyalty = content.loyalty
                    val status = loyalty?.loyaltyStatus
                    // A BLACK status gets white text and icon tint. Every other status, including
                    // a missing one, gets blackWCL.
                    val textColor = if (loyalty?.loyaltyStatus == LoyaltyStatus.BLACK) {
                        ContextCompat.getColor(requireContext(), Colors.white)
                    } else {
                        ContextCompat.getColor(requireContext(), Colors.blackWCL)
                    }
                    // A null status, or one not listed here, falls back to the base icon.
                    val icon = when (status) {
                        LoyaltyStatus.BRONZE -> DrawableIds.ic_loyalty_bronze
                        LoyaltyStatus.SILVER -> DrawableIds.ic_loyalty_silver
                        LoyaltyStatus.GOLD -> DrawableIds.ic_loyalty_gold
                        LoyaltyStatus.BLACK -> DrawableIds.ic_loyalty_black
                        else -> DrawableIds.ic_loyalty_base
                    }
                    // For any status other than BASE, the background tint comes from the loyalty's
                    // color string parsed into a ColorStateList. BASE clears the tint by passing
                    // null.
                    val loyaltyColor = if (loyalty?.loyaltyStatus != LoyaltyStatus.BASE) {
                        ColorStateList.valueOf(loyalty?.color.orEmpty().parseColor())
                    } else {
                        null
                    }

                    // The balance is formatted as rubles by CurrencyUtils.
                    binding.accountView.countText.text = CurrencyUtils.format(
                        content.balance,
                        CurrencyUtils.CurrencyCode.RUB
                    )
                    // The status text is null when loyalty or its status is missing. The whole
                    // loyalty group is hidden only when loyalty itself is null.
                    binding.accountView.statusText.text = status?.let { getString(it.titleRes) }
                    binding.accountView.statusText.setTextColor(textColor)
                    binding.accountView.statusTitleText.setTextColor(textColor)

                    binding.accountView.loyaltyImg.imageTintList = ColorStateList.valueOf(textColor)
                    binding.accountView.loyaltyImg.setImageResource(icon)
                    binding.accountView.loyaltyView.backgroundTintList = loyaltyColor
                    binding.accountView.loyaltyGroup.isVisible = loyalty != null
                }
            }
        )
    }.build()

    /**
     * Lazy, so the linkedAccounts observer and bindViews share one adapter. This fragment is the
     * adapter's click listener and receives taps through onAccountSelected.
     */
    private val linkedAccountsAdapter by lazy {
        LinkedAccountsAdapter(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentProfileBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentProfileBinding) {
        binding.motionLayout.setInteractionEnabled(true)
        // Shows the bottom bar when views are bound. onSkipVisibilityChanged hides it again while
        // an onboarding skip control is visible.
        findNavHostChild()?.setBottomBarVisible(true)

        // The same light grey is used behind all three loading views: screen, account and priority
        // service.
        val color = ContextCompat.getColor(requireContext(), Colors.lightGrey)
        binding.loadingView.binding.loadingContainer.setBackgroundColor(color)
        binding.accountView.accountLoadingView.binding.loadingContainer.setBackgroundColor(color)
        binding.priorityServiceView.priorityServiceLoadingView.binding.loadingContainer.setBackgroundColor(color)
        binding.versionText.text = getString(
            StringIds.common_app_version,
            "1.32.0"
        )
        with(binding.linkedAccountsRecycler) {
            // Item change animations are disabled for the linked-accounts row.
            itemAnimator = null
            adapter = linkedAccountsAdapter
            // Gives 24 dp at both edges and 20 dp between items, in the argument order
            // ListSpacingDecoration takes them.
            val startSpacing = DimensionUtils.dpToPx(24)
            val endSpacing = DimensionUtils.dpToPx(24)
            val innerSpacing = DimensionUtils.dpToPx(20)
            addItemDecoration(
                ListSpacingDecoration(
                    innerSpacing,
                    0,
                    startSpacing,
                    endSpacing
                )
            )
        }
        // Pull-to-refresh calls the view model's onStop. A payment confirmation result further
        // down triggers the same call.
        binding.contentRefreshLayout.setOnRefreshListener(
            { getStatefulViewModel().onStop() }
        )
        binding.motionLayout.run {
            // ContentRefreshToggle receives the motion layout's transition callbacks, together
            // with the binding.
            setTransitionListener(
                ContentRefreshToggle(binding)
            )
        }

        with(binding.accountView) {
            // The account row logs an analytics event before opening the account screen. The
            // loyalty row below navigates without analytics.
            accountView.setOnClickListener {
                analyticsSender.navigate("OpenAccountTopUp")
                navigateToDirection(
                    NavHostFragment.findNavController(this@ProfileFragment),
                    ActionOnlyNavDirections(ResourceIds.toAccountFragment),
                    null,
                )
            }
            loyaltyView.setOnClickListener {
                NavHostFragment.findNavController(this@ProfileFragment)
                    .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toLoyaltyFlow), null)
            }
            // ProfileClickListener and ProfileMenuClickListener each take this fragment and an
            // index. The same class with index 1 or 0 is attached to different views here.
            refreshButton.setOnClickListener(
                ProfileClickListener(this@ProfileFragment, 1)
            )
        }
        binding.headerView.headerLayout.setOnClickListener(
            ProfileMenuClickListener(this@ProfileFragment, 1)
        )
        binding.torvaNoText.setOnClickListener(
            ProfileClickListener(this@ProfileFragment, 0)
        )
        binding.documentsText.setOnClickListener(
            ProfileMenuClickListener(this@ProfileFragment, 0)
        )
        binding.clubsText.setOnClickListener {
            // Launched in viewModelScope, so goToClubs keeps running if this fragment's view is
            // destroyed, until the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.goToClubs() }
        }
        binding.subscriptionText.setOnClickListener {
            NavHostFragment.findNavController(this@ProfileFragment)
                .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toMembershipCardsFlow), null)
        }
        binding.zalbeDorText.setOnClickListener {
            NavHostFragment.findNavController(this@ProfileFragment)
                .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toZalbeDorFlow), null)
        }
        with(binding.rentLockersText) {
            // The remote-config flag is read once per binding. A change only shows up the next
            // time views are bound.
            val isRentLockersAvailable = getStatefulViewModel().remoteConfigManager.isLockersRentBoxEnabled()
            isVisible = isRentLockersAvailable
        }
        binding.rentLockersText.setOnClickListener {
            // The lockers page gets one query parameter named by customerRole and valued with the
            // profile uid.
            analyticsSender.navigate("TapRentLocker")
            viewModel.showDialog(
                android.net.Uri.parse(viewModel.lockersUrl).buildUpon()
                    .appendQueryParameter(viewModel.customerRole, viewModel.currentState.userProfile?.uid)
                    .toString(),
                null, false, true, false
            )
        }
        binding.paymentHistoryText.setOnClickListener {
            analyticsSender.navigate("TapPaymentHistory")
            NavHostFragment.findNavController(this@ProfileFragment)
                .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toPaymentHistoryFragment), null)
        }
        binding.settingsText.setOnClickListener {
            analyticsSender.navigate("SettingsPage")
            NavHostFragment.findNavController(this@ProfileFragment)
                .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toProfileSettings), null)
        }
        binding.helpText.setOnClickListener {
            // Help posts the screen created by the help navigator as an event on the view model.
            viewModel.postEvent(viewModel.profileHelpNavigator.createScreen(""))
        }
        binding.exitText.setOnClickListener {
            // Exit asks for confirmation first. Only the positive button calls logout; cancel just
            // closes the dialog.
            showAlertDialog(
                title = getString(StringIds.profile_dialog_title),
                message = getString(StringIds.profile_dialog_message),
                positiveButtonTextId = StringIds.profile_dialog_exit,
                positiveAction = { logout() },
                negativeButtonTextId = StringIds.action_cancellation,
                themeId = StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
            )
        }
        binding.priorityServiceView.priorityService.setDebouncedClickListener {
            viewModel.postEvent(OpenChatEvent)
        }
        // A result under KEY_PAYMENT_CONFIRM is observed for the view's lifecycle and triggers the
        // same onStop call as pull-to-refresh.
        observeNavResult<Any?>(
            "KEY_PAYMENT_CONFIRM",
            viewLifecycleOwner
        ) { getStatefulViewModel().onStop() }
    }

    override fun handleEvent(event: UiEvent) {
        // Events not matched here go to handleCommonEvent.
        when (event) {
            is OpenChatEvent -> {
                // Starts the chat activity from the host activity.
                val intent = Intent(requireActivity(), ChatActivity::class.java)
                startActivity(intent)
            }

            is SendProfileAnalyticsEvent -> {
                // The status is the lowercased enum name, so GOLD is sent as "gold". A missing
                // loyalty, status or profile sends null for that value.
                analyticsSender.navigate(
                    "ProfilePage",
                    "status" to event.userAllData.loyalty?.loyaltyStatus?.name?.lowercase(),
                    "amount" to event.userAllData.userProfile?.balance,
                    "related_profiles_quantity" to event.linkedAccountsCount
                )
            }

            is ShowLinkedAccountsOnboardEvent -> {
                // The overlay turns visible even for an empty page list. Only when there are pages
                // does it get items and this fragment as listener, with the bottom bar hidden
                // through onSkipVisibilityChanged(true).
                with(binding.onboardingView) {
                    val pages = event.pages
                    isVisible = true
                    if (pages.isNotEmpty()) {
                        setItems(pages)
                        listener = this@ProfileFragment
                        onSkipVisibilityChanged(true)
                        // Guards the index. With the single page that showLinkedAccountsOnboard
                        // sends, only stepIndex 0 shows a step.
                        if (stepIndex in 0 until pages.size) {
                            showStep(pages[stepIndex])
                        }
                    }
                }
            }

            // This event and the other two error events below each show only an error snackbar,
            // each with its own message string.
            RefreshProfileEvent -> showErrorDialog(
                messageId = StringIds.profile_get_linked_accounts_error,
                toastType = ToastType.Error
            )

            LoadProfileEvent -> showErrorDialog(
                messageId = StringIds.profile_change_user_account_error,
                toastType = ToastType.Error
            )

            ClearProfileEvent -> {
                // A confirmation dialog whose positive button logs out, the same as the exit
                // dialog, but with access-restriction text.
                showAlertDialog(
                    title = getString(StringIds.profile_user_account_access_restriction_error_title),
                    message = getString(StringIds.profile_user_account_access_restriction_error_description),
                    positiveButtonTextId = StringIds.profile_dialog_exit,
                    positiveAction = { logout() },
                    negativeButtonTextId = StringIds.action_cancellation,
                    themeId = StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
                )
            }

            LogoutEvent -> showErrorDialog(
                messageId = StringIds.profile_update_user_profile_error,
                toastType = ToastType.Error
            )

            else -> handleCommonEvent(event)
        }
    }

    /**
     * Logs the tap, sets the flag a on a0_2 to true (logout sets it back to false) and clears
     * stored chat and activity preferences. Only then does the view model switch to the selected
     * account's uid and balance.
     */
    override fun onAccountSelected(linkedAccount: LinkedAccount) {
        analyticsSender.navigate("TapRelatedProfile")
        a0_2.a = true
        clearChatPreferences(requireContext())
        viewModel.changeUserAccount(
            linkedAccount.uid,
            linkedAccount.balance
        )
    }

    override fun getStatefulViewModel() = viewModel

    /**
     * Only LINKED_ACCOUNTS acts; other types are ignored. The first state observer shows the
     * onboarding only while isLinkedAccountsOnboardingShown is false, so marking it here is what
     * keeps it from being shown again.
     */
    override fun onTypeSelected(type: OnboardType) {
        val viewModel = getStatefulViewModel()
        when (type) {
            OnboardType.LINKED_ACCOUNTS -> {
                viewModel.updateState(SetLoadingState)
                viewModel.markLinkedAccountsOnboardingShown()
            }

            else -> Unit
        }
    }

    override fun onSkipVisibilityChanged(skipVisible: Boolean) {
        // Bottom bar visibility is the inverse of the skip control: true hides the bar and false
        // shows it.
        findNavHostChild()?.setBottomBarVisible(!skipVisible)
    }

    /**
     * The edit blocks from core-ktx apply asynchronously, because commit defaults to false. Three
     * files are wiped entirely, while the InBody file loses only its watched-details key.
     */
    private fun clearChatPreferences(context: Context) {
        context.getSharedPreferences(
            "EDNA_CHAT",
            Context.MODE_PRIVATE
        ).edit {
            clear()
        }
        context.getSharedPreferences(
            "USER_ACTIVITY_RESULT",
            Context.MODE_PRIVATE
        ).edit {
            clear()
        }
        context.getSharedPreferences(
            "PARENT_USER_UID",
            Context.MODE_PRIVATE
        ).edit {
            clear()
        }
        context.getSharedPreferences(
            "SHARED_PREFERENCE_WATCHED_INBODY_DETAILS",
            Context.MODE_PRIVATE
        ).edit {
            remove("WATCHED_INBODY_DETAILS")
        }
    }

    /** Logs out: the chat's stored state goes with the session. */
    private fun logout() {
        // Order: the analytics event, then the stored chat preferences are cleared and the a0_2
        // flag is reset, and the logout notifier comes last.
        analyticsSender.navigate("LogOut")
        clearChatPreferences(requireContext())
        a0_2.a = false
        getStatefulViewModel().logoutNotifier.notifyLogout()
    }

    /** Shows the linked accounts onboarding, anchored on the header's avatar. */
    private fun showLinkedAccountsOnboard() {
        val profileImg = binding.headerView.avatarBackgroundImage
        // The page uses fixed dp offsets and the full screen height. The avatar view only supplies
        // resources for the display metrics.
        val onboardPage = OnboardPage(
            DimensionUtils.dpToPx(114.0f), DimensionUtils.dpToPx(138.0f),
            profileImg.resources.displayMetrics.heightPixels.toFloat(),
            DimensionUtils.dpToPx(110.0f), OnboardType.LINKED_ACCOUNTS
        )
        // Posted on the view model's event bus, the event comes back to handleEvent as
        // ShowLinkedAccountsOnboardEvent and fills the onboarding view.
        getStatefulViewModel().eventBus.post(ShowLinkedAccountsOnboardEvent(listOf(onboardPage)))
    }

    private fun showErrorDialog(messageId: Int, toastType: ToastType) {
        // Resolves the string resource and shows it as a snackbar of the given type.
        showSnackbar(message = getString(messageId), toastType = toastType)
    }

    override fun onDestroy() {
        // Unregistering again after onPause does no harm. The guard covers an instance that was
        // never resumed.
        if (::ednaSharedPreferences.isInitialized) {
            ednaSharedPreferences.unregisterOnSharedPreferenceChangeListener(ednaListener)
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (::ednaSharedPreferences.isInitialized) {
            ednaSharedPreferences.unregisterOnSharedPreferenceChangeListener(ednaListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The torvaNo count observation is started again on every resume.
        viewModel.observeTorvaNoCount()

        ednaSharedPreferences = requireContext().getSharedPreferences(
            "EDNA_CHAT",
            Context.MODE_PRIVATE
        )
        ednaSharedPreferences.getString(
            "UNREAD_MESSAGES_COUNT",
            "0"
        )
        // A missing key defaults to true, so the unread indicator stays hidden until the
        // preference says there are unread messages.
        val haventUnreadMessages = ednaSharedPreferences.getBoolean(
            "HAVENT_UNREAD_MESSAGES",
            true
        )
        binding.priorityServiceView.unreadIndicatorImg.isGone = haventUnreadMessages

        // The listener is registered on each resume and unregistered in onPause.
        ednaListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == "HAVENT_UNREAD_MESSAGES") {
                binding.priorityServiceView.unreadIndicatorImg.isGone = preferences.getBoolean(key, true)
            }
        }
        // Registered after the initial read, so later writes to HAVENT_UNREAD_MESSAGES keep the
        // indicator in sync until onPause removes the listener.
        ednaSharedPreferences.registerOnSharedPreferenceChangeListener(ednaListener)
    }
}

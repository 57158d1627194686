package ru.galvofen.lifestyle.presentation.loyalty

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.AndroidCompat
import dialogs.dispatchEvent
import events.UiEvent
import app.ui.extensions.findNavHostChild
import insets.InsetsHolder
import javax.inject.Inject
import events5.OpenLinkEvent
import app.loyalty3.LoyaltyAdapter
import app.loyalty3.LoyaltyBaseFragment
import app.loyalty3.LoyaltyScreenState
import app.loyalty3.LoyaltyViewModel
import app.loyalty3.LoyaltyViewModelFactory
import javax.inject.Provider
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentLoyaltyBinding
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus
import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi
import state.StateHolder
import app.resources11.ToastType

class LoyaltyFragment :
    LoyaltyBaseFragment<FragmentLoyaltyBinding>() {

    private val viewModel: LoyaltyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, LoyaltyViewModelFactory(this))[LoyaltyViewModel::class.java]
    }
    @Inject
    lateinit var viewModelProvider: Provider<LoyaltyViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    val bonusesAdapter = LoyaltyAdapter(LoyaltyAdapter.StringDiffCallback())

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLoyaltyBinding.inflate(inflater, container, false)

    override fun setupView(viewBinding: FragmentLoyaltyBinding) = with(viewBinding) {
        analyticsSender.navigate("LoyaltyProgramInfo")

        findNavHostChild()?.setBottomBarVisible(false)

        loyaltyBonusesRecycler.adapter = bonusesAdapter

        toolbar.setNavigationOnClickListener { onBackPressed() }

        moreButton.setOnClickListener { viewModel.onMoreClicked() }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OpenLinkEvent -> {
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // Counts as online when the active network uses cellular, Wi-Fi or Ethernet
                // transport. No active network gives null capabilities, and other transports also
                // fall to the snackbar; the link then never opens.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    // Internet is available
                    dispatchEvent(event, null)
                } else {
                    // No internet connection
                    showSnackbar(getString(StringIds.common_something_went_wrong), ToastType.ErrorSnackbarStyle)
                }
            }
            else -> dispatchEvent(event, null)
        }
    }

    /**
     * Built at construction; the handlers call binding and requireContext only when state arrives,
     * so state must not arrive before the view and context exist.
     */
    private val delegateAdapter: StateHolder<LoyaltyScreenState> = StateHolder.Builder<LoyaltyScreenState>().apply {
        on(LoyaltyScreenState::isLoading) { isLoading: Boolean ->
            binding.loadingView.setLoading(isLoading)
        }
        // Null content is drawn as a non-BLACK status: dark colors, empty status text, and base
        // icon and background. Null privileges leave the list items unchanged.
        on(LoyaltyScreenState::content) { content: LoyaltyDataUi? ->
            content?.privileges?.let { bonusesAdapter.setItems(it) }
            // BLACK is the only status drawn in white; every other status, and null, uses
            // blackWCL. The toolbar icon and title below apply the same rule.
            val statusColor = if (content?.status == LoyaltyStatus.BLACK) {
                AndroidCompat.ColorCompat.getColor(requireContext(), Colors.white)
            } else {
                AndroidCompat.ColorCompat.getColor(requireContext(), Colors.blackWCL)
            }

            binding.statusText.text = content?.status?.title
            binding.statusText.setTextColor(statusColor)
            binding.statusTitleText.setTextColor(statusColor)
            binding.loyaltyImg.imageTintList = ColorStateList.valueOf(statusColor)

            binding.loyaltyImg.setImageResource(
                when (content?.status) {
                    LoyaltyStatus.BASE -> DrawableIds.ic_loyalty_base
                    LoyaltyStatus.BRONZE -> DrawableIds.ic_loyalty_bronze
                    LoyaltyStatus.SILVER -> DrawableIds.ic_loyalty_silver
                    LoyaltyStatus.GOLD -> DrawableIds.ic_loyalty_gold
                    LoyaltyStatus.BLACK -> DrawableIds.ic_loyalty_black
                    else -> DrawableIds.ic_loyalty_base
                }
            )

            binding.backgroundImg.setImageResource(
                when (content?.status) {
                    LoyaltyStatus.BASE -> DrawableIds.bg_loyalty_base
                    LoyaltyStatus.BRONZE -> DrawableIds.bg_loyalty_bronze
                    LoyaltyStatus.SILVER -> DrawableIds.bg_loyalty_silver
                    LoyaltyStatus.GOLD -> DrawableIds.bg_loyalty_gold
                    LoyaltyStatus.BLACK -> {
                        // Only BLACK registers the insets listener, and it does so again on every
                        // render of BLACK content.
                        registerInsetsListener(true)
                        DrawableIds.bg_loyalty_black
                    }
                    else -> DrawableIds.bg_loyalty_base
                }
            )
            binding.toolbar.setNavigationIconTint(
                AndroidCompat.ColorCompat.getColor(
                    requireContext(),
                    if (content?.status == LoyaltyStatus.BLACK) {
                        Colors.white
                    } else {
                        Colors.blackWCL
                    }
                )
            )

            binding.toolbar.setTitleTextColor(
                AndroidCompat.ColorCompat.getColor(
                    requireContext(),
                    if (content?.status == LoyaltyStatus.BLACK) {
                        Colors.white
                    } else {
                        Colors.blackWCL
                    }
                )
            )
        }
    }.build()

    override fun getStateStore(): StateHolder<LoyaltyScreenState> = delegateAdapter
    override fun getStatefulViewModel() = viewModel

    /**
     * Replaces the toolbar's top margin instead of adding to it. A top inset of 24 px gives a
     * margin of 24 px, whatever the margin was before.
     */
    override fun applyInsets(insets: InsetsHolder) = with(binding) {
        toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
    }
}

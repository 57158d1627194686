/*
 * Shows the user's loyalty status and their privileges, and recolours the screen for the BLACK
 * status. bindViews wires up the toolbar, the privileges RecyclerView and the more button, whose
 * clicks go to the view model. Screen state is rendered by a holder built with two bindings: one
 * for the loading flag and one for the content. OpenLinkEvent reaches the base class only when the
 * active network has a cellular, Wi-Fi or Ethernet transport; otherwise an error snackbar is
 * shown. applyInsets moves the toolbar down by the top inset.
 */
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
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.navigation.fragment.findNavController
import com.redmadrobot.extensions.lifecycle.Event
import app.ui.extensions.findNavHostChild
import javax.inject.Inject
import events5.OpenLinkEvent
import app.loyalty3.LoyaltyAdapter
import app.loyalty3.LoyaltyBaseFragment
import app.loyalty3.LoyaltyScreenState
import app.loyalty3.LoyaltyViewModel
import app.loyalty3.LoyaltyViewModelFactory
import app.loyalty3.StringDiffCallback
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
    LoyaltyBaseFragment<FragmentLoyaltyBinding, LoyaltyScreenState, LoyaltyViewModel>() {

    private val viewModel: LoyaltyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, LoyaltyViewModelFactory(this))[LoyaltyViewModel::class.java]
    }
    @Inject
    lateinit var viewModelProvider: Provider<LoyaltyViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * The adapter is created once per fragment instance and attached again each time the views are
     * bound, so it survives view recreation.
     */
    val bonusesAdapter = LoyaltyAdapter(StringDiffCallback())

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLoyaltyBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentLoyaltyBinding) = with(binding) {
        // The screen name is passed to the injected router every time the views are bound.
        analyticsSender.navigate("LoyaltyProgramInfo")

        findNavHostChild()?.setBottomBarVisible(false)

        loyaltyBonusesRecycler.adapter = bonusesAdapter

        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // More-button clicks are only reported to the view model; any reaction comes back through
        // state or events.
        moreButton.setOnClickListener { viewModel.onMoreClicked() }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is OpenLinkEvent -> {
                // getNetworkCapabilities returns null when there is no active network, which leads
                // to the snackbar branch. Transports other than the three listed also lead to the
                // snackbar.
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    // Internet is available
                    super.onEvent(event)
                } else {
                    // No internet connection
                    showSnackbar(getString(StringIds.common_something_went_wrong), ToastType.ErrorSnackbarStyle)
                }
            }
            else -> super.onEvent(event)
        }
    }

    /**
     * Each bind pairs one state property with the code that renders it, and build() turns the
     * pairs into the holder that getStateStore returns.
     */
    private val delegateAdapter: StateHolder<LoyaltyScreenState> = StateHolder.Builder<LoyaltyScreenState>().apply {
        bind(LoyaltyScreenState::isLoading) { isLoading: Boolean ->
            getBinding().loadingView.loading = isLoading
        }
        // When content is null, no list is submitted, so the adapter keeps its previous items. In
        // that case the status text is cleared, the colours fall back to blackWCL and both images
        // use the base drawables.
        bind(LoyaltyScreenState::content) { content: LoyaltyDataUi? ->
            content?.privileges?.let { bonusesAdapter.submitList(it) }
            // BLACK draws white text and tints on its background; every other status, and null,
            // uses blackWCL. For example, GOLD gives blackWCL for the status text, the title, the
            // icon tint and the toolbar.
            val statusColor = if (content?.loyaltyStatus == LoyaltyStatus.BLACK) {
                ContextCompat.getColor(requireContext(), Colors.white)
            } else {
                ContextCompat.getColor(requireContext(), Colors.blackWCL)
            }

            // A null status or a null titleRes sets the text to null instead of looking up a
            // string.
            getBinding().statusText.text = content?.loyaltyStatus?.titleRes?.let { getString(it) }
            getBinding().statusText.setTextColor(statusColor)
            getBinding().statusTitleText.setTextColor(statusColor)
            getBinding().loyaltyImg.imageTintList = ColorStateList.valueOf(statusColor)

            // A null status falls through to else and shows the base icon, the same as BASE.
            getBinding().loyaltyImg.setImageResource(
                when (content?.loyaltyStatus) {
                    LoyaltyStatus.BASE -> DrawableIds.ic_loyalty_base
                    LoyaltyStatus.BRONZE -> DrawableIds.ic_loyalty_bronze
                    LoyaltyStatus.SILVER -> DrawableIds.ic_loyalty_silver
                    LoyaltyStatus.GOLD -> DrawableIds.ic_loyalty_gold
                    LoyaltyStatus.BLACK -> DrawableIds.ic_loyalty_black
                    else -> DrawableIds.ic_loyalty_base
                }
            )

            getBinding().backgroundImg.setImageResource(
                when (content?.loyaltyStatus) {
                    LoyaltyStatus.BASE -> DrawableIds.bg_loyalty_base
                    LoyaltyStatus.BRONZE -> DrawableIds.bg_loyalty_bronze
                    LoyaltyStatus.SILVER -> DrawableIds.bg_loyalty_silver
                    LoyaltyStatus.GOLD -> DrawableIds.bg_loyalty_gold
                    LoyaltyStatus.BLACK -> {
                        // Only the BLACK status calls registerInsetsListener, as a side effect of
                        // choosing the background inside this when expression.
                        registerInsetsListener(true)
                        DrawableIds.bg_loyalty_black
                    }
                    else -> DrawableIds.bg_loyalty_base
                }
            )
            // The navigation icon and the title use the same BLACK-versus-other colour rule as the
            // status text, so the whole toolbar stays readable on each background.
            getBinding().toolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (content?.loyaltyStatus == LoyaltyStatus.BLACK) {
                        Colors.white
                    } else {
                        Colors.blackWCL
                    }
                )
            )

            getBinding().toolbar.setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (content?.loyaltyStatus == LoyaltyStatus.BLACK) {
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
     * The toolbar's top margin is set to the top inset. For example, an inset of 24 px places the
     * toolbar 24 px below the window's top edge.
     */
    override fun applyInsets(insets: Insets) = with(getBinding()) {
        toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
    }
}

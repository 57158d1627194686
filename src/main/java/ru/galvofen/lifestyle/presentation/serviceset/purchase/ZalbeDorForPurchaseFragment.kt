/*
 * Lists service sets available for purchase at the club and direction given in this screen's
 * navigation arguments, in a tabbed pager. The screen has no state holder or stateful view model:
 * every input comes from ZalbeDorForPurchaseFragmentArgs. When the parent screen is
 * TRAINER_DETAILS, only the CLIP_CARD type is offered and the tab strip is hidden. bindViews
 * builds the adapter, tab mediator and analytics page callback together, and a click on a set
 * opens the constructor screen with the club id, the set and selectedTab.
 */
package ru.galvofen.lifestyle.presentation.serviceset.purchase

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.hilt.serviceset.HiltZalbeDorFragment
import app.hilt.serviceset.ZalbeDorForPurchaseFragmentArgs
import app.hilt.serviceset.ToServiceSetConstructorFragment
import app.purchase.serviceset.ServiceSetClickListener
import app.zalbedor.tabs.ServiceSetTabsAdapter
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.handleUiEvent as baseHandleEvent
import events.UiEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentZalbeDorForPurchaseBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi
import app.tinkoff.EmptyState
import state.StateHolder
import tabs.setTabSpacing
import ui.base.StatefulViewModel
import app.utils.DimensionUtils

class ZalbeDorForPurchaseFragment : HiltZalbeDorFragment<FragmentZalbeDorForPurchaseBinding, EmptyState, StatefulViewModel<EmptyState>>(),
    ServiceSetClickListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Holds this screen's navigation arguments, read through navArgs; screenArgs exposes the same
     * object.
     */
    private val viewModel: ZalbeDorForPurchaseFragmentArgs by navArgs()

    /**
     * Computed on first use because it reads screenArgs; for example, parentScreen TRAINER_DETAILS
     * gives the one-element list [CLIP_CARD], so the pager has a single page.
     */
    private val serviceSetTypes: List<ServiceSetTypeUi> by lazy {
        if (screenArgs.parentScreen == ZalbeDorParentScreen.TRAINER_DETAILS) {
            listOf(ServiceSetTypeUi.CLIP_CARD)
        } else {
            ServiceSetTypeUi.values().toList()
        }
    }

    val screenArgs: ZalbeDorForPurchaseFragmentArgs
        get() = viewModel

    private val pageChangeListener = PurchasePageChangeListener()

    private val binding: FragmentZalbeDorForPurchaseBinding get() = getBinding()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentZalbeDorForPurchaseBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentZalbeDorForPurchaseBinding) {
        analyticsSender.navigate("ServicePackScreen")

        findNavHostChild()?.setBottomBarVisible(false)

        with(binding) {
            toolbar.setTitle(screenArgs.serviceSetDirectionName)

            val selectedClub = screenArgs.selectedClub

            clubText.text = selectedClub.name

            // The same TRAINER_DETAILS check as serviceSetTypes, so the tab strip and separator
            // are hidden exactly when only one type is offered.
            val isVisibleTabs = screenArgs.parentScreen != ZalbeDorParentScreen.TRAINER_DETAILS
            zalbeDorTabs.isVisible = isVisibleTabs
            separatorView.isVisible = isVisibleTabs

            // The adapter receives the same list that the tab titles and page analytics index by
            // position.
            val adapter = ServiceSetTabsAdapter(
                fragment = this@ZalbeDorForPurchaseFragment,
                types = serviceSetTypes,
                serviceSetDirectionName = screenArgs.serviceSetDirectionName,
                club = selectedClub,
                trainerId = screenArgs.trainerId
            )

            // Swiping is off, so pages change only through the tabs or from code.
            zalbeDorPager.setUserInputEnabled(false)

            zalbeDorPager.setAdapter(adapter)

            // Tab titles come from serviceSetTypes at the pager's positions; the mediator is
            // attached after the adapter is set.
            TabLayoutMediator(
                binding.zalbeDorTabs,
                binding.zalbeDorPager
            ) { tab, position ->
                tab.text = serviceSetTypes[position].title
            }.attach()

            // Paired with the unregister call in onDestroyView.
            zalbeDorPager.registerOnPageChangeCallback(pageChangeListener)

            zalbeDorTabs.setTabSpacing(DimensionUtils.dpToPx(24))
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Both return null, so this screen has no state bindings or view model lifecycle calls.
     */
    override fun getStateStore(): StateHolder<EmptyState>? {
        return null
    }

    override fun getStatefulViewModel(): StatefulViewModel<EmptyState>? {
        return null
    }

    override fun handleEvent(event: UiEvent) {
        baseHandleEvent(event, null)
    }

    /**
     * The club id and selectedTab come from this screen's arguments, and the clicked set is passed
     * on unchanged.
     */
    override fun onServiceSetClick(serviceSet: ServiceSetForPurchaseUi) {
        navigateToDirection(
            navController = findNavController(),
            direction = ToServiceSetConstructorFragment(
                clubId = screenArgs.selectedClub.id,
                serviceSetForPurchase = serviceSet,
                selectedTab = screenArgs.selectedTab
            ),
            null
        )
    }

    override fun onDestroyView() {
        binding.zalbeDorPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    /**
     * Same indexing as the adapter's types, but reported under the key "service_type" rather than
     * "pack_type".
     */
    inner class PurchasePageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            analyticsSender.navigate(
                "SelectServicePackType",
                "service_type" to (serviceSetTypes[position].analyticsName)
            )
        }
    }
}

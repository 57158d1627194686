/*
 * Shows a list of package gifts taken straight from the navigation arguments and navigates onward
 * when one is tapped. bindViews wires the toolbar, recycler decoration and adapter, then submits
 * the argument list. The view model reaches the base class through getStatefulViewModel but plays
 * no part in filling the list. The adapter reports taps through the PackageGiftListener callback
 * onGiftClick, which navigates with the tapped gift.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PackageGiftsBinding
import ralreno.EdgePaddingDecoration
import app.utils.dp
import norbenor.PackageGiftCompactAdapter
import norbenor.PackageGiftListener
import app.hilt.packagegifts.HiltPackageGiftsFragment
import app.hilt.packagegifts.PackageGiftsFragmentArgs
import events5.ViewState as PackageGiftsState
import app.hilt.packagegifts.PackageGiftsViewModel
import app.hilt.packagegifts.PackageGiftsViewModelFactory
import app.hilt.packagegifts.ToElraTroFragment as ToElraTroAction
import javax.inject.Inject
import javax.inject.Provider
import navigation.safeNavigate
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi
import state.StateHolder as StateStore
import ui.base.StatefulViewModel

@AndroidEntryPoint
class PackageGiftsFragment : HiltPackageGiftsFragment<ViewBinding, PackageGiftsState, StatefulViewModel<PackageGiftsState>>(), PackageGiftListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelProvider: Provider<PackageGiftsViewModel>

    private val args: PackageGiftsFragmentArgs by navArgs()
    /**
     * Lazy with no synchronization, so the first access must happen on a single thread;
     * ViewModelProvider scoped to this fragment returns the same PackageGiftsViewModel on later
     * lookups instead of building a new one.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PackageGiftsViewModelFactory(this)).get(PackageGiftsViewModel::class.java)
    }

    /**
     * A field built with the fragment instance, so it outlives view recreation while the recycler
     * holding it is rebuilt and reassigned in bindViews.
     */
    private val adapter = PackageGiftCompactAdapter(this)

    /**
     * No separate store is supplied; state is exposed only through statefulViewModelValue.
     */
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateStore<PackageGiftsState>?
        get() = null

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: StatefulViewModel<PackageGiftsState>
        get() = viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = PackageGiftsBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ViewBinding) {
        // This relies on inflateBinding returning PackageGiftsBinding; any other binding type throws
        // ClassCastException here.
        val viewBinding = binding as PackageGiftsBinding

        // Sent on every bindViews call, so each rebuilt view logs the event again.
        analyticsSender.sendEvent("StartingPackBonusFull")

        fun bindView() {
            // Padding values are given in dp, and a new decoration goes onto each freshly inflated
            // recycler.
            val recyclerDecoration = EdgePaddingDecoration(24.dp, 32.dp, 24.dp, 24.dp)
            with(viewBinding) {
                packageGiftsRecycler.addItemDecoration(recyclerDecoration)
                toolbar.setNavigationOnClickListener { actionUpScreen() }
                packageGiftsRecycler.adapter = adapter
            }
        }

        fun bindViewModel() {
            // The list is read from the navigation arguments, not from the view model; toList
            // gives submitList a new List on each bind.
            with(args.packageGifts.toList()) {
                adapter.submitList(this)
            }
        }

        bindView()
        bindViewModel()
    }

    override fun onGiftClick(packageGift: PackageGiftUi) {
        // No navigation options are passed; the action carries the tapped gift to the next
        // destination.
        safeNavigate(findNavController(), ToElraTroAction(packageGift), null)
    }
}

/*
 * Runs the account top-up screen, where the user enters an amount, picks a club and starts a
 * payment. bindViews wires the input, buttons and analytics. User actions go to
 * ReplenishViewModel, which sends back events: a replenish event opens the payment dialog, a club
 * event opens the club picker, and any other event goes to the shared dialog handler. State
 * changes reach the views through a StateHolder that binds each AccountState field to one update.
 * The payment and club-picker callbacks feed results back into the view model.
 */
package ru.galvofen.lifestyle.presentation.account

import account.presentation.AccountBaseFragment
import account.presentation.AccountState
import account.presentation.AmountInputFilter
import account.presentation.AmountTextWatcher
import account.presentation.ReplenishAccountEvent
import account.presentation.ReplenishViewModel
import account.presentation.SelectClubBottomSheet
import account.presentation.SelectClubEvent
import account.presentation.ViewModelFactory
import app.routing.NavigationRouter
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import lannovel.LannoVelListener
import dialogs.handleUiEvent as handleDialogEvent
import events.UiEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.setResultOnPreviousEntry
import javax.inject.Provider
import java.util.Currency
import kotlin.jvm.internal.Ref
import locale.LocaleConstants
import androidx.navigation.fragment.findNavController as navigatorFor
import payment.account.AccountPaymentFragment
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.formatPrice
import ru.galvofen.lifestyle.databinding.FragmentAccountBinding
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.AccountPaymentInfoUi
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import state.StateHolder
import phone.showKeyboard

class AccountFragment :
    AccountBaseFragment<FragmentAccountBinding, AccountState, ReplenishViewModel>(),
    AccountPaymentFragment.AccountPaymentListener,
    LannoVelListener {

    internal lateinit var viewModelProvider: Provider<ReplenishViewModel>

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance outlives
     * configuration changes; the unsynchronised lazy assumes it is only touched from the main
     * thread.
     */
    private val statefulViewModelValue: ReplenishViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ViewModelFactory(this)
        ).get(ReplenishViewModel::class.java)
    }

    /** The view's binding; only between onCreateView and onDestroyView. */
    private val binding: FragmentAccountBinding
        /**
         * The JVM name keeps this property's getter from clashing with the inherited getBinding()
         * method it calls.
         */
        @JvmName("accountBinding") get() = getBinding()

    val payTypeThree = 3
    val payTypeTwo = 2
    val payTypeOne = 1

    /**
     * Must be assigned before bindViews runs, which uses it straight away.
     */
    internal lateinit var analyticsSender: NavigationRouter

    /**
     * Posts COMPLETE under KEY_PAYMENT_CONFIRM, leaves this screen, then asks the view model to
     * show a dialog with the received text.
     */
    override fun onTextChanged(text: String) {
        setResultOnPreviousEntry("KEY_PAYMENT_CONFIRM", AccountEvents.COMPLETE)
        navigatorFor().popBackStack()
        statefulViewModelValue.showDialogWithDefaults(text)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountBinding {
        return FragmentAccountBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: FragmentAccountBinding) {
        findNavHostChild()?.setBottomBarVisible(false)
        registerInsetsListener(applyBottomInset = true)

        analyticsSender.sendViewEvent("AccountTopUpScreen")

        //toolbar
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        binding.clubNameText.setOnClickListener {
            statefulViewModelValue.onSelectClubClicked()
        }
        // Leading space matches the centred layout used when a base club exists; the hasBaseClub
        // binding later sets the final hint.
        binding.accountEditText.hint =
            " ${Currency.getInstance(CurrencyUtils.CurrencyCode.RUB.name).getSymbol(LocaleConstants.RUSSIA)}"
        binding.accountTextLayoutEndIcon.setOnClickListener {
            binding.accountEditText.setText("")
        }
        binding.accountEditText.requestFocus()

        val lastLength = Ref.IntRef()
        val amountWatcher = AmountTextWatcher(binding, lastLength, this)
        val amountFilter = AmountInputFilter()

        binding.accountEditText.addTextChangedListener(amountWatcher)
        // Assigning the array replaces any filters already on the field, so AmountInputFilter is
        // the only one.
        binding.accountEditText.filters = arrayOf<InputFilter>(amountFilter)

        binding.payButton.setOnClickListener {
            statefulViewModelValue.onPayClicked()
        }

        // The hint states the upper limit, which is maxCacheBytes formatted as a price.
        binding.hintText.text = getString(R.string.account_max_value, formatPrice(statefulViewModelValue.maxCacheBytes.toDouble()))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the payment or club dialogs, so the amount
        // field regains the keyboard.
        binding.accountEditText.showKeyboard()
    }

    override fun handleEvent(event: UiEvent) {
        if (event is ReplenishAccountEvent) {
            analyticsSender.sendViewEvent("TopUpSumInput", "amount" to event.amountForReplenishing)
            val balanceReplenishmentUi = AccountPaymentInfoUi(
                gymId = event.gymId,
                amount = event.amountForReplenishing,
                chainCode = event.chainCode
            )
            // Shown through childFragmentManager, so the dialog is owned by this fragment and gets
            // the amount, gym and chain under PAYMENT_ACCOUNT_KEY.
            val accountPaymentFragment = AccountPaymentFragment().apply {
                arguments = bundleOf("PAYMENT_ACCOUNT_KEY" to balanceReplenishmentUi)
            }
            accountPaymentFragment.show(childFragmentManager)
        } else if (event is SelectClubEvent) {
            SelectClubBottomSheet(event.clubs).apply {
                arguments = bundleOf("selectedClubKey" to event.selectedClubId)
            }.showDialog(childFragmentManager)
        } else {
            handleDialogEvent(event, null)
        }
    }

    override fun getStateStore() = stateStoreValue

    /**
     * Every lambda reads binding when it runs, so bound updates must only fire while the view
     * exists.
     */
    private val stateStoreValue: StateHolder<AccountState> = StateHolder.Builder<AccountState>().apply {
        bind(AccountState::isLoading){
            binding.loadingView.setLoading(it)
        }
        bind(AccountState::balance){
            binding.currentAccountText.setText(formatPrice(it), TextView.BufferType.SPANNABLE)
        }
        bind(AccountState::selectedClub) {
            if (it != null) {
                binding.clubNameText.text = it.name
            }
        }
        bind(AccountState::hasBaseClub){
            val selectClubLayout = binding.selectClubLayout
            // A null hasBaseClub matches neither branch and leaves the layout unchanged.
            if(it == true) {
                selectClubLayout.visibility = View.GONE
                binding.accountEditText.gravity = Gravity.CENTER
                binding.hintText.gravity = Gravity.CENTER
                binding.accountEditText.hint =
                    " ${Currency.getInstance(CurrencyUtils.CurrencyCode.RUB.name).getSymbol(LocaleConstants.RUSSIA)}"
            } else if (it == false) {
                selectClubLayout.visibility = View.VISIBLE
                // The club name is read from the current state because the selectedClub binding
                // skips null and may not have set the text.
                binding.clubNameText.text = statefulViewModelValue.state.selectedClub?.name
                binding.accountEditText.gravity = Gravity.START
                binding.hintText.gravity = Gravity.START
                binding.accountEditText.hint =
                    Currency.getInstance(CurrencyUtils.CurrencyCode.RUB.name).getSymbol(LocaleConstants.RUSSIA)
            }
        }
        bind(AccountState::amountForReplenishing){ intAmount->

            val isEnabled = intAmount in statefulViewModelValue.initialPage..statefulViewModelValue.maxCacheBytes
            binding.payButton.isEnabled = isEnabled
            val currentLength = binding.accountEditText.text?.length ?: 0
            // The hint is shown by the length of the typed text, not by the amount, so it appears
            // once the input reaches maxRetries characters.
            binding.hintText.isVisible = currentLength >= statefulViewModelValue.maxRetries
            val red = intAmount > statefulViewModelValue.maxCacheBytes
            binding.hintText.setTextColor(
                ContextCompat.getColor(requireContext(), if (red) R.color.redWCL else R.color.black50)
            )
            // The clear icon appears only for a positive amount, so an empty or zero field hides
            // it.
            binding.accountTextLayoutEndIcon.isVisible = intAmount > 0
        }
    }.build()

    override fun onClubSelected(changedClub: LannoVelUi) {
        // Only selectedClub changes; the other state fields are copied unchanged, and the
        // selectedClub binding then updates the shown name.
        statefulViewModelValue.updateState { copy(selectedClub = changedClub) }
    }

}

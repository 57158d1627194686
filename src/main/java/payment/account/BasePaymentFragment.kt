package payment.account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.AnalyticsSender
import app.di.FragmentInjection
import app.payment.PaymentSheetFragment
import app.routing.NavigationRouter
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the account top-up payment sheet: injects the sheet once on attach, and hands the
 * paid order's page to the screen (onTextChanged) instead of opening it itself.
 */
abstract class BasePaymentFragment : PaymentSheetFragment(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as AccountPaymentFragmentInjector).inject(this as AccountPaymentFragment) }

    abstract var analyticsSender: AnalyticsSender

    override val analytics: NavigationRouter get() = analyticsSender

    /** Called once the sheet's views are set up. */
    abstract fun onPaymentScreenReady()

    /** Receives the page that completes the payment (null when there is none). */
    abstract fun onTextChanged(text: String?)

    fun show(manager: FragmentManager) = showDialog(manager)

    override fun openPaymentUrl(url: String?) {
        onTextChanged(url)
    }

    /** The dialog is already closing; the account screen stays as it is. */
    override fun dismissSheet() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPaymentScreenReady()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}

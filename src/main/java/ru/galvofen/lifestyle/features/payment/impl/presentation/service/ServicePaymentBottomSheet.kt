package ru.galvofen.lifestyle.features.payment.impl.presentation.service

import android.net.Uri
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import drawables.ContextDrawables
import javax.inject.Inject
import app.payment.WebPaymentDialogHolder
import app.payment.base.HiltPaymentServiceSheet
import app.payment.base.NoArgPaymentEvent
import app.payment.base.OnPaymentConfirmedEvent
import app.payment.base.ServicePaymentBottomSheetArgs
import app.payment.base.ServicePaymentBottomSheetViewModelFactory
import app.resources15.DrawableIds
import app.resources15.StringResources
import app.routing.NavigationRouter
import app.ui.extensions.findParentOrActivity
import app.utils.DimensionUtils

@AndroidEntryPoint
class ServicePaymentBottomSheet : HiltPaymentServiceSheet() {

    override val viewModel by viewModels<ProductPaymentViewModel> {
        ServicePaymentBottomSheetViewModelFactory(
            owner = this,
            defaultArgs = this.arguments,
            factory = this
        )
    }

    val argsDelegate by navArgs<ServicePaymentBottomSheetArgs>()

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ProductPaymentViewModel.Factory

    /**
     * What a screen that opens this sheet (TorvaNoFragment) hears back; links from the payment page
     * go to onOpenLink.
     */
    interface ServicePaymentView {
        fun onPaymentFinished(isSuccess: Boolean)
        fun onOpenLink(uri: Uri, webUrl: String)
        fun onPaymentCancelled()
        fun onPaymentError()
        fun onPaymentSuccess(paidServices: ArrayList<*>)
    }

    /**
     * The snackbar text is built before the dialog opens. It stays empty when showSuccessSnackbar
     * is false.
     */
    override fun openPaymentUrl(url: String?) {
        var snackBarText: CharSequence = ""
        with(argsDelegate) {
            if (showSuccessSnackbar) {
                val drawable = ContextDrawables.getDrawable(
                    requireContext(),
                    DrawableIds.ic_check_appointment
                )!!
                val offset = DimensionUtils.toPx(10)
                // Snackbar text followed by a check icon drawn over a trailing space
                snackBarText = buildSpannedString {
                    append(snackbarText)
                    // The left edge is shifted by offset so the icon starts 10 dp after the text.
                    // With a 24 px icon and a 30 px offset, the bounds are 30..54.
                    drawable.setBounds(
                        offset,
                        0,
                        drawable.intrinsicWidth + offset,
                        drawable.intrinsicHeight
                    )
                    // The span draws the icon in place of the single appended space.
                    inSpans(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)) {
                        append(getString(StringResources.common_space))
                    }
                }
            }
        }
        // The screen that opened the sheet hears how the payment ended: the page's dialog closing
        // (paid when its success page was reached), or at once for a payment without a page (the
        // account's). The confirmation event below is sent either way.
        val paymentView = findParentOrActivity(ServicePaymentView::class.java)
        url?.let {
            WebPaymentDialogHolder.WebPaymentDialogLauncher.showWebPaymentDialog(
                requireActivity(),
                url = it,
                startActivityByUrl = { uri, webUrl ->
                    paymentView?.onOpenLink(uri, webUrl)
                },
                onWebPaymentDialogDismissed = { isPaid -> paymentView?.onPaymentFinished(isPaid) },
                snackbarText = snackBarText
            )
        } ?: paymentView?.onPaymentFinished(true)
        viewModel.appEvents.send(OnPaymentConfirmedEvent(viewModel.services.map { it.serviceId }))
    }

    /**
     * Nothing is dismissed here; only NoArgPaymentEvent is sent.
     */
    override fun dismissSheet() {
        viewModel.appEvents.send(NoArgPaymentEvent)
    }
}

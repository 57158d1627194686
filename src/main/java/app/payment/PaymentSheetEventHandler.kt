/*
 * Turns UI events from the payment sheet into actions on the hosting fragment: dismissing it and
 * passing on a payment URL, sending analytics built from the view model's current state, opening a
 * card-binding page in a browser, and showing success or error snackbars. The handler is a
 * function object, so it fits any (UiEvent) -> Unit callback slot. It keeps no state of its own
 * and reaches everything through the fragment. Events that match no branch are silently ignored.
 */
package app.payment

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import app.logging.Logger
import app.navigation3.ExternalNavigator
import app.resources.common.CommonResources
import app.resources11.ToastType
import app.resources15.StringResources
import events.UiEvent
import payment.ui.state.BindNewCardEvent
import payment.ui.state.CheckNewCardBindingStatusEvent
import payment.ui.state.ClearPaymentEvent
import payment.ui.state.DismissPaymentEvent
import payment.ui.state.ErrorBindNewCardEvent
import payment.ui.state.ErrorPaymentActionEvent
import payment.ui.state.PaymentByCardSuccessfulEvent
import payment.ui.state.SendPaymentAnalyticsEvent

class PaymentSheetEventHandler(private val sheet: PaymentSheetFragment) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        when (event) {
            is PaymentByCardSuccessfulEvent -> {
                // Dismiss runs before openPaymentUrl here and in the dismiss/clear branch. Only a
                // successful card payment passes a real URL; dismiss and clear pass null.
                sheet.dismiss()
                sheet.openPaymentUrl(event.paymentUrl)
            }

            DismissPaymentEvent, ClearPaymentEvent -> {
                sheet.dismiss()
                sheet.openPaymentUrl(null)
            }

            is SendPaymentAnalyticsEvent -> {
                val hasDiscount = sheet.viewModel.currentState().hasDiscount
                val priceWithDiscount = sheet.viewModel.currentState().priceWithDiscount

                // The discount flag and discounted price go with every sheet analytics event. The
                // separate "NoPaymentMethods" event fires only when the payment service data holds
                // zero items.
                sheet.sendAnalyticsEvent(
                    "PaymentMethodsBottomSheet",
                    "is_discount" to hasDiscount,
                    "\$price" to priceWithDiscount,
                )
                if (event.paymentServiceData.items.isEmpty()) {
                    sheet.sendAnalyticsEvent("NoPaymentMethods")
                }
            }

            is BindNewCardEvent -> {
                val url = event.bindNewCardData.url
                val context = sheet.requireContext()
                // This stays false for a blank URL, so a blank URL skips every browser attempt and
                // goes straight to the error snackbar.
                var openUrlSuccess = false
                if (url.isNotBlank()) {
                    val packageManager = context.packageManager
                    // This generic web intent is only a probe to list installed activities that
                    // can view a web URL. API 33 and above need the ResolveInfoFlags overload, and
                    // older releases take the int flag.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
                    val browsers: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.queryIntentActivities(browserIntent, PackageManager.ResolveInfoFlags.of(0))
                    } else {
                        packageManager.queryIntentActivities(browserIntent, 0)
                    }
                    // Keep only the browsers that provide a Custom Tabs service
                    val customTabsBrowsers = ArrayList<ResolveInfo>()
                    // For each candidate, the code resolves the Custom Tabs service action inside
                    // that browser's package. A non-null result counts as Custom Tabs support.
                    for (info in browsers) {
                        val serviceIntent = Intent()
                        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                        serviceIntent.setPackage(info.activityInfo.packageName)
                        val service = if (Build.VERSION.SDK_INT >= 33) {
                            packageManager.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(0))
                        } else {
                            packageManager.resolveService(serviceIntent, 0)
                        }
                        if (service != null) {
                            customTabsBrowsers.add(info)
                        }
                    }
                    if (customTabsBrowsers.isNotEmpty()) {
                        val customTabsIntent = CustomTabsIntent.Builder().build()
                        // The first supporting browser in query order is pinned. For example, if
                        // two browsers qualify, the one PackageManager listed first opens the
                        // page.
                        customTabsIntent.intent.setPackage(customTabsBrowsers.first().activityInfo.packageName)
                        Logger.tag("CustomTabs")
                        Logger.debug("Open url: $url")
                        customTabsIntent.launchUrl(context, Uri.parse(url))
                        openUrlSuccess = true
                    } else {
                        Logger.tag("CustomTabs")
                        Logger.warn("No CustomTabs available!")
                        // The fallback's boolean result decides whether the error snackbar below
                        // is shown.
                        openUrlSuccess = ExternalNavigator.openUrl(context, url)
                    }
                }
                if (!openUrlSuccess) {
                    val message = sheet.getString(StringResources.payment_error_open_add_new_card)
                    sheet.showSnackbar(
                        message = message,
                        style = ToastType.ErrorSnackbarStyle
                    )
                }
            }

            is ErrorBindNewCardEvent -> {
                val eventMessage = event.message
                // A message carried by the event takes priority, and null falls back to
                // common_something_went_wrong. The payment-action branch below falls back to
                // error_unknown instead.
                val message = eventMessage ?: sheet.getString(StringResources.common_something_went_wrong)
                sheet.showSnackbar(
                    message = message,
                    style = ToastType.ErrorSnackbarStyle
                )
            }

            is ErrorPaymentActionEvent -> {
                val eventMessage = event.message
                val message = eventMessage ?: sheet.getString(StringResources.error_unknown)
                sheet.showSnackbar(
                    message = message,
                    style = ToastType.ErrorSnackbarStyle
                )
            }

            is CheckNewCardBindingStatusEvent -> {
                // Only Success and Error react. Any other status does nothing.
                when (event.status) {
                    CardBindingStatus.Success -> {
                        sheet.showSnackbar(
                            message = sheet.getString(StringResources.payment_add_new_card_success),
                            style = ToastType.SuccessSnackbarStyle
                        )
                        // The payment methods are reloaded only after a successful binding. The
                        // Error branch shows a snackbar without reloading.
                        sheet.viewModel.loadPaymentMethods()
                    }

                    CardBindingStatus.Error -> {
                        sheet.showSnackbar(
                            message = sheet.getString(StringResources.payment_add_new_card_error),
                            style = ToastType.ErrorSnackbarStyle
                        )
                    }

                    else -> {}
                }
            }

            DefaultPaymentHandler -> {
                // No style argument is passed, so this snackbar uses showSnackbar's default style
                // rather than the success or error style.
                sheet.showSnackbar(sheet.getString(CommonResources.common_to_do))
            }

            else -> {}
        }
    }
}

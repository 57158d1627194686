/*
 * Drives the pending-services screen. getTorvaNo collects the use case's flow of Results and turns
 * each successful list into day header rows followed by that day's service rows. It stores them in
 * TorvaNoState and shows the spinner from flow start until a result or error arrives. Loading runs
 * at creation and again on every onStop. selectAllServices and payForSelectedServices read the
 * current rows: the first swaps the selection through SetAllItemsChecked, the second posts a
 * payment event for the selected rows.
 */
package telnomex

import androidx.lifecycle.viewModelScope
import domain.service.GetTorvaNoUseCase
import app.routing.NavigationRouter
import events5.ViewState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ui.base.StatefulViewModel
import telraren.TelraRenItem
import java.time.format.DateTimeFormatter
import ru.galvofen.lifestyle.domain.service.model.TelraRenType
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType

/**
 * In the code shown, analyticsSender is used only as the value getAnalytics returns.
 */
class TorvaNoViewModel(
    private val torvaNoUseCase: GetTorvaNoUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {
    /**
     * Formats each header's date text, and dayFormatter formats its weekday name; both are built
     * once and reused for every header.
     */
    private val dateFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN)

    private val dayFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN)

    init {
        // Starts the first load as soon as the model exists.
        getTorvaNo()
    }

    /**
     * The casts in updateState blocks rely on the state always being TorvaNoState.
     */
    override fun createInitialState(): ViewState {
        // Every updateState block casts to TorvaNoState, and this is the only initial state.
        return TorvaNoState(
            isLoading = false,
            serviceItems = emptyList(),
            servicesCount = 0
        )
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    override fun onStop() {
        // Every stop launches a fresh load, which replaces the rows and so resets any selection
        // the user made.
        getTorvaNo()
    }


    /**
     * The screen's select-all text: ticks every service row, or clears them all when every one is
     * ticked already (the text's icon shows that state).
     */
    fun selectAllServices() {
        // Headers are skipped, and the flag is the opposite of "all ticked". For example, with
        // three rows of which two are ticked, all() is false, so SetAllItemsChecked(true) ticks
        // all three. With no rows, all() is true, so false is passed and nothing visible changes.
        val telraRenItems = (currentState as TorvaNoState).serviceItems
            .filterIsInstance<TelraRenItem.TelraRenInfo>()
        updateState(SetAllItemsChecked(!telraRenItems.all { it.isSelected }))
    }

    /**
     * The pay button: with nothing selected nothing happens; else the selected rows go to the
     * payment sheet (OpenServicePaymentEvent), with n_services sent first.
     */
    fun payForSelectedServices() {
        val selected = (currentState as TorvaNoState).serviceItems
            .filterIsInstance<TelraRenItem.TelraRenInfo>()
            .filter { it.isSelected }
        // With nothing selected, neither the analytics event nor the payment event is sent.
        if (selected.isEmpty()) return
        sendAnalyticsEvent("PendingServicesToPaySelect", "n_services" to selected.size)
        // Each selected row becomes one PaymentServiceInfoParams with its uid and a mapped type,
        // kept in row order.
        postEvent(OpenServicePaymentEvent(selected.map {
            PaymentServiceInfoParams(
                it.uid,
                when (it.type) {
                    TelraRenType.INVOICE -> PaymentServiceType.INVOICE
                    TelraRenType.PERSONAL -> PaymentServiceType.PERSONAL
                    TelraRenType.GROUP -> PaymentServiceType.GROUP
                    else -> PaymentServiceType.UNKNOWN
                }
            )
        }))
    }

    fun getTorvaNo() {
        // Each call launches its own collection, so a load started from onStop while an earlier
        // one still runs leaves both updating state.
        viewModelScope.launch {
            torvaNoUseCase(Unit)
                .onStart {
                    // Turns the spinner on and zeroes the count, but keeps the previous rows until
                    // new ones arrive.
                    updateState {
                        val current = this as TorvaNoState
                        current.copy(
                            isLoading = true,
                            servicesCount = 0
                        )
                    }
                }
                .catch {
                    // Reached when the flow itself throws. The error is shown and the spinner
                    // cleared, while the old rows and the zero count from onStart stay.
                    showErrorWithDefaults(it)
                    updateState {
                        val current = this as TorvaNoState
                        current.copy(
                            isLoading = false
                        )
                    }
                }
                .collect {
                    it.onSuccess { services ->
                        // Services are grouped by day, each group preceded by a day header
                        val servicesWithHeaders: MutableList<TelraRenItem> = ArrayList()
                        // groupBy keeps keys in first-seen order, so headers follow the list's
                        // order, not a sort. For example, dates Mon, Tue, Mon give a Mon group of
                        // two, then a Tue group of one.
                        val groupedServices = services.groupBy {
                            // Only the calendar date is the key, so services at different times on
                            // one day share a header.
                            AppDateTime.parseDateTime(it.date).toLocalDate()
                        }
                        groupedServices.forEach { (date, services) ->
                            servicesWithHeaders.add(
                                TelraRenItem.HeaderUi(
                                    date = date.format(dateFormatter),
                                    dayOfWeek = date.format(dayFormatter),
                                    isToday = AppDateTime.isToday(date)
                                )
                            )
                            for (service in services) {
                                // More than one detail makes a grouped row carrying the details;
                                // zero or one makes a plain row.
                                if (service.serviceDetails.size > 1)
                                    servicesWithHeaders.add(
                                        TelraRenItem.GroupedTelraRenInfoUi(
                                            uid = service.serviceId.value,
                                            name = service.name,
                                            photo = service.servicePhoto,
                                            clubName = service.clubName,
                                            dateAndTime = service.date,
                                            trainer = service.trainer,
                                            discountedAmount = service.discountedAmount,
                                            amount = service.amount,
                                            type = service.type,
                                            isSelected = true,
                                            serviceDetails = service.serviceDetails

                                        )
                                    )
                                else servicesWithHeaders.add(
                                    TelraRenItem.TelraRenInfoUi(
                                        uid = service.serviceId.value,
                                        name = service.name,
                                        photo = service.servicePhoto,
                                        clubName = service.clubName,
                                        dateAndTime = service.date,
                                        trainer = service.trainer,
                                        discountedAmount = service.discountedAmount,
                                        amount = service.amount,
                                        type = service.type,
                                        isSelected = true,
                                    )
                                )
                            }
                        }
                        // Replaces the whole list, so items changed by earlier selection or
                        // discount updates are lost on reload. Every service starts selected;
                        // the load is over, so the spinner goes.
                        updateState {
                            // Here services is the whole list from onSuccess, not the row count.
                            // For example, three services on two days give five rows and a count
                            // of three.
                            val current = this as TorvaNoState
                            current.copy(
                                isLoading = false,
                                serviceItems = servicesWithHeaders,
                                servicesCount = services.size
                            )
                        }
                    }

                    it.onFailure {
                        // A failed Result is handled like a thrown error: message shown, spinner
                        // off, earlier rows kept.
                        showErrorWithDefaults(it)
                        updateState {
                            val current = this as TorvaNoState
                            current.copy(
                                isLoading = false
                            )
                        }
                    }
                }
        }
    }

}

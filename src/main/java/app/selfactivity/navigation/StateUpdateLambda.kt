/*
 * Collects single-argument callbacks and state reducers. Each reducer returns a copy of the
 * incoming state with one group of fields replaced, so it can be passed to a state-update call.
 * The callbacks react to a picked date, a finished completion or a customer-transfer result by
 * updating the bound view model and, for the two form handlers, the bound fragment's inputs. None
 * of them keeps mutable state of its own; each acts only on the value captured at construction and
 * the argument it receives.
 */
package app.selfactivity.navigation

import android.graphics.Bitmap
import app.changecity.ClubsRootState
import metrics.MetricsEvent
import pdfviewer2.PdfViewerState
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.epochMillisToDate
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import app.schedule.model.ActivityHistoryFilters
import jm.ChangeTrainersState
import y5.c_2
import java.time.LocalDate

// Date picker selection callback
class StateUpdateLambda(
    private val fragment: UserSelfActivityFragment
) : Function1<Long, Unit> {

    override fun invoke(epochMillis: Long) {
        // The millis are read in the UTC zone, so the stored date is the UTC calendar day of that
        // instant.
        val date = epochMillis.epochMillisToDate(DateTimeFormattingUtils.UTC)
        fragment.viewModel.analyticsSender.send(MetricsEvent("ActivityDateAdded", emptyMap()))
        fragment.viewModel.updateState { copy(activityDate = date) }
    }
}

class CityCardStateReduction(
    private val cityData: ChangeCityDataUi?
) : Function1<ClubsRootState, ClubsRootState> {

    override fun invoke(state: ClubsRootState): ClubsRootState {
        return state.copy(selectedCity = cityData)
    }
}

class PdfPagesUpdateReduction(
    private val pages: ArrayList<Bitmap>
) : Function1<PdfViewerState, PdfViewerState> {

    override fun invoke(state: PdfViewerState): PdfViewerState {
        // Loading is cleared in the same copy that stores the pages, so this update never leaves
        // the pages shown under a loading state.
        return state.copy(isLoading = false, pdfPages = pages)
    }
}

class TrainerFilterApplier(
    private val filterPair: FilterIdsWithNamesPair
) : Function1<ActivityHistoryFilters, ActivityHistoryFilters> {

    override fun invoke(state: ActivityHistoryFilters): ActivityHistoryFilters {
        return state.copy(selectedTrainersData = filterPair)
    }
}

class FutureCanceler(
    private val future: c_2<*>
) : Function1<Throwable?, Unit> {

    /**
     * The Throwable is ignored; cancel(false) is called on the held object whether the completion
     * carried an error or null.
     */
    override fun invoke(error: Throwable?) {
        future.cancel(false)
    }
}

class DateNotBeforePredicate(
    private val minDate: LocalDate
) : Function1<LocalDate, Boolean> {

    override fun invoke(date: LocalDate): Boolean {
        // Inclusive bound: minDate itself passes, and the day before fails.
        return date >= minDate
    }
}

class PromocodeSharingResultHandler(
    private val fragment: PromocodeSharingFormFragment
) : Function1<CheckNewCustomerTransferNavigationResult?, Unit> {

    override fun invoke(result: CheckNewCustomerTransferNavigationResult?) {
        val binding = fragment.binding
        val currentId = fragment.viewModel.currentState.customerTransferResult?.customerId
        // Another customer was chosen, so the entered data no longer applies
        if (result?.customerId != (currentId ?: "")) {
            binding.firstNameInput.setText("")
            binding.lastNameInput.setText("")
            binding.middleNameInput.setText("")
        }
        // The state is updated only after the comparison, because the comparison must read the
        // previous customer id.
        fragment.viewModel.updateState { copy(customerTransferResult = result) }
    }
}

class FilterModificationReducer(
    private val searchValue: String
) : Function1<ChangeTrainersState, ChangeTrainersState> {

    override fun invoke(state: ChangeTrainersState): ChangeTrainersState {
        return state.copy(searchValue = searchValue)
    }
}

class PeldaDorResultHandler(
    private val fragment: PeldaDorFormFragment
) : Function1<CheckNewCustomerTransferNavigationResult?, Unit> {

    override fun invoke(result: CheckNewCustomerTransferNavigationResult?) {
        val binding = fragment.binding
        val currentId = fragment.viewModel.currentState.customerTransferResult?.customerId
        // Another customer was chosen, so the entered data no longer applies
        if (result?.customerId != (currentId ?: "")) {
            binding.firstNameInput.setText("")
            binding.lastNameInput.setText("")
            binding.middleNameInput.setText("")
        }
        fragment.viewModel.updateState { copy(customerTransferResult = result) }
    }
}

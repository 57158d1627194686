/*
 * Handles the result of loading available booking options and, on success, opens the booking
 * calendar bottom sheet. Every result is written into state: loading and error pass through
 * unchanged, and success is converted to its UI form. On success, the first converted result is
 * cached on the view model and the time field is upserted. Fields after the last one are then
 * removed, a refetch runs if those updates asked for one, and calendar parameters are built from
 * the resulting state.
 */
package app.booking.hilt

import app.booking.summary.AvailableBookingOptions
import resource.Resource
import app.util4.AppUtils
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingField
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams

class NavigateToCalendarAction(
    private val viewModel: PersonalBookingViewModel,
) {
    suspend operator fun invoke(result: Resource<AvailableBookingOptions>) {

        // сбрасываем признак пропуска выбора времени
        viewModel.skipTime = false

        viewModel.updateState {
            copy(
                availableBookingOptions = when (result) {
                    is Resource.ActionLoading, is Resource.ActionError -> result
                    is Resource.Success -> Resource.Success(AppUtils.toAvailableBookingOptionsUi(result.data))
                }
            )
        }

        if (result is Resource.Success) {

            // кэшируем первый полученный результат
            if (viewModel.availableOptions == null) {
                viewModel.availableOptions = Resource.Success(AppUtils.toAvailableBookingOptionsUi(result.data))
            }

            // сбрасываем флаг
            viewModel.refetchRequested = false

            viewModel.updateState { upsertPersonalBookingField(PersonalBookingField.Type.TIME) }
            viewModel.updateState { removeFieldsAfterLast() }

            if (viewModel.refetchRequested) {
                // повторная загрузка параметров, если её запросили при обновлении состояния
                viewModel.fetchAvailableParams()
            }

            val state = viewModel.getState()

            // Returns without navigating when state holds no options data or the options have no
            // dates.
            val availableOptions = state.availableBookingOptions.data ?: return
            val bookingDates = availableOptions.dates ?: return

            var calendarParams = BookingCalendarParams(
                selectedTime = state.bookingDateTime,
                availableTimes = bookingDates,
            )

            // When booking by service, the calendar uses the dates from the cached first result
            // instead of the latest ones. If the cached result has no dates, the latest dates are
            // kept.
            if (state.isBookingByService()) {
                viewModel.availableOptions?.data?.dates?.let {
                    calendarParams = BookingCalendarParams(
                        selectedTime = state.bookingDateTime,
                        availableTimes = it,
                    )
                }
            }

            viewModel.postNavigation(ToBookingCalendarBottomSheet(data = calendarParams), false)
        }
    }
}

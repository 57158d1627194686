package app.appointment.spa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import objectives.welbelia.WelbeLiaData
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel

class SpaServicesInitLambda(
    val viewModel: AppointmentSpaServicesViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the clubSelector flow (the user's objectives) completes. Each successful result calls
     * onStop, and failures are skipped with no action.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clubSelector.invoke(Unit).collect(object : FlowCollector<Result<List<WelbeLiaData>>> {
            override suspend fun emit(value: Result<List<WelbeLiaData>>) {
                if (value.isSuccess) viewModel.onStop()
            }
        })
    }
}

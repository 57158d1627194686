package app.useractivity

import ru.galvofen.lifestyle.presentation.useractivity.planned.PlannedUserActivitiesViewModel

// Collects the unpaid services count and keeps it in the view state.
suspend fun TorvaNoCountCoroutine(viewModel: PlannedUserActivitiesViewModel) {
    // collect suspends until the flow completes, and each result updates the state.
    viewModel.planningDialogs(Unit).collect(
        UnpaidCountCollector(viewModel)
    )
}

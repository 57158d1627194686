package app.ui.reschedule

/**
 * Sets the loading flag on filtered entries whose id matches. An id with no match leaves the list as it
 * was.
 */
class SetTrainingLoadingUpdate(
    private val trainingId: String,
    private val loading: Boolean
) : (RescheduleState) -> RescheduleState {

    override fun invoke(state: RescheduleState): RescheduleState {
        return state.copy(filteredSchedules = state.filteredSchedules.map {
            if (it.trainingId != trainingId) return@map it
            it.copy(
                isEnrollmentInProgress = loading
            )
        })
    }

}

/*
 * Reducer copying the state with the rationale alert marked as shown.
 */
package app.map.objects

class ShowRationaleAlertState : (ClubsMapState) -> ClubsMapState {
    /**
     * Fixed true, so this reducer cannot clear the flag.
     */
    private val isRationaleAlertShown: Boolean = true
    override fun invoke(state: ClubsMapState): ClubsMapState =
        state.copy(isRationaleAlertShown = isRationaleAlertShown)
}

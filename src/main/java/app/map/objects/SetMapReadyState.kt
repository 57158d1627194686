/*
 * Reducer returning a copy of the state with isMapReady replaced.
 */
package app.map.objects

class SetMapReadyState(
    private val isMapReady: Boolean,
) : (ClubsMapState) -> ClubsMapState {
    override fun invoke(state: ClubsMapState): ClubsMapState = state.copy(isMapReady = isMapReady)
}

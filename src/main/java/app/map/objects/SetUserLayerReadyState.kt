/*
 * Reducer copying the state with isUserLayerReady set to the given flag.
 */
package app.map.objects

class SetUserLayerReadyState(
    private val isUserLayerReady: Boolean,
) : (ClubsMapState) -> ClubsMapState {
    override fun invoke(state: ClubsMapState): ClubsMapState =
        state.copy(isUserLayerReady = isUserLayerReady)
}

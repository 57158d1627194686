/*
 * Returns a copy of ClubsRootState with only isCityChangeable replaced.
 */
package app.changecity

public class CityChangeableUpdate(public val cityChangeable: Boolean) : Function1<ClubsRootState, ClubsRootState> {

    public override fun invoke(state: ClubsRootState): ClubsRootState = state.copy(isCityChangeable = cityChangeable)
}

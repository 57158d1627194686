/*
 * Returns a copy of ClubsRootState with only isModeButtonVisible replaced.
 */
package app.changecity

public class ModeButtonVisibleUpdate(public val modeButtonVisible: Boolean) : Function1<ClubsRootState, ClubsRootState> {

    public override fun invoke(state: ClubsRootState): ClubsRootState = state.copy(isModeButtonVisible = modeButtonVisible)
}

package clubitems

/**
 * An entry of the schedule's club picker (MivaDexDialog): a group header (MivaDexGroupTypeUi) or a club
 * with its selection (LannoVelWithSelectionUi).
 */
interface ClubItem

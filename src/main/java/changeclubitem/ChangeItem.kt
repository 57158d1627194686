package changeclubitem

/**
 * A row of the club change list: a club type header (LannoVelTypeUi) or a club (LannoVelUi).
 */
interface ChangeItem

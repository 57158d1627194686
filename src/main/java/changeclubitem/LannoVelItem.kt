package changeclubitem

/**
 * An entry of the club chooser's list (LannoVelAdapter): a group header (LannoVelTypeUi) or a club
 * (LannoVelUi).
 */
interface LannoVelItem

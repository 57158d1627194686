package membership

/**
 * An entry of a membership's clubs list: a club or a heading over a group of clubs.
 */
interface ClubUi

package objectives.welbelia

/**
 * Identifier of an objective (its uid as the backend gives it).
 */
typealias WelbeLiaId = String

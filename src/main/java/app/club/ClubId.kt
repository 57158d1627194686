package app.club

/**
 * A club's id. The code passes and compares club ids as plain strings throughout, so the name
 * stands for String.
 */
typealias ClubId = String

package dormebex

/**
 * The home screen's name for the events block listener.
 */
typealias DormeBexListener = home.userinfo.WclEventListener

package app.main

/**
 * Which tab the main screen opens on: the profile tab while openProfileFirst is set, else home.
 * Signing out clears it.
 */
object MainTabsStartState {
    @JvmField
    var openProfileFirst: Boolean = false
}

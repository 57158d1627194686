package app.tabs

/**
 * The profile tab's letter icon: the navigation bar clears its highlight when another tab is
 * selected (isTabChanged false) and sets it when the profile tab is.
 */
interface TabChangeListener {
    var isTabChanged: Boolean
}

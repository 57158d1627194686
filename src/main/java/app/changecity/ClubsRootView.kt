package app.changecity

/**
 * Screen callbacks for the progress indicator, the city picker and the view-mode button.
 */
public interface ClubsRootView {
    public fun setProgressVisible(isVisible: Boolean)
    public fun showCityPicker()
    public fun showModeButton()
}

package app.changecity

/**
 * Screen callbacks for the list / map button's visibility (setProgressVisible), the city picker and the view-mode button.
 */
public interface ClubsRootView {
    public fun setProgressVisible(isVisible: Boolean)
    public fun showCityPicker()
    public fun showModeButton()
}

/*
 * Callback that receives the code of a selected city.
 */
package app.city.callback

interface CitySelectionListener {
  fun onCitySelected(code: Int)
}

/*
 * Holds the directions tab's view state: a loading flag and the directions to list.
 */
package serviceset.directions.tab

import app.serviceset.ServiceSetDirection
import events5.ViewState

data class ZalbeDorDirectionsTabState(val isLoading: Boolean, val serviceSetDirections: List<ServiceSetDirection>) : ViewState

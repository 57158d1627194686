/*
 * Holds the ordered list of header and club items to display.
 */
package serviceset3

import events5.ViewState
import vm.ListItem

data class ServiceSetClubsState(
    val clubItems: List<ListItem>
): ViewState

/*
 * Screen state: loading flag, header and service rows, service count.
 */
package telnomex

import events5.ViewState
import telraren.TelraRenItem

data class TorvaNoState(
    val isLoading: Boolean,
    val serviceItems : List<TelraRenItem>,
    val servicesCount : Int

) : ViewState

/*
 * Receives row taps, with one callback for single service rows and one for grouped service rows.
 */
package app.torvano.adapter

import telraren.TelraRenItem

interface TelraRenListener {
    fun onServiceClick(item: TelraRenItem.TelraRenInfoUi)
    fun onGroupedServiceClick(item: TelraRenItem.GroupedTelraRenInfoUi)
}

/*
 * Receives a tap on an InBody summary row with that row's measurement.
 */
package app.inbody3

import inbody.InBodyInfo

interface SummaryListener {
    fun onItemClick(inBodyInfo: InBodyInfo)
}

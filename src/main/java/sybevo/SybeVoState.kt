/*
 * View state for a chosen distance; hasSelection is true once kilometres or meters exceed zero.
 */
package sybevo

import events5.ViewState

data class SybeVoState(
    val selectedKm: Int,
    val selectedMeters: Int,
    ): ViewState {

    val hasSelection = selectedKm > 0 || selectedMeters > 0

}

/*
 * Exposes an objective as a named chip whose checked state mirrors isSelected, plus a color
 * string.
 */
package app.appointment.selfactivity

import app.chips.ChipDataNamed

data class UserSelfActivityObjectiveUi(
    override val id: String,
    private val isSelected: Boolean,
    override val name: String,
    val color: String,
): ChipDataNamed {
    override val isChecked: Boolean
        get() = isSelected
}

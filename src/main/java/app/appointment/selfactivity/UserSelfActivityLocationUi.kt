/*
 * Exposes a location choice as a resource-labelled chip, reporting isSelected as its checked
 * state.
 */
package app.appointment.selfactivity

import app.chips.ChipDataResource

data class UserSelfActivityLocationUi(
    override val id: String,
    private val isSelected: Boolean,
    private val nameRes: Int,
): ChipDataResource {
    override fun getTextResId(): Int {
        return nameRes
    }

    override val isChecked: Boolean
        get() = isSelected
}

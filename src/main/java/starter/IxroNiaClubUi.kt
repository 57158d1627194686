/*
 * A selectable chip item whose checked state mirrors isSelected.
 */
package starter

import app.chips.ChipDataNamed

data class IxroNiaClubUi(
    override val id: String,
    val isSelected: Boolean,
    override val name: String
) : ChipDataNamed {
    override val isChecked: Boolean
        get() = isSelected
}

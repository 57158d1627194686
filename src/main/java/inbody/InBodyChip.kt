package inbody

import app.chips.ChipDataNamed

/**
 * A tab chip of the InBody screen (new test, results).
 */
data class InBodyChip(
    override val id: String,
    val isSelected: Boolean,
    override val name: String,
) : ChipDataNamed {
    override val isChecked: Boolean
        get() = isSelected
}

package app.appointment.selfactivity

import app.chips.ChipDataNamed

/**
 * Chip item labelled by a literal name rather than a string resource.
 */
data class UserSelfActivityObjectiveUi(
    private val id: String,
    private val isSelected: Boolean,
    private val name: String,
    private val color: String,
): ChipDataNamed {
    override fun getName(): String {
        return name
    }

    override fun getId(): String {
        return id
    }

    override fun isChecked(): Boolean {
        return isSelected
    }
}

package app.appointment.selfactivity

import app.chips.ChipDataResource

/**
 * Chip item whose label comes from a string resource id, not literal text.
 */
data class UserSelfActivityLocationUi(
    private val id: String,
    private val isSelected: Boolean,
    private val nameRes: Int,
): ChipDataResource<String> {
    override fun getTextResId(): Int {
        return nameRes
    }

    override fun getId(): String {
        return id
    }

    override fun isChecked(): Boolean {
        return isSelected
    }
}

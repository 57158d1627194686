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

    /** The chip view's text, checked state and tag (InBodyChipsView). */
    val text: String get() = name
    val checked: Boolean get() = isSelected
    val tag: String get() = id
    val key: String get() = id
}

/*
 * Period filter chip whose checked state, required by ChipDataNamed, is read directly from
 * isSelected.
 */
package membership.gifts.history

import app.chips.ChipDataNamed

public data class CalleTecPeriodFilterUi(
    override val id: String,
    public val isSelected: Boolean,
    override val name: String
) : ChipDataNamed {
    public override val isChecked: Boolean
        get() = isSelected
}

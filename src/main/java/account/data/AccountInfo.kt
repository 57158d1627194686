/*
 * Adapts an account entry to ChipDataResource, reporting priority as the text resource id and
 * enabled as the checked state.
 */
package account.data

import app.chips.ChipDataResource

class AccountInfo(
    val priority: Int,
    val amount: Int,
    override val id: String,
    val enabled: Boolean
) : ChipDataResource {
    override fun getTextResId(): Int = this.priority

    override val isChecked: Boolean get() = this.enabled
}

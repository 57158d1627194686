/*
 * Chip data whose label comes from a resolved string resource.
 */
package app.chips

import androidx.annotation.StringRes

interface ChipDataResource: ChipData {
    @StringRes
    fun getTextResId(): Int
}

package ui

import androidx.annotation.StringRes

/**
 * Something that shows under a title taken from a string resource.
 */
interface TitleResourceHolder {
    @get:StringRes
    val titleRes: Int
}

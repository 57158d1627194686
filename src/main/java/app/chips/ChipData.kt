/*
 * Minimum chip item contract: an identifier and an initial checked state.
 */
package app.chips

interface ChipData {
    val id: String
    val isChecked: Boolean
}

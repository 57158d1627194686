/*
 * Chip data that supplies its label directly as a string.
 */
package app.chips

interface ChipDataNamed: ChipData {
    val name: String
}

/*
 * Callback receiving the tapped chip's data; a lambda can implement it.
 */
package app.chips

fun interface ChipSelectionListener<ChipsType: ChipData> {
    fun onChipSelected(chip: ChipsType)
}

/*
 * City entry implementing SelectableItem; data-class equality compares both id and name.
 */
package selectedcity.model

import app.mapping2.SelectableItem

data class SelectedCityData(
    override val id: String,
    override val name: String
) : SelectableItem

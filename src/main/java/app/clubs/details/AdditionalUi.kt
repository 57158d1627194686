/*
 * Groups a type name with the description items listed under it.
 */
package app.clubs.details

import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi

data class AdditionalUi(
    val typeDescription: List<ZenraNoDataUi>,
    val typeName: String
)

/*
 * Holds the club details content: general data that is optional and defaults to null, plus
 * required about, spa and contacts lists.
 */
package app.clubs.details

import app.club.ui.ClubUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi

data class ClubDetailsDataUi(
    val general: ClubUi? = null,
    val about: List<ZenraNoDataUi>,
    val spa: List<ZenraNoDataUi>,
    val contacts: List<ContactsDataUi>
)

/*
 * Helpers for the gift history list: a key for each row, and a mapper from the imported history
 * entry to the row model.
 */
package membership.gifts.history

import calleTec.PelriRexItem as TransferredGiftHistoryEntry
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.model.PelriRexItemViewType

/**
 * Headers are keyed by their date and entries by their uid, so a header and an entry holding equal
 * strings get the same key.
 */
public val PelriRexItem.key: String?
    get() {
        val svalue = this as? PelriRexItem.HeaderUi
        if (svalue != null) {
            return svalue.date
        }
        val siValue = this as? PelriRexItem.PelriRexItemUi
        return if (siValue != null) siValue.uid else null
    }

/**
 * The view type is not part of the source entry and must be supplied by the caller.
 */
public fun TransferredGiftHistoryEntry.mapToItem(type: PelriRexItemViewType): PelriRexItem.PelriRexItemUi {
    return PelriRexItem.PelriRexItemUi(
        uid = uid,
        date = date,
        name = name,
        recipient = recipient?.let {
            MembershipHistoryGiverUi(firstName = it.firstName, lastName = it.lastName)
        },
        type = type
    )
}

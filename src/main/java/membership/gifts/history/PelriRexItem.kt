/*
 * Closed set of list rows: a date header, or an entry with uid, date, name, optional recipient and
 * view type. Since the class is sealed, a when over it needs no else branch.
 */
package membership.gifts.history

import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.model.PelriRexItemViewType

public sealed class PelriRexItem {
    public data class HeaderUi(public val date: String) : PelriRexItem()

    public data class PelriRexItemUi(
        public val uid: String,
        public val date: String,
        public val name: String,
        public val recipient: MembershipHistoryGiverUi?,
        public val type: PelriRexItemViewType
    ) : PelriRexItem()
}

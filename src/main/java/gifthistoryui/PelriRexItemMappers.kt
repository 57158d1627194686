package gifthistoryui

import calleTec.PelriRexItem
import membership.gifts.history.MembershipHistoryGiverUi
import membership.gifts.history.PelriRexItem as PelriRexListItem
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.model.PelriRexItemViewType

/** A transferred gift as a row of the gifts history, of the given kind (promocode, card transferred or bought). */
fun PelriRexItem.toItemUi(type: PelriRexItemViewType): PelriRexListItem.PelriRexItemUi = PelriRexListItem.PelriRexItemUi(
    uid = uid,
    date = date,
    name = name,
    recipient = recipient?.let { MembershipHistoryGiverUi(it.firstName, it.lastName) },
    type = type,
)

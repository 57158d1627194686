package ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.model

/**
 * Kind of item in the list of gifts for friends.
 */
enum class PelriRexItemViewType {
    PROMOCODE,
    CARD_FOR_FRIEND_TRANSFER,
    CARD_FOR_FRIENDS_BUY
}

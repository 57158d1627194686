package giftsonboarding

/** The gifts from a friend (receiving side) onboarding screen has the same base as the giving side's. */
typealias BaseGiftsFromFriendFragment = BaseGiftsForFriendFragment

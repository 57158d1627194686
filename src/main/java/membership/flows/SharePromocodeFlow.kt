/*
 * Shares a promocode with a guest through the repository and emits the result once each time the
 * flow is collected. A failed Result is thrown into the collector by getOrThrow.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

fun sharePromocodeFlow(
  dispatcher: MembershipRepository,
  promocodeId: String,
  promocode: String,
  comment: String,
  guestName: String,
  guestPhone: String,
  standardWebSafeValue: Boolean
) = flow {
  emit(dispatcher.sharePromocodeWithFriend(
                promocodeId,
                promocode,
                comment,
                guestName,
                guestPhone,
                standardWebSafeValue
              ).getOrThrow()
  )
}

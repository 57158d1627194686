package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class ShareCardWithFriendFlow/*ShareCardWithFriendFlow*/(
    private val source: DispatchHandler,
    private val membershipId: String,
    private val cardNumber: String,
    private val senderName: String,
    private val recipientName: String,
    private val recipientPhone: String,
    private val message: String,
    private val shareLink: String,
    private val includeDetails: Boolean
)
{
    /**
     * Arguments are positional and must keep this order; most are Strings, so a swap still
     * compiles. Emits one result or rethrows.
     */
    operator fun invoke()= flow {
        (source.getApi() as MembershipRepositoryImpl).shareCardWithFriend(
            membershipId, cardNumber, senderName, recipientName, recipientPhone, message,
            shareLink, includeDetails).getOrThrow().let { emit(it) }
    }
}

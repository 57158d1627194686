/*
 * Holds all card-sharing inputs; each collection forwards them to shareCardWithFriend and emits
 * the getOrThrow-unwrapped result.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class ShareCardWithFriendFlow/*ShareCardWithFriendFlow*/(
    private val source: MembershipRepository,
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
     * Argument order must match the repository parameters, since swapping two String arguments
     * still compiles.
     */
    operator fun invoke()= flow {
        source.shareCardWithFriend(
            membershipId, cardNumber, senderName, recipientName, recipientPhone, message,
            shareLink, includeDetails).getOrThrow().let { emit(it) }
    }
}

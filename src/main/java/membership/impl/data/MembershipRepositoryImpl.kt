/*
 * Wraps calls to the membership network API so that callers get a Result instead of a thrown
 * exception. Each method either passes an identifier or builds a request body from its arguments,
 * awaits the suspending API call and converts the response into a domain model, all inside
 * runCatching. The class keeps no state besides the injected API, so its methods can be called in
 * any order.
 */
package membership.impl.data

import membership.data.api.MembershipApi
import membership.flows.MembershipRepository
import membership3.DocumentLink
import membership3.MembershipCardsWithGuestVisit
import membership3.MembershipDetails
import membership3.MembershipPrice
import membership3.ShareCard
import membership3.SharePromocode
import calleTec.PelriRex
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransfer
import ru.galvofen.lifestyle.features.membership.impl.data.model.CheckNewCustomerTransferRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.ShareCardWithFriendRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.SharePromocodeWithFriendRequestBody

class MembershipRepositoryImpl(
    private val membershipApi: MembershipApi
) : MembershipRepository {
    /**
     * The phone number is the only field of the request body. Conversion through
     * toCheckNewCustomerTransfer also runs inside runCatching, so an error while mapping the
     * response becomes a failure just like a network error.
     */
    override suspend fun checkNewCustomerTransfer(phoneNumber: String): Result<CheckNewCustomerTransfer> {
        return runCatching {
            membershipApi.checkNewCustomerTransfer(
                CheckNewCustomerTransferRequestBody(phoneNumber = phoneNumber)
            ).toCheckNewCustomerTransfer()
        }
    }

    /**
     * Only the link field of the response is kept and wrapped in a DocumentLink.
     */
    override suspend fun getDocumentLink(uid: String): Result<DocumentLink> {
        return runCatching {
            DocumentLink(membershipApi.getDocumentLink(uid).link)
        }
    }

    /**
     * The uid is passed as is, and the response is mapped with toMembershipDetails.
     */
    override suspend fun getMembershipDetails(uid: String): Result<MembershipDetails> {
        return runCatching {
            membershipApi.getMembershipDetails(uid).toMembershipDetails()
        }
    }

    /**
     * Takes no arguments. Cards and guest visit data come from a single response and are mapped
     * together.
     */
    override suspend fun getMembershipList(): Result<MembershipCardsWithGuestVisit> {
        return runCatching {
            membershipApi.getMembershipCardsWithGuestVisit().toMembershipCardsWithGuestVisit()
        }
    }

    override suspend fun getMembershipPrice(uid: String): Result<MembershipPrice> {
        return runCatching {
            membershipApi.getMembershipPrice(uid).toMembershipPrice()
        }
    }

    /**
     * A null response becomes an empty list, so the caller cannot tell a missing body from zero
     * prices. For example, a response with two DTOs yields two CardPrice items in the same order.
     */
    override suspend fun getMembershipPriceList(): Result<List<membership3.CardPrice>> {
        return runCatching {
            membershipApi.getMembershipPriceList()?.map { cardPriceDto ->
                cardPriceDto.toCardPrice()
            } ?: emptyList()
        }
    }

    /**
     * The first and last names and the date of birth are sent as firstName, lastName and
     * birthdate. Every value is passed through unchanged.
     */
    override suspend fun shareCardWithFriend(
        phoneNumber: String,
        clientFirstName: String,
        clientLastName: String,
        dateOfBirth: String,
        agreementType: String,
        clubUid: String,
        uid: String,
        showClientName: Boolean
    ): Result<ShareCard> {
        return runCatching {
            // Field names differ from the parameters: agreementType goes as useType and uid as
            // cardUid.
            membershipApi.addNewCustomerTransfer(
                ShareCardWithFriendRequestBody(
                    phoneNumber = phoneNumber,
                    firstName = clientFirstName,
                    lastName = clientLastName,
                    birthdate = dateOfBirth,
                    useType = agreementType,
                    cardUid = uid,
                    clubUid = clubUid,
                    showClientName = showClientName
                )
            ).toShareCard()
        }
    }

    /**
     * The names and birth date are renamed the same way as in the card share.
     */
    override suspend fun sharePromocodeWithFriend(
        phoneNumber: String,
        clientFirstName: String,
        clientLastName: String,
        clientBirthDate: String,
        uid: String,
        showName: Boolean
    ): Result<SharePromocode> {
        return runCatching {
            // Unlike the card share, this body carries no club or use type; uid is sent as
            // promoId.
            membershipApi.addNewCustomerTransferPromoCode(
                SharePromocodeWithFriendRequestBody(
                    phoneNumber = phoneNumber,
                    firstName = clientFirstName,
                    lastName = clientLastName,
                    birthdate = clientBirthDate,
                    promoId = uid,
                    showClientName = showName
                )
            ).toSharePromocode()
        }
    }

    /**
     * A success only means that the call returned without throwing.
     */
    override suspend fun signDocument(uid: String): Result<Unit> {
        return runCatching {
            membershipApi.signDocument(uid)
        }
    }

    /**
     * Takes no arguments, and the response is mapped with toPelriRex.
     */
    override suspend fun pelriRex(): Result<PelriRex> {
        return runCatching {
            membershipApi.getPelriRex().toPelriRex()
        }
    }
}

/*
 * Declares the membership data calls as suspend functions, so each must run in a coroutine. A
 * failed request is not thrown to the caller but comes back inside the Result, next to any value.
 */
package membership.flows

import membership3.CardPrice
import membership3.DocumentLink
import membership3.MembershipCardsWithGuestVisit
import membership3.MembershipDetails
import membership3.MembershipPrice
import membership3.ShareCard
import membership3.SharePromocode
import calleTec.PelriRex
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransfer

/**
 * Membership data: cards, details, prices, documents, transfers to friends and gift history; every call
 * returns its failure in the Result.
 */
interface MembershipRepository {
    suspend fun checkNewCustomerTransfer(phoneNumber: String): Result<CheckNewCustomerTransfer>

    suspend fun getDocumentLink(uid: String): Result<DocumentLink>

    suspend fun getMembershipDetails(uid: String): Result<MembershipDetails>

    suspend fun getMembershipList(): Result<MembershipCardsWithGuestVisit>

    suspend fun getMembershipPrice(uid: String): Result<MembershipPrice>

    suspend fun getMembershipPriceList(): Result<List<CardPrice>>

    /**
     * All client data, the birth date included, is passed as strings in the order the parameters
     * list them.
     */
    suspend fun shareCardWithFriend(phoneNumber: String, clientFirstName: String, clientLastName: String, dateOfBirth: String, agreementType: String, clubUid: String, uid: String, showClientName: Boolean): Result<ShareCard>

    suspend fun sharePromocodeWithFriend(phoneNumber: String, clientFirstName: String, clientLastName: String, clientBirthDate: String, uid: String, showName: Boolean): Result<SharePromocode>

    /**
     * Success carries no data; it only reports that signing went through.
     */
    suspend fun signDocument(uid: String): Result<Unit>

    /**
     * Its PelriRex, as toPelriRex builds it, holds three PelriRexItem lists: promocodes, cards
     * transferred and cards bought for friends.
     */
    suspend fun pelriRex(): Result<PelriRex>
}

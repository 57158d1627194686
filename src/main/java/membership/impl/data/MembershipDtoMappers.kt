/*
 * Converts the membership DTOs into domain models one answer at a time. The public functions cover
 * whole answers, while nested parts are built inline or in the private toItem and toMembership
 * helpers. Some conversions are handed to shared mapper objects: MembershipDetailsMapper,
 * MembershipMappers, ModelMappers, MembershipClubMapper and the status, use and experience type
 * mappers, so those rules live there. Lists the DTO may omit are read with orEmpty, and the others
 * are mapped as they come. Result enums copied by name with valueOf throw IllegalArgumentException
 * when the domain enum has no constant of that name.
 */
package membership.impl.data

import app.dashboard.PromocodeDescription
import app.mapping.MembershipMappers
import app.mapping.ModelMappers
import app.membership.mapping.ExperienceTypeMapper
import app.membership.mapping.MembershipDetailsMapper
import app.membership.mapping.MembershipStatusTypeMapper
import app.membership.mapping.UseTypeMapper
import app.navigation.core.MembershipClubMapper
import calleTec.MembershipHistoryGiver
import calleTec.PelriRex
import calleTec.PelriRexItem
import membership3.CardPrice
import membership3.GuestVisitGym
import membership3.Membership
import membership3.MembershipCardsWithGuestVisit
import membership3.MembershipDetails
import membership3.MembershipDiscount
import membership3.MembershipPrice
import membership3.PaymentScheduleData
import membership3.Promocode
import membership3.RatingUpdate
import membership3.ReceiveGuestVisitCard
import membership3.SendGuestVisitCard
import membership3.ShareCard
import membership3.SharePromocode
import membership3.TransferConditions
import ru.galvofen.lifestyle.data.net.user.model.PromocodeDescriptionDataDto
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionBody
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransfer
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransferError
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransferSuccess
import ru.galvofen.lifestyle.features.membership.api.domain.model.Coordinates
import ru.galvofen.lifestyle.features.membership.api.domain.model.DiscountType
import ru.galvofen.lifestyle.features.membership.api.domain.model.GuestVisitPaymentStatus
import ru.galvofen.lifestyle.features.membership.api.domain.model.InformationAboutGifts
import ru.galvofen.lifestyle.features.membership.api.domain.model.PromocodeUseType
import ru.galvofen.lifestyle.features.membership.api.domain.model.ShareCardResult
import ru.galvofen.lifestyle.features.membership.api.domain.model.SharePromocodeResult
import ru.galvofen.lifestyle.features.membership.impl.data.ShareCardDto
import ru.galvofen.lifestyle.features.membership.impl.data.SharePromocodeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.CardPriceDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.CheckNewCustomerTransferDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.DiscountTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.GuestVisitPaymentStatusDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipCardsWithGuestVisitDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipDetailsDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.PromocodeUseTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory.PelriRexDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory.PelriRexItemDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.MembershipPriceDto

// The backend's membership answers as the domain's models, as MembershipRepositoryImpl reads them
// (the result enums share their constant names with the DTOs'):
// absent texts become "", absent numbers 0 and absent flags false, as the other membership mappers do.

fun CheckNewCustomerTransferDto.toCheckNewCustomerTransfer(): CheckNewCustomerTransfer =
    CheckNewCustomerTransfer(
        results = results?.let {
            // A success is built only when the answer has results; otherwise results stays null
            // beside any error. The arguments are positional: newClient, the names and
            // recipientUid pass through unchanged, then come the gifts note and the owner note.
            // Both notes are carried in InformationAboutGifts, with a missing text as an empty
            // string.
            CheckNewCustomerTransferSuccess(
                it.newClient, it.firstName, it.lastName, it.recipientUid,
                it.informationAboutGifts?.let { info -> InformationAboutGifts(info.text ?: "") },
                it.informationAboutOwner?.let { info -> InformationAboutGifts(info.text ?: "") },
            )
        },
        error = error?.let { CheckNewCustomerTransferError(it.code ?: "", it.description ?: "") },
    )

/**
 * Delegates wholly to MembershipDetailsMapper, where the details defaults are set.
 */
fun MembershipDetailsDto.toMembershipDetails(): MembershipDetails = MembershipDetailsMapper.toMembershipDetails(this)

/**
 * Delegates to MembershipMappers, which also builds the gifts that toMembership uses.
 */
fun MembershipPriceDto.toMembershipPrice(): MembershipPrice = MembershipMappers.toMembershipPrice(this)

// A price-list entry carries no clubs, services or freezing: those come with the card's own price.
fun CardPriceDto.toCardPrice(): CardPrice =
    CardPrice(
        uid = uid ?: "",
        shortDescription = shortDescription ?: "",
        name = name ?: "",
        duration = duration ?: 0,
        amount = amount ?: 0,
        amountDiscount = amountDiscount,
        discountValue = discountValue,
        imageUrl = imageUrl,
        endDateDiscount = endDateDiscount,
    )

/**
 * The result is matched by constant name, so a DTO result that ShareCardResult does not declare
 * throws IllegalArgumentException instead of returning a failure.
 */
fun ShareCardDto.toShareCard(): ShareCard = ShareCard(ShareCardResult.valueOf(results.name))

/**
 * Uses the same name lookup as toShareCard, against SharePromocodeResult.
 */
fun SharePromocodeDto.toSharePromocode(): SharePromocode = SharePromocode(SharePromocodeResult.valueOf(results.name))

/**
 * The three lists are mapped in order by the same item helper. None of them is read with orEmpty,
 * so each is taken as always present.
 */
fun PelriRexDto.toPelriRex(): PelriRex =
    PelriRex(promocodes.map { it.toItem() }, cardsForFriendsTransfer.map { it.toItem() }, cardsForFriendsBuy.map { it.toItem() })

/**
 * A missing recipient stays null; a present one gets empty strings for any missing name.
 */
private fun PelriRexItemDto.toItem(): PelriRexItem =
    PelriRexItem(uid ?: "", date ?: "", name ?: "", recipient?.let { MembershipHistoryGiver(it.firstName ?: "", it.lastName ?: "") })

/**
 * Assembles the cards answer: each card goes through toMembership, and the guest visit cards and
 * promocodes are built inline, with every missing field replaced by its default. The optional
 * blocks (description, both transfer conditions and the rating update) stay null when absent, and
 * canBuyCardForFriend defaults to false.
 */
fun MembershipCardsWithGuestVisitDto.toMembershipCardsWithGuestVisit(): MembershipCardsWithGuestVisit =
    MembershipCardsWithGuestVisit(
        cards = cards.map { it.toMembership() },
        guestVisitCards = guestVisitCards.map { card ->
            ReceiveGuestVisitCard(
                card.uid ?: "", card.docId ?: "",
                card.gymList.orEmpty().map { gym ->
                    GuestVisitGym(
                        gym.uid ?: "", gym.name ?: "", gym.address ?: "",
                        Coordinates(gym.coordinates?.latitude ?: 0.0, gym.coordinates?.longitude ?: 0.0),
                        gym.phone ?: "", gym.hasAccess ?: false, gym.main ?: false, gym.photo ?: "",
                    )
                },
                card.name ?: "", card.serviceQuantity ?: 0, card.startDate ?: "", card.endDate ?: "",
                card.shortDescription ?: "",
                when (card.paymentStatus) {
                    // This when has no else or null branch, so it compiles only while
                    // paymentStatus is a non-null enum with exactly these two constants.
                    GuestVisitPaymentStatusDto.IN_PROGRESS -> GuestVisitPaymentStatus.IN_PROGRESS
                    GuestVisitPaymentStatusDto.PAID -> GuestVisitPaymentStatus.PAID
                },
            )
        },
        promocodes = promocodes.map { promo ->
            Promocode(
                promo.promoId ?: "", promo.code ?: "", promo.discountAmount ?: 0,
                when (promo.discountType) {
                    // A missing discount type becomes NONE, so a promocode always has a type even
                    // without a discount.
                    DiscountTypeDto.PERCENT -> DiscountType.PERCENT
                    DiscountTypeDto.AMOUNT -> DiscountType.AMOUNT
                    null -> DiscountType.NONE
                },
                when (promo.useType) {
                    // A missing use type likewise becomes NONE.
                    PromocodeUseTypeDto.FOR_USE -> PromocodeUseType.FOR_USE
                    PromocodeUseTypeDto.FOR_TRANSFER -> PromocodeUseType.FOR_TRANSFER
                    null -> PromocodeUseType.NONE
                },
                promo.endDate ?: "",
            )
        },
        description = description?.let { PromocodeDescription(it.owner?.toData(), it.recipient?.toData()) },
        transferConditionsCards = transferConditionsCards?.let { TransferConditions(it.header ?: "", it.text ?: "") },
        transferConditions = transferConditions?.let { TransferConditions(it.header ?: "", it.text ?: "") },
        canBuyCardForFriend = canBuyCardForFriend ?: false,
        ratingUpdate = ratingUpdate?.let { RatingUpdate(it.code ?: "", it.description ?: "") },
    )

/**
 * Visible across the module because it is internal. A missing body gives an empty list, and each
 * body entry's header and text default to empty strings.
 */
internal fun PromocodeDescriptionDataDto.toData(): PromocodeDescriptionData =
    PromocodeDescriptionData(header ?: "", body.orEmpty().map { PromocodeDescriptionBody(it.header ?: "", it.text ?: "") }, footer ?: "")

// As the details mapper: freezingRemainingDays is -1 when the backend sends no freezing.
private fun MembershipDto.toMembership(): Membership =
    Membership(
        uid = uid ?: "",
        name = name ?: "",
        duration = duration ?: 0,
        code = code ?: "",
        status = MembershipStatusTypeMapper.toMembershipStatusType(status),
        useType = UseTypeMapper.toUseType(useType),
        experience = ExperienceTypeMapper.toExperienceType(experience),
        startDate = startDate,
        endDate = endDate,
        endDateTransfer = endDateTransfer,
        shortDescription = shortDescription ?: "",
        serviceQuantity = serviceQuantity ?: 0,
        photo = photo ?: "",
        paymentSchedule = paymentSchedule.orEmpty().map {
            // The arguments are amount, date and basePrice. Amount and basePrice go through toInt
            // and become 0 when missing.
            PaymentScheduleData(it.amount?.toInt() ?: 0, it.date ?: "", it.basePrice?.toInt() ?: 0)
        },
        clubs = gymList.orEmpty().map { MembershipClubMapper.toMembershipClub(it) },
        activationDate = activationDate,
        freezingStartDate = freezingStartDate,
        freezingEndDate = freezingEndDate,
        freezingRemainingDays = freezing ?: -1,
        canPurchaseFreezing = canPurchaseFreezing ?: false,
        minFreezingAmount = minFreezingAmount ?: 0.0,
        maxFreezingAmount = maxFreezingAmount ?: 0.0,
        canFreezing = canFreezing ?: false,
        gifts = giftList.map { MembershipMappers.toTeltaFen(it) },
        packageItems = serviceList.map { with(ModelMappers) { it.toDomain() } },
        guestVisit = guestVisit.map {
            // Lists the cards this membership can send as guest visits; isGuestVisit below is true
            // exactly when this list is non-empty.
            SendGuestVisitCard(it.uid ?: "", it.name ?: "", it.shortDescription ?: "", it.duration ?: 0, it.serviceQuantity ?: 0)
        },
        isGuestVisit = guestVisit.isNotEmpty(),
        discountList = discountList.orEmpty().map {
            // Here discountAmount stays a string and defaults to "", unlike a promocode's numeric
            // discountAmount, which defaults to 0.
            MembershipDiscount(it.discountAmount ?: "", it.marketingCampaignUid ?: "", it.startDateDiscount ?: "", it.endDateDiscount ?: "")
        },
        expiration = expiration ?: false,
    )

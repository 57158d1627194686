/*
 * Converts a membership details DTO from the data layer into the MembershipDetails domain object
 * in a single expression. Status, use type and experience go to the mappers in this package, while
 * clubs, gifts and package items go to other mapper objects. Tip type and terms-of-use state are
 * translated inline. Nullable scalar fields are replaced by neutral defaults, but dates and the
 * discount list pass through as they are. The object holds no state, so calls can be made in any
 * order.
 */
package app.membership.mapping

import app.mapping.MembershipMappers
import app.mapping.ModelMappers
import app.navigation.core.MembershipClubMapper
import membership3.MembershipDetails
import membership3.MembershipOffer
import membership3.PaymentScheduleData
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipTipType
import ru.galvofen.lifestyle.features.membership.api.domain.model.TermsOfContractType
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipDetailsDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipTipTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.TermsOfUseTypeDto

object MembershipDetailsMapper {
    /**
     * Missing strings become empty, counts 0, flags false and freezing amounts 0.0. Only
     * freezingRemainingDays defaults to -1, which keeps a missing freezing count apart from zero
     * days left.
     */
    fun toMembershipDetails(dto: MembershipDetailsDto): MembershipDetails =
        MembershipDetails(
            uid                    = dto.uid ?: "",
            name                   = dto.name ?: "",
            duration               = dto.duration ?: 0,
            code                   = dto.code ?: "",
            status                 = MembershipStatusTypeMapper.toMembershipStatusType(dto.status),
            tipType = when (dto.tipType) {
                // Each tip DTO maps to the domain constant of the same name. Because this when has
                // no else branch, adding a DTO constant stops compilation until a branch is added
                // here.
                MembershipTipTypeDto.WAITING_FOR_PAYMENT     -> MembershipTipType.WAITING_FOR_PAYMENT
                MembershipTipTypeDto.GET_NEW_CARD            -> MembershipTipType.GET_NEW_CARD
                MembershipTipTypeDto.PARTIALLY_PAID          -> MembershipTipType.PARTIALLY_PAID
                MembershipTipTypeDto.WAITING_FOR_ACTIVATION  -> MembershipTipType.WAITING_FOR_ACTIVATION
                MembershipTipTypeDto.CARD_FROZEN             -> MembershipTipType.CARD_FROZEN
                MembershipTipTypeDto.CARD_EXPIRED            -> MembershipTipType.CARD_EXPIRED
                MembershipTipTypeDto.CARD_EXPIRES_SOON       -> MembershipTipType.CARD_EXPIRES_SOON
                MembershipTipTypeDto.CARD_TINKOFF            -> MembershipTipType.CARD_TINKOFF
                MembershipTipTypeDto.WAITING_SIGN_FOR_TINKOFF -> MembershipTipType.WAITING_SIGN_FOR_TINKOFF
                // A missing tip type is reported as NONE rather than as any real tip.
                null                                          -> MembershipTipType.NONE
            },
            useType                = UseTypeMapper.toUseType(dto.useType),
            experience             = ExperienceTypeMapper.toExperienceType(dto.experience),
            startDate              = dto.startDate,
            endDate                = dto.endDate,
            endDateTransfer        = dto.endDateTransfer,
            shortDescription       = dto.shortDescription ?: "",
            serviceQuantity        = dto.serviceQuantity ?: 0,
            photo                  = dto.photo ?: "",
            paymentSchedule        = dto.paymentSchedule?.map {
                // Each schedule entry is built positionally as amount, date, base price. A null
                // amount or base price gives 0, a null date an empty string, and a null schedule
                // an empty list.
                PaymentScheduleData(it.amount?.toInt() ?: 0, it.date ?: "", it.basePrice?.toInt() ?: 0)
            } ?: listOf(),
            clubs                  = dto.gymList?.map { MembershipClubMapper.toMembershipClub(it) } ?: listOf(),
            activationDate         = dto.activationDate,
            freezingStartDate      = dto.freezingStartDate,
            freezingEndDate        = dto.freezingEndDate,
            freezingRemainingDays  = dto.freezing ?: -1,
            canPurchaseFreezing    = dto.canPurchaseFreezing ?: false,
            minFreezingAmount      = dto.minFreezingAmount ?: 0.0,
            maxFreezingAmount      = dto.maxFreezingAmount ?: 0.0,
            canFreezing            = dto.canFreezing ?: false,
            gifts                  = dto.giftList.map { dto -> MembershipMappers.toTeltaFen(dto) },
            packageItems           = dto.serviceList.map { dto -> with(ModelMappers) { dto.toDomain() } },
            isExpiresSoon          = dto.expiration ?: false,
            termsOfContractType    = when (dto.termsOfUseState) {
                // Terms-of-use state maps by name onto the contract type, and like tipType this
                // when lists every case with no else.
                TermsOfUseTypeDto.AVAILABLE   -> TermsOfContractType.AVAILABLE
                TermsOfUseTypeDto.SHOW        -> TermsOfContractType.SHOW
                TermsOfUseTypeDto.UNAVAILABLE -> TermsOfContractType.UNAVAILABLE
                // A missing state counts as UNAVAILABLE, the same as an explicit UNAVAILABLE.
                // Unlike the other lists, discountList stays null when the DTO has none, and each
                // offer takes empty strings for its missing fields.
                null                           -> TermsOfContractType.UNAVAILABLE
            },
            endDateActivation      = dto.endDateActivation,
            discountList           = dto.discountList?.map { dto ->
                MembershipOffer(
                    marketingCampaignUid  = dto.marketingCampaignUid ?: "",
                    imageUrl              = dto.discountImageUrl ?: "",
                    discountAmount        = dto.discountAmount ?: "",
                    startDateDiscount     = dto.startDateDiscount ?: "",
                    endDateDiscount       = dto.endDateDiscount ?: ""
                )
            },
        )
}

/*
 * Adapts the user profile API for the domain layer. Each method makes one call on the injected
 * UserProfileApi and turns the DTO response into a domain model, either through DtoMapper and
 * MembershipClubMapper or by building the model inline. Missing counts and flags fall back to zero
 * or false, and missing text falls back to empty strings. Two calls throw instead: the dashboard
 * call when the response is null, and the holding-code call when the code is absent. The class
 * holds no state besides the API, so its methods can be called in any order.
 */
package app.network.user

import app.dashboard.PromoTips
import app.dashboard.UserFavoritesData
import app.domain.user.UserRemoteDataSource
import app.navigation.core.MembershipClubMapper
import app.user.model.UserProfile
import cardtransfer.CardTransfer
import mapper.DtoMapper
import ru.galvofen.lifestyle.data.net.peldador.CardTransferTypeDto
import ru.galvofen.lifestyle.data.net.user.model.ChangeUserAccountRequestBody
import ru.galvofen.lifestyle.data.net.user.model.MembershipCardTipTypeDto
import ru.galvofen.lifestyle.data.net.user.model.PromoTipTypeDto

class UserRemoteDataSourceImpl(
    private val api: UserProfileApi,
) : UserRemoteDataSource {
    /**
     * Wraps the linked account uid in a request body and passes the response straight to
     * DtoMapper, so null handling for the result is left to that mapper.
     */
    override suspend fun changeUserAccount(linkedAccountUid: String): app.user.model.UserData =
        DtoMapper.toUserProfileResponse(
            api.changeUserAccount(ChangeUserAccountRequestBody(linkedAccountUid)),
        )

    /**
     * A null response and a null balance both give 0.0, so callers cannot tell a missing balance
     * from a zero one.
     */
    override suspend fun getUserBalance(): Double = api.getBalance()?.balance ?: 0.0

    override suspend fun getUserDashboard(): app.dashboard.UserDashboard {
        // checkNotNull throws IllegalStateException with this message when the API returns null.
        // Past this point the nested fields are still optional and each gets its own default
        // below.
        val data = checkNotNull(api.getDashboard()) { "The dashboard is empty" }
        return app.dashboard.UserDashboard(
            loyalty = data.status?.let { DtoMapper.toLoyalty(it) },
            cardsCount = data.cardsCount ?: 0,
            purchasedServicesCount = data.packagesCount ?: 0,
            favoritesCount = data.likedCount ?: 0,
            tips = data.cardTips.map { tip ->
                app.dashboard.MembershipCardTip(
                    title = tip.title.orEmpty(),
                    description = tip.description,
                    buttonText = tip.buttonText,
                    tipType = when (tip.type) {
                        MembershipCardTipTypeDto.TINKOFF -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.CARD_TINKOFF
                        MembershipCardTipTypeDto.TINKOFF_NEW -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.WAITING_SIGN_FOR_TINKOFF
                        // A null tip type shares the GET_NEW_CARD branch with DEFAULT, so a tip
                        // without a type is shown as an offer of a new card. The when is an
                        // expression over the DTO enum plus null, so a new DTO constant stops
                        // compilation until it is mapped here.
                        null,
                        MembershipCardTipTypeDto.DEFAULT -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.GET_NEW_CARD
                        MembershipCardTipTypeDto.WAITING_FOR_PAYMENT -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.WAITING_FOR_PAYMENT
                        MembershipCardTipTypeDto.PARTIALLY_PAID -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.PARTIALLY_PAID
                        MembershipCardTipTypeDto.WAITING_FOR_ACTIVATION -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.WAITING_FOR_ACTIVATION
                        MembershipCardTipTypeDto.FROZEN -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.CARD_FROZEN
                        MembershipCardTipTypeDto.EXPIRED -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.CARD_EXPIRED
                        MembershipCardTipTypeDto.EXPIRES_SOON -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.CARD_EXPIRES_SOON
                        MembershipCardTipTypeDto.FROM_FRIEND -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.FROM_FRIEND_TRANSFER
                        MembershipCardTipTypeDto.FROM_FRIEND_GUEST -> ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType.FROM_FRIEND_TRANSFER_GUEST
                    },
                    gymUid = tip.gymUid,
                    cardUid = tip.cardUid,
                    cardName = tip.cardName,
                    amount = tip.amount,
                    basePrice = tip.basePrice,
                )
            },
            transferCards = data.transferCard.map { card ->
                CardTransfer(
                    cardUid = card.cardTransferUid,
                    cardName = card.cardTransferName,
                    cardTransferType = when (card.cardTransferType) {
                        // This when has no null branch, so it compiles only while the DTO's
                        // transfer type is non-null. Each of the two constants maps to its domain
                        // counterpart of the same name.
                        CardTransferTypeDto.FOR_FRIEND -> ru.galvofen.lifestyle.domain.peldador.CardTransferType.FOR_FRIEND
                        CardTransferTypeDto.FROM_FRIEND -> ru.galvofen.lifestyle.domain.peldador.CardTransferType.FROM_FRIEND
                    },
                )
            },
            isChangeSchedule = data.isChangeSchedule ?: false,
            isInfoPackage = data.isInfoPackage ?: false,
            promoTips = data.promoTips.map { tip ->
                PromoTips(
                    title = tip.title.orEmpty(),
                    type = when (tip.type) {
                        // Unlike the transfer type, a null promo tip type is accepted and becomes
                        // NONE. USE and SHARE map to a promocode for use and a promocode for
                        // transfer.
                        null -> ru.galvofen.lifestyle.domain.user.model.PromoTipType.NONE
                        PromoTipTypeDto.USE -> ru.galvofen.lifestyle.domain.user.model.PromoTipType.PROMOCODE_FOR_USE
                        PromoTipTypeDto.SHARE -> ru.galvofen.lifestyle.domain.user.model.PromoTipType.PROMOCODE_FOR_TRANSFER
                    },
                    promoId = tip.promoId.orEmpty(),
                )
            },
            description = data.description?.let { description ->
                app.dashboard.PromocodeDescription(
                    ownerPromocode = description.owner?.let(MembershipClubMapper::toPromocodeDescriptionData),
                    recipientPromocode = description.recipient?.let(MembershipClubMapper::toPromocodeDescriptionData),
                )
            },
        )
    }

    override suspend fun getUserFavorites(): UserFavoritesData {
        // The response may be null. In that case every section below falls back to an empty group
        // with totalCount 0, and so does any missing section. A count or items list is defaulted
        // on its own: clubs with count 3 and null items give totalCount 3 with an empty list.
        val response = api.getFavorites()
        return UserFavoritesData(
            userFavoriteClubs = response?.clubs?.let { clubs ->
                app.dashboard.UserFavorites.UserFavoriteClubs(
                    totalCount = clubs.count ?: 0,
                    items = clubs.items?.map { DtoMapper.toClub(it) } ?: emptyList(),
                )
            } ?: app.dashboard.UserFavorites.UserFavoriteClubs(totalCount = 0, items = emptyList()),
            userFavoriteSpaServices = response?.spaServices?.let { DtoMapper.toFavorites(it) }
                ?: app.dashboard.UserFavorites.UserFavoriteServices(totalCount = 0, items = emptyList()),
            userFavoriteFitnessService = response?.fitnessServices?.let { DtoMapper.toFavorites(it) }
                ?: app.dashboard.UserFavorites.UserFavoriteServices(totalCount = 0, items = emptyList()),
            userFavoriteTrainers = response?.trainers?.let { trainers ->
                app.dashboard.UserFavorites.UserFavoriteTrainers(
                    totalCount = trainers.count ?: 0,
                    items = trainers.items?.map { DtoMapper.toTrainer(it) } ?: emptyList(),
                )
            } ?: app.dashboard.UserFavorites.UserFavoriteTrainers(totalCount = 0, items = emptyList()),
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException when either the response or its holdingCode
     * is null, rather than defaulting as the balance call does.
     */
    override suspend fun getUserHoldingCode(id: Int): Int = requireNotNull(api.getHoldingCode(id)?.holdingCode)

    override suspend fun getUserManager(): app.user.model.UserManager {
        // A null manager response still yields a UserManager, with every field set to an empty
        // string.
        val manager = api.getClientManager()
        return app.user.model.UserManager(
            login = manager?.manager.orEmpty(),
            firstName = manager?.firstName.orEmpty(),
            lastName = manager?.lastName.orEmpty(),
            gender = manager?.gender.orEmpty(),
            photoBase64 = manager?.photoBase64.orEmpty(),
        )
    }

    /**
     * The profile response is handed to DtoMapper.toUserProfile without a null check here.
     */
    override suspend fun getUserProfile(): UserProfile = DtoMapper.toUserProfile(api.getProfile())
}

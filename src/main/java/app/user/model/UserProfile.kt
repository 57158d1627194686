package app.user.model

import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus

/**
 * The signed-in user's profile as stored on the device. [externalId] is the user's backend uid,
 * also read as [uid].
 */
data class UserProfile(
    val registrationDate: String,
    val phone: String,
    val birthday: String,
    val firstName: String,
    val secondName: String,
    val lastName: String,
    val gender: UserGender,
    val email: String,
    val status: UserStatus,
    val canUpdatePersonalData: Boolean,
    val photo: String,
    val rating: String,
    val subscriptionEmail: Boolean,
    val subscriptionSms: Boolean,
    val balance: Double,
    val barcode: String,
    val externalId: String,
    val cityCode: Int,
    val holdingCode: Int?,
    val personalManager: PersonalManager?,
    val isSupportChatVisible: Boolean,
    val vipClient: Boolean,
    val emailVerified: Boolean,
) {
    val uid: String
        get() = externalId
}

package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

/**
 * The user's profile as the backend sends it. Every field may be absent.
 */
@Serializable
data class UserProfileDto(
    val uid: String? = null,
    val phone: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val secondName: String? = null,
    val birthdate: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val gender: String? = null,
    val status: String? = null,
    val rating: String? = null,
    val vipClient: Boolean? = null,
    val photo: String? = null,
    val barcode: String? = null,
    val canUpdatePersonalData: Boolean? = null,
    val balance: Double? = null,
    val registrationDate: String? = null,
    val language: String? = null,
    val isBarter: Boolean? = null,
    val subscriptionEmail: Boolean? = null,
    val subscriptionSms: Boolean? = null,
    val chainCode: Int? = null,
    val holdingCode: Int? = null,
    val isSupportChatVisible: Boolean? = null,
)

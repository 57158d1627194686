/*
 * Immutable profile record; as a data class it gets value-based equality, copy and component
 * functions.
 */
package app.profile2

/**
 * Only holdingCode and personalManger may be null; balance is a Double and cityCode an Int, while
 * dates such as registrationDate and birthday are plain strings.
 */
data class UserProfileEntity(
    val uid: String,
    val registrationDate: String,
    val phone: String,
    val birthday: String,
    val firstName: String,
    val secondName: String,
    val lastName: String,
    val gender: String,
    val email: String,
    val status: String,
    val canUpdatePersonalData: Boolean,
    val photo: String,
    val rating: String,
    val subscriptionEmail: Boolean,
    val subscriptionSms: Boolean,
    val balance: Double,
    val barcode: String,
    val cityCode: Int,
    val holdingCode: Int?,
    val personalManger: PersonalMangerEntity?,
    val isSupportChatVisible: Boolean,
    val vipClient: Boolean,
    val emailVerified: Boolean,
)

package app.user.mapping

import app.profile2.UserProfileEntity
import app.user.model.PersonalManager
import app.user.model.UserProfile
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus

object UserMapper {
  /**
   * Never returns null: a missing entity yields a profile with status MISSING_PERSONAL_DATA,
   * externalId "empty" and cityCode 1.
   */
  fun toDomain(entity: UserProfileEntity?): UserProfile {
    // No stored profile: an empty profile with placeholder values
    if (entity == null) return UserProfile(
      registrationDate = "",
      phone = "",
      birthday = "",
      firstName = "",
      secondName = "",
      lastName = "",
      gender = UserGender.NONE,
      email = "",
      status = UserStatus.MISSING_PERSONAL_DATA,
      canUpdatePersonalData = false,
      photo = "",
      rating = "",
      subscriptionEmail = false,
      subscriptionSms = false,
      balance = 0.0,
      barcode = "",
      externalId = "empty",
      cityCode = 1,
      holdingCode = null,
      personalManager = PersonalManager(
        photo = "",
        lastName = "",
        firstName = "",
        secondName = "",
        phone = "",
        email = ""
      ),
      isSupportChatVisible = false,
      vipClient = false,
      emailVerified = false
    )
    // Gender and status text go through their parser functions, and externalId is taken from uid.
    return UserProfile(
      registrationDate = entity.registrationDate,
      phone = entity.phone,
      birthday = entity.birthday,
      firstName = entity.firstName,
      secondName = entity.secondName,
      lastName = entity.lastName,
      gender = UserGender.parser(entity.gender),
      email = entity.email,
      status = UserStatus.parser(entity.status),
      canUpdatePersonalData = entity.canUpdatePersonalData,
      photo = entity.photo,
      rating = entity.rating,
      subscriptionEmail = entity.subscriptionEmail,
      subscriptionSms = entity.subscriptionSms,
      balance = entity.balance,
      barcode = entity.barcode,
      externalId = entity.uid,
      cityCode = entity.cityCode,
      holdingCode = entity.holdingCode,
      personalManager = entity.personalManger?.run {
        // Here a missing manager stays null, while the null-entity branch builds an all-empty
        // PersonalManager instead.
        PersonalManager(
          photo = photo,
          lastName = lastName,
          firstName = firstName,
          secondName = secondName,
          phone = phone,
          email = email
        )
      },
      isSupportChatVisible = entity.isSupportChatVisible,
      vipClient = entity.vipClient,
      emailVerified = entity.emailVerified
    )
  }
}

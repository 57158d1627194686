package app.user.mapping

import app.profile2.UserProfileEntity
import app.user.model.PersonalManager
import app.user.model.UserData
import app.user.model.UserIdentity
import app.user.model.UserToken
import ru.galvofen.lifestyle.data.net.user.model.UserProfileResponse
import app.user.model.UserProfile
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus

object UserMapper {
  /**
   * A null entity returns the fixed placeholder. Otherwise fields are copied one to one, with
   * gender and status passed through UserGender.parse and UserStatus.parse.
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
    // Two names differ from the entity: uid becomes externalId and personalManger becomes
    // personalManager.
    return UserProfile(
      registrationDate = entity.registrationDate,
      phone = entity.phone,
      birthday = entity.birthday,
      firstName = entity.firstName,
      secondName = entity.secondName,
      lastName = entity.lastName,
      gender = UserGender.parse(entity.gender),
      email = entity.email,
      status = UserStatus.parse(entity.status),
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
        // A null personalManger gives a null manager here, unlike the empty PersonalManager of the
        // null-entity branch.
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
  /**
   * What sign-in (and a change of account) answers, as the app keeps it. Absent fields become
   * empty values; an absent or unknown gender is NONE and an absent or unknown status UNAUTHORIZED.
   */
  fun toUserProfileResponse(response: UserProfileResponse): UserData {
    // When userProfile is null, every dto read below is null and the defaults apply; for example,
    // status becomes UNAUTHORIZED and cityCode becomes 1.
    val dto = response.userProfile
    // Gender and status are found by exact equality of apiValue with the raw field, taking the
    // first match in declaration order. birthdate feeds birthday and chainCode feeds cityCode.
    val profile = UserProfile(
      registrationDate = dto?.registrationDate.orEmpty(),
      phone = dto?.phone.orEmpty(),
      birthday = dto?.birthdate.orEmpty(),
      firstName = dto?.firstName.orEmpty(),
      secondName = dto?.secondName.orEmpty(),
      lastName = dto?.lastName.orEmpty(),
      gender = UserGender.values().firstOrNull { it.apiValue == dto?.gender } ?: UserGender.NONE,
      email = dto?.email.orEmpty(),
      status = UserStatus.values().firstOrNull { it.apiValue == dto?.status } ?: UserStatus.UNAUTHORIZED,
      canUpdatePersonalData = dto?.canUpdatePersonalData ?: false,
      photo = dto?.photo.orEmpty(),
      rating = dto?.rating.orEmpty(),
      subscriptionEmail = dto?.subscriptionEmail ?: false,
      subscriptionSms = dto?.subscriptionSms ?: false,
      balance = dto?.balance ?: 0.0,
      barcode = dto?.barcode.orEmpty(),
      externalId = dto?.uid.orEmpty(),
      cityCode = dto?.chainCode ?: 1,
      holdingCode = dto?.holdingCode,
      // The manager's DTO keeps a hand-written serializer that is not in the build yet.
      personalManager = null,
      isSupportChatVisible = dto?.isSupportChatVisible ?: false,
      vipClient = dto?.vipClient ?: false,
      emailVerified = dto?.emailVerified ?: false
    )
    // A missing userList gives an empty list, and each entry's null name or uid becomes an empty
    // string. A missing token still yields a UserToken with empty access and refresh strings.
    return UserData(
      userProfile = profile,
      userList = response.userList.orEmpty().map { UserIdentity(name = it.name.orEmpty(), id = it.uid.orEmpty()) },
      token = UserToken(access = response.token?.access.orEmpty(), refresh = response.token?.refresh.orEmpty())
    )
  }
}

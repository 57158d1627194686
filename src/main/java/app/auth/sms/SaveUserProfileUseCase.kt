/*
 * Copies a domain UserProfile field by field into a UserProfileEntity and emits a single success
 * once the DAO write has returned. Any exception from the write is not caught here and reaches the
 * collector.
 */
package app.auth.sms

import app.profile.dao.ProfileDao
import app.profile2.PersonalMangerEntity
import app.profile2.UserProfileEntity
import app.user.model.UserProfile
import flow.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow

/**
 * Keeps the signed-in user's profile on the device: it replaces the one stored profile, in the
 * form that UserMapper.toDomain reads back (on the IO dispatcher, as the DAO blocks).
 */
class SaveUserProfileUseCase(private val profileDao: ProfileDao) : FlowUseCase<UserProfile, Unit> {

    override fun buildFlow(input: UserProfile): Flow<Result<Unit>> = flow {
        // gender and status are stored as their apiValue, so reading them back depends on that
        // same mapping.
        profileDao.replaceProfile(
            UserProfileEntity(
                uid = input.uid,
                registrationDate = input.registrationDate,
                phone = input.phone,
                birthday = input.birthday,
                firstName = input.firstName,
                secondName = input.secondName,
                lastName = input.lastName,
                gender = input.gender.apiValue,
                email = input.email,
                status = input.status.apiValue,
                canUpdatePersonalData = input.canUpdatePersonalData,
                photo = input.photo,
                rating = input.rating,
                subscriptionEmail = input.subscriptionEmail,
                subscriptionSms = input.subscriptionSms,
                balance = input.balance,
                barcode = input.barcode,
                cityCode = input.cityCode,
                holdingCode = input.holdingCode,
                personalManger = input.personalManager?.run {
                    // Arguments are positional, so their order must match PersonalMangerEntity's
                    // constructor. A profile with no manager stores null.
                    PersonalMangerEntity(photo, lastName, firstName, secondName, phone, email)
                },
                isSupportChatVisible = input.isSupportChatVisible,
                vipClient = input.vipClient,
                emailVerified = input.emailVerified,
            )
        )
        // Emitted only after replaceProfile returns, so a success means the profile has been
        // written. Because of flowOn, collectors receive it on their own context while the write
        // runs on IO.
        emit(Result.success(Unit))
    }.flowOn(Dispatchers.IO)
}

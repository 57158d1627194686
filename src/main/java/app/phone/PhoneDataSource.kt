package app.phone

import app.user.model.UserData

/**
 * Sign-in by phone: sends the SMS code to the phone and confirms it.
 */
interface PhoneDataSource {
    suspend fun sendPhone(params: PhoneParams): PhoneResult
    suspend fun confirmPhone(params: PhoneConfirmParams): UserData
}

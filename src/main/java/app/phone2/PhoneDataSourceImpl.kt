/*
 * Implements the phone OTP flow on top of AuthApi. sendPhone builds a request body from
 * PhoneParams, including a device registration body, posts it, and reduces the reply to a status
 * and a retry time. confirmPhone posts the password with the device token and maps the returned
 * profile to UserData. The class holds no state besides the api instance. Network or HTTP errors
 * thrown by api are not caught here and reach the caller.
 */
package app.phone2

import app.phone.PhoneConfirmParams
import app.phone.PhoneDataSource
import app.phone.PhoneParams
import app.phone.PhoneResult
import app.user.model.UserData
import app.user.mapping.UserMapper
import ru.galvofen.lifestyle.data.net.deviceregister.model.DeviceRegisterRequestBody
import ru.galvofen.lifestyle.data.net.phone.model.PhoneConfirmRequestBody
import ru.galvofen.lifestyle.data.net.phone.model.PhoneRequestBody

/**
 * Реализация PhoneDataSource через AuthApi.
 *
 * Маппинг params -> request body -> response -> domain model.
 */
class PhoneDataSourceImpl(
    private val api: AuthApi,
) : PhoneDataSource {

    override suspend fun sendPhone(params: PhoneParams): PhoneResult {
        // appType is sent through its name property; every other device field is copied unchanged.
        val deviceData = params.device.let { device ->
            DeviceRegisterRequestBody(
                appType = device.appType.name,
                appVersion = device.appVersion,
                chainCode = device.chainCode,
                deviceModel = device.deviceModel,
                deviceToken = device.deviceToken,
                systemType = device.systemType,
                systemVersion = device.systemVersion
            )
        }
        // chainCode and deviceToken are read from params itself, apart from the fields inside
        // params.device, so the request carries both.
        val request = PhoneRequestBody(
            phone = params.phone,
            chainCode = params.chainCode,
            deviceToken = params.deviceToken,
            deviceInfo = deviceData
        )
        val response = api.sendPhone(request)
        // Only status and retryTime from the response reach the caller.
        return PhoneResult(
            status = response.status,
            retryTime = response.retryTime
        )
    }

    override suspend fun confirmPhone(params: PhoneConfirmParams): UserData {
        val request = PhoneConfirmRequestBody(
            password = params.password,
            deviceToken = params.deviceToken
        )
        val response = api.confirmPhone(request)
        // UserMapper.toUserProfileResponse turns the profile response into the UserData returned
        // here.
        return UserMapper.toUserProfileResponse(response)
    }
}

/*
 * Reads the presenter's state once and builds two parallel copies of the phone request parameters
 * from the same version, city code, device model and OS values. The domain copy goes to the use
 * case. The UI copy is only carried inside SendPhoneEvent on success. run suspends until the flow
 * completes, turning its outcome into loading updates, bus events or an error display.
 */
package app.hilt.phoneauth

import android.os.Build
import device.DeviceParams
import app.error.ValidationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.phone.PhoneParams
import app.phone.PhoneResult
import ru.galvofen.lifestyle.domain.common.model.AppType
import ru.galvofen.lifestyle.presentation.auth.phone.PhonePresenter as PhoneViewModel
import ru.galvofen.lifestyle.presentation.auth.phone.model.DeviceParamsUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi

internal class OnCodeSentCoroutine(
    private val viewModel: PhoneViewModel
) {

    suspend fun run() {
        // Strips the dots and parses what is left, so "1.32.0" becomes 1320; a string that does
        // not parse gives 0.
        val versionCode = "1.32.0"
            .replace(".", "").toIntOrNull() ?: 0

        val state = viewModel.state

        // Формируем номер телефона, полученный ранее
        val normalizedPhone = state.normalizedPhone
        // The chosen city's code is sent as chainCode both at the top level and inside the device
        // block.
        val cityCode = state.selectedCityData.code
        val networkCode = ""

        fun getDeviceInfo() = DeviceParamsUi(
            appType =  AppType.Customer,
            appVersion =  versionCode,
            chainCode =  cityCode,
            deviceModel = Build.MODEL,
            deviceToken = networkCode,
            systemType = "Android",
            systemVersion = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
        )

        // Параметры телефона для события SendPhoneEvent
        val phoneParams = PhoneParamsUi(
            phone = normalizedPhone,
            chainCode = cityCode,
            deviceToken = networkCode,
            deviceInfo = getDeviceInfo()
        )

        // Holds the same values as getDeviceInfo, but as the domain type the use case takes; keep
        // the two in step when a field changes.
        fun getDeviceInfoDomain() = DeviceParams(
            appType =  AppType.Customer,
            appVersion =  versionCode,
            chainCode =  cityCode,
            deviceModel = Build.MODEL,
            deviceToken = networkCode,
            systemType = "Android",
            systemVersion = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
        )

        val phoneParamsDomain = PhoneParams(
            phone = normalizedPhone,
            chainCode = cityCode,
            deviceToken = networkCode,
            device = getDeviceInfoDomain()
        )

        // Запускаем запрос: на старте включаем загрузку, при исключении выключаем её,
        // при успехе отправляем событие, при ошибке в результате показываем её
        viewModel.getPhoneUseCase(phoneParamsDomain)
            .onStart {
                // The catch below clears isLoading on an exception; collect clears it for each
                // result, success or failure.
                viewModel.updateState { copy(isLoading = true) }
            }
            .catch {
                // An exception from the flow stops it here and is not rethrown, so no event or
                // error display follows.
                viewModel.updateState {
                    copy(isLoading = false)
                }
            }
            .collect { result ->
                viewModel.updateState { copy(isLoading = false) }
                // Validation failures go to the bus as ConfirmPhoneForbiddenError with the message
                // text, and a null message becomes "null"; any other failure goes to showError.
                result.onSuccess { phoneData ->
                    viewModel.eventBus.post(SendPhoneEvent(phoneData as PhoneResult, phoneParams))
                }.onFailure { error ->
                    when (error) {
                        is ValidationException -> viewModel.eventBus.post(
                            ConfirmPhoneForbiddenError(
                                error.message.toString()
                            )
                        )
                        else -> viewModel.showError(error, null)
                    }
                }
            }
    }
}

package ru.galvofen.lifestyle.presentation.auth.phone.model

import androidx.annotation.StringRes
import ru.galvofen.lifestyle.R

/**
 * The countries whose numbers the phone screen formats: the dialling code that the backend names
 * ([code]), the code shown before the number ([primaryCode]) and the input mask of the number.
 */
enum class Country(val code: String, val primaryCode: String, @StringRes val maskRes: Int) {
    RUSSIA("+7", "+7", R.string.phone_mask_russia),
    BELARUS("+375", "+375", R.string.phone_mask_belarus),
    KAZAKHSTAN("+7", "+7", R.string.phone_mask_kazakhstan),
}

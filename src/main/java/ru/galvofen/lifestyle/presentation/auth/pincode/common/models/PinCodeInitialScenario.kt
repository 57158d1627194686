package ru.galvofen.lifestyle.presentation.auth.pincode.common.models

/**
 * Why the PIN code screen was opened.
 */
enum class PinCodeInitialScenario {
    FIRST_AUTHORIZATION,
    CHANGING_THE_CURRENT,
    PIN_ENABLING
}

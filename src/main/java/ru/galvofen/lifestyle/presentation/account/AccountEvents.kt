package ru.galvofen.lifestyle.presentation.account

/**
 * The top-up screen's result, set on the previous entry under "KEY_PAYMENT_CONFIRM" (the profile
 * reloads its balance when it arrives).
 */
enum class AccountEvents {
    COMPLETE
}

/*
 * Three PIN and biometrics flags held together as one immutable value.
 */
package user.auth

internal data class UserAuthPreferences(
    val isPinEnabled: Boolean,
    val isPinStored: Boolean,
    val isUserWantsToUseBiometrics: Boolean
)

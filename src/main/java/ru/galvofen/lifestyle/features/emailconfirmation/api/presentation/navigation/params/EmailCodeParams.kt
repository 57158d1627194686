/*
 * Parcelable navigation arguments bundling the email, whether the registration flow opened it, the
 * confirmation status and an isTable flag.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

@Parcelize
data class EmailCodeParams(
    val email: String,
    val fromRegistrationFlow: Boolean,
    val status: IsEmailConfirmedStatus,
    val isTable: Boolean,
) : Parcelable

/*
 * Parcelable navigation arguments carrying an email address and an isTable flag.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeEmailParams(
    val email: String,
    val isTable: Boolean,
) : Parcelable

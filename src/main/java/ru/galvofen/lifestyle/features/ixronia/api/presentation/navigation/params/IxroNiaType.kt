/*
 * Parcelable navigation argument with two cases: an Onboarding case that carries no data, or a
 * Membership case that carries the membership's uid.
 */
package ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IxroNiaType : Parcelable {
    @Parcelize
    object Onboarding : IxroNiaType()

    @Parcelize
    data class Membership(val membershipUid: String) : IxroNiaType()
}

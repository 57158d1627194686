/*
 * Parcelable arguments for the signing screen: the card name and the membership id.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.sign.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignTinkoffFormParams(val cardName: String,
                                 val membershipId: String) : Parcelable

/*
 * Parcelable account payment amount, chain code and optional gym id that can be stored in an
 * Android Bundle.
 */
package ru.galvofen.lifestyle.features.payment.impl.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPaymentInfoUi(
    val amount: Int,
    val chainCode: Int,
    val gymId: String?
): Parcelable

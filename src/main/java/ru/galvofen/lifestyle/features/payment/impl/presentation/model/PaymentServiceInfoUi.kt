/*
 * Parcelable pairing of a service id with its ServiceTypeUi, a type that Parcelize must be able to
 * write.
 */
package ru.galvofen.lifestyle.features.payment.impl.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentServiceInfoUi(
    val serviceId: String,
    val serviceType: ServiceTypeUi
) : Parcelable

/*
 * Flat data holder pairing a service set's uid and prices with the counts, durations, trainer
 * categories and services it offers.
 */
package presentation.model

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

data class ServiceSetConstructorItemUi(
    val uid: String,
    val amount: Double,
    val amountDays: Int,
    val discountedAmount: Double,
    val servicesCount: Int,
    val durations: List<Int>,
    val trainerCategories: List<String>,
    val services: List<ServiceOfServiceSetUi>,
)

/*
 * Maps the two operation kinds in the payload to enum constants by their exact serial names.
 */
package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OperationTypeDto {
    @SerialName("income")
    income,

    @SerialName("incomeReturn")
    incomeReturn
}

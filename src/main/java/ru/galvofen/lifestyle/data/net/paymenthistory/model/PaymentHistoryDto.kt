/*
 * One deserialized payment history record, nesting the operation, payment and receipt models;
 * every field is nullable and defaults to null, so keys missing from the payload still parse.
 */
package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryDto(
    val dateTime: String? = null,
    val uid: String? = null,
    val label: String? = null,
    val name: String? = null,
    val type: OperationTypeDto? = null,
    val recordType: RecordTypeDto? = null,
    val amount: Double? = null,
    @SerialName("items")
    val operations: List<PaymentHistoryOperationDto>? = null,
    val payments: List<PaymentDto>? = null,
    val customerReceipt: CustomerReceiptDto? = null
)

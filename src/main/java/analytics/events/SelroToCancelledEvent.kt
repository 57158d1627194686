/*
 * Analytics event for a cancellation that sends four string parameters: service name, training id
 * (under the key group_training_id), price and service type.
 */
package analytics.events

import app.common.params.NamedParams

data class SelroToCancelledEvent(
    val serviceName: String,
    val trainingId: String,
    val price: String,
    val serviceType: String,
) : NamedParams(
    name = "SelroToCancelled",
    params = mapOf(
        "service_name" to serviceName,
        "group_training_id" to trainingId,
        "price" to price,
        "service_type" to serviceType
    )
)

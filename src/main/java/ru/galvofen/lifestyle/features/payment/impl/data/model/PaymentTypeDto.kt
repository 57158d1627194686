/*
 * Maps payment type names in JSON to enum constants. Each SerialName equals its constant's name,
 * so renaming a constant keeps its wire value.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentTypeDto {
    @SerialName("bankCard")
    bankCard,
    @SerialName("mir")
    mir,
    @SerialName("americanExpress")
    americanExpress,
    @SerialName("jcb")
    jcb,
    @SerialName("international")
    international,
    @SerialName("dinersClub")
    dinersClub,
    @SerialName("visa")
    visa,
    @SerialName("masterCard")
    masterCard,
    @SerialName("maestro")
    maestro,
    @SerialName("chinaUnionPay")
    chinaUnionPay,
    @SerialName("discover")
    discover,
    @SerialName("universalElectronicCard")
    universalElectronicCard,
    /**
     * "none" and "qr" decode like any other constant. Under default Json settings, a name that is
     * not listed fails to decode.
     */
    @SerialName("none")
    none,
    @SerialName("qr")
    qr
}

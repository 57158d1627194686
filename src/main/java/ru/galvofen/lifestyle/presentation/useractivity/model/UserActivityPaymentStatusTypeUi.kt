/*
 * Payment statuses, each paired with an apiValue string, e.g. DEBT with "debt".
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

enum class UserActivityPaymentStatusTypeUi(val apiValue: String) {
    FOR_PAY("forPay"),
    FREE("free"),
    DEBT("debt"),
    IN_PROGRESS("inProgress"),
    PAID("paid");
}

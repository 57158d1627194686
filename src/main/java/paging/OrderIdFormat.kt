package paging

/**
 * The form an order id takes in the payment models' toString (logs): all but its last four characters
 * masked.
 */
fun String.formatOrderId(): String =
    if (length <= 4) this else "*".repeat(length - 4) + takeLast(4)

/*
 * Declares a dateTime string shared by payment history types.
 */
package payment.history

interface DateTimeHolder {
    val dateTime: String
}

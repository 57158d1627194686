/*
 * Pairs an online reference string with its type.
 */
package app.schedule.model

data class OnlineRefUi(val type: String, val ref: String) {
    override fun toString(): String {
        return "OnlineRefUi(type=$type, ref=$ref)"
    }
}

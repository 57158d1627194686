/*
 * Wraps a service set id string as its own type, erased to String at runtime.
 */
package app.serviceset

@JvmInline
value class ServiceSetId(val value: String) {

    /**
     * Prints the raw id inside the wrapper name, e.g. "ServiceSetId(value=abc)".
     */
    override fun toString(): String = "ServiceSetId(value=$value)"

}

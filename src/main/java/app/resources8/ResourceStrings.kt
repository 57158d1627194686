/*
 * Looks up plain and formatted strings by resource id.
 */
package app.resources8

interface ResourceStrings {
    fun getString(resId: Int): String
    fun getFormattedString(resId: Int, vararg formatArgs: Any): String
}

/*
 * Wraps a single key String in a data class compared by value.
 */
package inbody

data class InBodyKey(val key: String)

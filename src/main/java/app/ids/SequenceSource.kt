/*
 * Abstracts a source of int values, read one at a time through get.
 */
package app.ids

interface SequenceSource {

    fun get(): Int
}

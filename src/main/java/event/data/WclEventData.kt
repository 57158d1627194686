/*
 * Pairs a list of events with a separate list of tag names.
 */
package event.data

data class WclEventData(
        val wclEventList: List<WclEvent>,
        val tagList: List<String>
)

/*
 * Signals a rescheduled training, identified only by screenId. Two events with the same screenId
 * are equal and have the same hash code.
 */
package zalrenia

import app.events5.AppEvent

class TrainingRescheduledEvent(
    val screenId: Int,
) : AppEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrainingRescheduledEvent) return false

        // screenId is the only value compared, so events for the same screen are interchangeable.
        return this.screenId == other.screenId
    }

    override fun hashCode(): Int {
        return screenId.hashCode()
    }

    override fun toString(): String {
        return "TrainingRescheduledEvent(" +
            "screenId=$screenId" +
            ")"
    }
}

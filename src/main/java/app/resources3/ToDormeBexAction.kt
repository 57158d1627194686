package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle

class ToDormeBexAction(val eventUid: String) : NavDirections {
    /**
     * Not a constructor parameter, so every instance sends fromTab as false and equality in
     * practice depends on eventUid alone.
     */
    val fromTab: Boolean = false

    override val actionId: Int = ResourceIds.toDormeBex

    /**
     * A new Bundle is built on each access.
     */
    override val arguments: Bundle get() {
        val _bundle = Bundle()
        _bundle.putString("eventUid", this.eventUid)
        _bundle.putBoolean("fromTab", this.fromTab)
        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToDormeBexAction) return false

        if (eventUid != other.eventUid) return false
        if (fromTab != other.fromTab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventUid.hashCode()
        result = 31 * result + fromTab.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToDormeBex(eventUid=$eventUid, fromTab=$fromTab)"
    }
}

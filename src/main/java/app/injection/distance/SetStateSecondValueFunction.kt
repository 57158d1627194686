/*
 * Serves as a state update like SetStateFirstValueFunction, except that kind 0 copies value into
 * selectedMeters. Other kinds set selectedMonthPosition just as that function does, and a
 * mismatched state throws ClassCastException.
 */
package app.injection.distance

import sybevo.SybeVoState
import events.EventsScreenState
import kotlin.jvm.internal.Lambda

// kind 0 updates a SybeVoState, any other kind an EventsScreenState
class SetStateSecondValueFunction(val value: Int, val kind: Int) : Lambda<Any>(1), Function1<Any?,Any?> {

  override fun invoke(state: Any?): Any = when (kind) {
    0 -> {
      val castedState = state as SybeVoState
      castedState.copy(selectedMeters = value)
    }
    else -> {
      val castedState = state as EventsScreenState
      castedState.copy(selectedMonthPosition = value)
    }
  }
}

/*
 * Supplies ENTRY as the shared instance of this state, named by a fixed string and without
 * parameters.
 */
package garvolin

import app.common.params.NamedParams

class NoAvailableTimeSlotsToChangeState(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    val ENTRY = NoAvailableTimeSlotsToChangeState(
      "NoAvailableTimeSlotsToChange",
      emptyMap()
    )
  }
}

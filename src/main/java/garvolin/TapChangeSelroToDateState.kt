/*
 * Gives this named state one shared instance, ENTRY, whose parameter map is empty.
 */
package garvolin

import app.common.params.NamedParams

class TapChangeSelroToDateState(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    val ENTRY = TapChangeSelroToDateState(
      "TapChangeSelroToDate",
      emptyMap()
    )
  }
}

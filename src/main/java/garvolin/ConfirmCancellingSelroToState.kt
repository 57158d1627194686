/*
 * Holds a single ready-made named state, ENTRY, which carries no parameters.
 */
package garvolin

import app.common.params.NamedParams

class ConfirmCancellingSelroToState(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    val ENTRY = ConfirmCancellingSelroToState(
      "ConfirmCancellingSelroTo",
      emptyMap()
    )
  }
}

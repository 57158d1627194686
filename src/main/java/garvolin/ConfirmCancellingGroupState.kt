/*
 * Defines a parameterless named state, with ENTRY as its shared instance carrying an empty map.
 */
package garvolin

import app.common.params.NamedParams

class ConfirmCancellingGroupState(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    val ENTRY = ConfirmCancellingGroupState(
      "ConfirmCancellingGroup",
      emptyMap()
    )
  }
}

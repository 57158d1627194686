/*
 * Provides ENTRY, a shared instance of this named state whose parameter map is empty.
 */
package garvolin

import app.common.params.NamedParams

class ConfirmCancellingViaSupportGroupState(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    val ENTRY = ConfirmCancellingViaSupportGroupState(
      "ConfirmCancellingViaSupportGroup",
      emptyMap()
    )
  }
}

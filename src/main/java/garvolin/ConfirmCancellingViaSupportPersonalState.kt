/*
 * Exposes one preset instance, ENTRY, built from a fixed name string and an empty parameter map.
 */
package garvolin

import app.common.params.NamedParams

class ConfirmCancellingViaSupportPersonalState(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    val ENTRY = ConfirmCancellingViaSupportPersonalState(
      "ConfirmCancellingViaSupportPersonal",
      emptyMap()
    )
  }
}

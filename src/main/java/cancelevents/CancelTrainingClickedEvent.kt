package cancelevents

import app.common.params.NamedParams

class CancelTrainingClickedEvent(name: String, params: Map<String, Any?>) :
  NamedParams(name, params) {

  companion object {
    /**
     * Single shared entry instance: the event name with an empty parameter map.
     */
    val ENTRY = CancelTrainingClickedEvent(
      "CancelTrainingClicked",
      emptyMap()
    )
  }
}

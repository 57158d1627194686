package app.ui.window

import app.util.function.ModeChangeListener

/** Source for multi-window mode changes. */
interface MultiWindowModeChangeSource {
  /** Adds a listener for multi-window mode changes. */
  fun addOnMultiWindowModeChangedListener(listener: ModeChangeListener<MultiWindowModeInfo>)

  /** Removes a multi-window mode change listener. */
  fun removeOnMultiWindowModeChangedListener(listener: ModeChangeListener<MultiWindowModeInfo>)
}

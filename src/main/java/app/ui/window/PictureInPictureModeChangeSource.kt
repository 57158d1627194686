package app.ui.window

import app.util.function.ModeChangeListener

/** Source for picture-in-picture mode changes. */
interface PictureInPictureModeChangeSource {
  /** Adds a listener for picture-in-picture mode changes. */
  fun addOnPictureInPictureModeChangedListener(listener: ModeChangeListener<PictureInPictureModeInfo>)

  /** Removes a picture-in-picture mode change listener. */
  fun removeOnPictureInPictureModeChangedListener(listener: ModeChangeListener<PictureInPictureModeInfo>)
}

package ui.window

import android.view.Window
import androidx.core.view.WindowCompat

/** Edge-to-edge when [edgeToEdge]: the content draws behind the system bars and gets their insets itself. */
fun Window.applyWindowStyle(edgeToEdge: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, !edgeToEdge)
}

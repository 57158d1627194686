/*
 * Hosts the PDF viewer's navigation graph and passes the launch parameters on to its start
 * destination. On the first onStart it inflates the layout, styles the window, takes the
 * NavController from the nav host fragment and sets the PDF graph with a bundle holding the
 * PdfViewerParams. Later onStart calls return early. The window state listener methods do nothing.
 */
package ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.resources4.ColorResources
import app.resources4.NavGraphIds
import app.resources4.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import pdfviewer2.HiltPdfViewerActivity
import pdfviewer2.PdfViewerActivityArgs
import pdfviewer.binding.ActivityPdfViewerBinding
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams
import systembars.applySystemBarsColor
import ui.base.AppWindowState
import ui.base.AppWindowStateListener
import ui.window.applyWindowStyle
import java.io.Serializable

@AndroidEntryPoint
class PdfViewerActivity : HiltPdfViewerActivity(), AppWindowStateListener {

    lateinit var navController: NavController
    private val args: PdfViewerActivityArgs by navArgs()

    override fun onStart() {
        applySystemBarsColor()
        super.onStart()

        // onStart runs each time the activity becomes visible again, so this guard keeps the
        // layout from being re-inflated and the graph from being set again, which would reset
        // navigation.
        if (::navController.isInitialized) return

        val binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.applyWindowStyle(true)
        window.statusBarColor = getColor(ColorResources.transparent)

        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Start-destination arguments for the PDF graph
        val bundle = Bundle()
        // Parcelable is checked first, so a params class implementing both interfaces goes in with
        // putParcelable. One implementing neither makes this method throw.
        val isParcelable = Parcelable::class.java.isAssignableFrom(PdfViewerParams::class.java)
        val pdfViewerParams = args.pdfViewerParams
        if (isParcelable) {
            bundle.putParcelable("pdfViewerParams", pdfViewerParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PdfViewerParams::class.java)) {
                throw UnsupportedOperationException(
                    PdfViewerParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("pdfViewerParams", pdfViewerParams as Serializable)
        }

        // The start destination receives the params under the key "pdfViewerParams".
        navController.setGraph(navController.navInflater.inflate(NavGraphIds.pdf_graph), bundle)
    }

    /**
     * A no-op, so window state changes reported to this activity are ignored.
     */
    override fun setAppWindowState(state: AppWindowState) = Unit

    override val appWindowState: AppWindowState? get() = null
}

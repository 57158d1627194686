/*
 * Shows a PDF as a scrolling list of page bitmaps inside a zoomable layout, with the views driven
 * by PdfViewerState through the StateHolder bindings. Toolbar clicks go to the view model. The
 * view model's share and download events come back through onUiEvent. On Android Q and later a
 * download is written through MediaStore. On older versions ExternalStoragePermissionsRequester
 * first asks for the storage permission and then calls onPermissionGranted, which writes to the
 * public Downloads folder. Both paths end in copyFileTo, which shows the success snackbar.
 */
package ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf

import analytics.AnalyticsSender
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import logging.Logger
import com.otaliastudios.zoom.Alignment
import app.resources11.ToastType
import app.resources4.StringResources
import app.resources4.ViewIds
import bitmaps.BitmapAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pdfviewer2.DownloadFileEvent
import pdfviewer2.HiltPdfViewerFragment
import pdfviewer2.PdfViewerFragmentArgs
import pdfviewer2.PdfViewerFragmentViewModelFactory
import pdfviewer2.PdfViewerState
import pdfviewer2.ShareFileEvent
import pdfviewer.binding.FragmentPdfViewerBinding
import ralreno.EdgePaddingDecoration
import state.StateHolder
import app.utils.dp
import events.UiEvent
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

@AndroidEntryPoint
class PdfViewerFragment : HiltPdfViewerFragment(),
    ExternalStoragePermissionsRequester.Listener {

    val args: PdfViewerFragmentArgs by navArgs()

    @Inject lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelFactory: PdfViewerViewModel.PdfViewerViewModelFactory

    private val bitmapAdapter by lazy {
        BitmapAdapter()
    }

    private val permissionsRequester by lazy {
        ExternalStoragePermissionsRequester(fragment = this, listener = this)
    }

    /**
     * The bind callbacks cast requireBinding(), so they may only run while the fragment's view
     * binding exists.
     */
    private val stateHolder: StateHolder<PdfViewerState> = StateHolder.Builder<PdfViewerState>().apply {

        bind(PdfViewerState::pdfTitle) { pdfTitle ->
            (requireBinding() as FragmentPdfViewerBinding).toolbar.title = pdfTitle
        }

        bind(PdfViewerState::isLoading) { isLoading ->
            (requireBinding() as FragmentPdfViewerBinding).loadingView.isVisible = isLoading
        }

        bind(PdfViewerState::pdfPages) { pdfPages ->
            bitmapAdapter.setPages(pdfPages)
        }

        // Runs on the combined isLoading and pdfPages values. For example, not loading with 3
        // pages shows the content and the menu group. Not loading with 0 pages hides both, as does
        // any loading state.
        bindAll(
            StateHolder.Builder.properties(PdfViewerState::isLoading, PdfViewerState::pdfPages)
        ) { state ->
            val isLoading = state.isLoading
            val pages = state.pdfPages

            val isContentVisible = !isLoading && pages.isNotEmpty()
            with(requireBinding() as FragmentPdfViewerBinding) {
                toolbar.menu.setGroupVisible(ViewIds.pdfViewerMenuItems, isContentVisible)
                zoomableContentLayout.isVisible = isContentVisible
                zoomableContentLayout.engine.apply {
                    // Zoom is switched off only for exactly one page. With 0 pages zoom stays on,
                    // but the layout is hidden anyway.
                    setZoomEnabled(pages.size != 1)
                    setAlignment(Alignment.TOP or Alignment.CENTER_HORIZONTAL)
                }
            }
        }
    }.build()

    /**
     * Renaming the JVM getter keeps the property's default getViewModel() from clashing with the
     * getViewModel() override below.
     */
    @get:JvmName("pdfViewModel")
    private val viewModel: PdfViewerViewModel by viewModels {
        PdfViewerFragmentViewModelFactory(this, arguments, this)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ) = FragmentPdfViewerBinding.inflate(layoutInflater, container, false)

    override fun bindViews(binding: ViewBinding) = with (binding as FragmentPdfViewerBinding) {

        // Sent every time bindViews runs, not once per document.
        analyticsSender.send("DocumentScreen")

        toolbar.setNavigationOnClickListener {
            viewModel.onCloseClicked()
        }

        toolbar.setOnMenuItemClickListener {
            // The Boolean from onMenuItemClicked is the listener's "handled" result.
            viewModel.onMenuItemClicked(it.itemId)
        }

        contentRecycler.adapter = bitmapAdapter
        // The first value is the companion's padding of 16.dp.
        contentRecycler.addItemDecoration(
            EdgePaddingDecoration(padding, 8.dp,
                24.dp, 24.dp)
        )
    }

    override fun getStateHolder() = stateHolder

    override fun getViewModel() = viewModel

    /**
     * Called by the requester once permission is granted. FileOutputStream creates the file, or
     * truncates one that already has this name. Any failure is logged and shown as an error
     * snackbar.
     */
    override fun onPermissionGranted(file: File, fileName: String) {
        try {
            val outputStream = FileOutputStream(
                File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS),
                    fileName
                )
            )
            copyFileTo(outputStream, file)
        } catch (e: Exception) {
            Logger.d("Couldn't save pdf file in external storage: $e")
            val message = getString(StringResources.common_something_went_wrong)
            showSnackbar(message, ToastType.ErrorSnackbarStyle)
        }
    }

    override fun onPermissionDenied() {
        // Nothing is saved; the user only sees a message.
        showSnackbar(getString(StringResources.pdf_viewer_user_denied_permission))
    }

    /**
     * Events other than share and download go to the base class.
     */
    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is ShareFileEvent -> {
                analyticsSender.send("ShareDocument")
                val shareTitle = getString(StringResources.pdf_viewer_share_title, event.fileName)
                // The authority must match a FileProvider declared for this package, and the file
                // must lie under its configured paths. Otherwise getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    event.file,
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the content URI without any storage permission.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    this.type = "application/pdf"
                }
                startActivity(Intent.createChooser(shareIntent, shareTitle))
            }
            is DownloadFileEvent -> {
                analyticsSender.send("DownloadDocument")
                // On older versions this only launches the permission request, so failures after
                // that are handled in onPermissionGranted.
                try {
                    saveToDownloads(event.file, event.fileName)
                } catch (e: Exception) {
                    Logger.d("Couldn't save pdf file in external storage: $e")
                    val message = getString(StringResources.common_something_went_wrong)
                    showSnackbar(message, ToastType.ErrorSnackbarStyle)
                }
            }
            else -> super.onUiEvent(event)
        }
    }

    private fun saveToDownloads(file: File, fileName: String) {
        // From Q onward MediaStore.Downloads accepts the insert without a storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = requireContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            }
            val savedFileUri: Uri? =
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            // If insert or openOutputStream returns null, nothing is copied and no message is
            // shown.
            savedFileUri?.let { uri ->
                resolver.openOutputStream(uri)?.let { outputStream ->
                    copyFileTo(outputStream, file)
                }
            }
        } else {
            // Older Android versions need the storage permission before writing to Downloads
            val requester = permissionsRequester
            // Runs in a coroutine tied to the fragment's lifecycle, so it is cancelled when the
            // fragment is destroyed.
            requester.fragment.lifecycleScope.launch {
                requester.requestPermissionAndSave(file, fileName)
            }
        }
    }

    /**
     * The source file is opened first. use closes both streams once the copy ends, and the success
     * snackbar appears only after a complete copy.
     */
    @Throws(FileNotFoundException::class)
    private fun copyFileTo(originalStream: OutputStream, newFile: File) {
        val inputStream = FileInputStream(newFile)
        val outStream = originalStream
        inputStream.use { input ->
            outStream.use { output ->
                input.copyTo(output)
            }
        }
        showSnackbar(getString(StringResources.pdf_viewer_save_success_title))
    }

    companion object {
        private val padding = 16.dp
        /**
         * Twice padding, i.e. 32.dp.
         */
        val horizontalPadding = padding * 2
    }
}

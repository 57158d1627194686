/*
 * Downloads the PDF at the given URL into the cache directory, opens it with the platform
 * PdfRenderer and renders every page to a bitmap stored in PdfViewerState. A download starts as
 * soon as the view model is built. Each successful result closes the previous renderer and
 * descriptor before opening new ones, and onCleared closes whatever is still open. The download
 * target, the rendered file and the file handed to share or download events all use one path: the
 * cache directory plus the URL's last path segment.
 */
package ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import cache.CachePathProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pdfviewer.DownloadPdfFileUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger
import pdfviewer2.DownloadFileEvent
import pdfviewer2.PdfViewerState
import pdfviewer2.ShareFileEvent
import app.resources4.ViewIds
import download.DownloadPdfFileParam
import resource.Resource
import resource.asResource
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams
import events5.ViewState
import java.io.File
import java.io.IOException

class PdfViewerViewModel @AssistedInject constructor(
	@Assisted private val params: PdfViewerParams,
	private val fileProvider: CachePathProvider,
	private val downloadRepository: DownloadPdfFileUseCase,
	private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ViewState>() {

	private var descriptor: ParcelFileDescriptor? = null
	private var pdfRenderer: PdfRenderer? = null

	init {
		downloadPdfFile()
	}

	override fun getAnalytics() = analyticsSender

	override fun createInitialState(): ViewState = PdfViewerState(
		isLoading = false,
		pdfTitle = params.title,
		pdfUrl = params.url,
		pdfPages = emptyList(),
	)

	override fun onStop() {
		downloadPdfFile()
	}

	private fun downloadPdfFile() {
		val downloadFlow = downloadRepository.downloadFile(
			DownloadPdfFileParam(
				url = (stateFlow.value as PdfViewerState).pdfUrl,
				filePathWithName = fileProvider.cacheDir() + "/" +
						(stateFlow.value as PdfViewerState).pdfUrl.substringAfterLast("/")
			),
		).asResource().onStart {
			// Loading is set before the first emission; the onEach below then keeps it true only
			// while the result is ActionLoading.
			updateState { (it as PdfViewerState).copy(isLoading = true) }
		}
		downloadFlow.onEach { result ->
			updateState { (it as PdfViewerState).copy(isLoading = result is Resource.ActionLoading) }
			(result as? Resource.Success<*>)?.let {
				// Both fields are nulled before reopening, so if the descriptor cannot be opened
				// the renderer stays null and the page loop below is skipped.
				try {
					pdfRenderer?.close()
					pdfRenderer = null
					descriptor?.close()
					descriptor = null
					descriptor = ParcelFileDescriptor.open(getPdfFile(), ParcelFileDescriptor.MODE_READ_ONLY)
					pdfRenderer = PdfRenderer(descriptor!!)
				} catch (exception: IOException) {
					Logger.d("Couldn't open pdf renderer: $exception")
					showErrorWithDefaults(exception)
				}
				pdfRenderer?.let { renderer ->
					val pages = mutableListOf<Bitmap>()
					// Pages are opened one at a time, and each is closed right after rendering,
					// because PdfRenderer allows only one open page at a time.
					for (i in 0 until renderer.pageCount) {
						val page = renderer.openPage(i)
						val height = page.height.toFloat()
						val width = page.width.toFloat()
						// Bitmaps use the screen width minus the fragment's padding and keep the
						// page's aspect ratio. For example, a 612×792 page on a 1000 px wide area
						// gives 1000 / 612 × 792 ≈ 1294 px of height.
						val displayWidth = Resources.getSystem().displayMetrics.widthPixels - PdfViewerFragment.horizontalPadding
						Bitmap.createBitmap(
							displayWidth,
							(displayWidth / width * height).toInt(),
							Bitmap.Config.ARGB_8888
						).also {
							page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
							page.close()
							pages.add(it)
						}
					}
					updateState { state -> (state as PdfViewerState).copy(pdfPages = pages) }
				}
			}
			// An error carried by the resource is shown with the same handler that reports a
			// failed open.
			result.throwableOrNull()?.let { showErrorWithDefaults(it) }
		}.launchIn(viewModelScope)
	}

	/** The toolbar's back arrow closes the viewer. */
	fun onCloseClicked() {
		postBack()
	}

	/**
	 * The toolbar's menu: share and download hand the downloaded file (named after the URL's last
	 * segment) to the screen. Returns whether the item was handled.
	 */
	fun onMenuItemClicked(itemId: Int): Boolean {
		// For a URL ending in "/docs/report.pdf", the file name is "report.pdf".
		val fileName = (stateFlow.value as PdfViewerState).pdfUrl.substringAfterLast("/")
		return when (itemId) {
			ViewIds.shareItem -> {
				eventBus.post(ShareFileEvent(getPdfFile(), fileName))
				true
			}
			ViewIds.downloadItem -> {
				eventBus.post(DownloadFileEvent(getPdfFile(), fileName))
				true
			}
			else -> false
		}
	}

	private fun getPdfFile() = File(
		fileProvider.cacheDir(),
		(stateFlow.value as PdfViewerState).pdfUrl.substringAfterLast("/")
	)

	/**
	 * The renderer is closed before the descriptor it reads from.
	 */
	override fun onCleared() {
		pdfRenderer?.close()
		descriptor?.close()
	}

	@AssistedFactory
	interface PdfViewerViewModelFactory {
		fun create(params: PdfViewerParams): PdfViewerViewModel
	}

}

package confirmdocs

import events5.NavigationEvent
import events5.OpenLinkEvent
import events5.OpenPdfViewerEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The documents of the sign-up: a pdf opens in the pdf viewer, any other link in the web view, and
 * Back leaves the screen.
 */
class ConfirmDocumentsViewModelTest {

    @Test
    fun documentsOpenByTheirKind(): Unit = runBlocking {
        val viewModel = ConfirmDocumentsViewModel()

        viewModel.openPdf("https://example.org/rules.pdf", "Rules")
        val pdf = viewModel.eventBus.events.first() as OpenPdfViewerEvent
        assertEquals("https://example.org/rules.pdf", pdf.url)
        assertEquals("Rules", pdf.title)

        viewModel.showDialogWithDefaults("https://example.org/privacy")
        assertEquals("https://example.org/privacy", (viewModel.eventBus.events.first() as OpenLinkEvent).url)

        viewModel.onBack()
        assertTrue(viewModel.eventBus.events.first() is NavigationEvent.NavigateUp)
    }
}

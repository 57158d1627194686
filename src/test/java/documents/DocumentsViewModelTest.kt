package documents

import android.app.Application
import android.os.Looper
import app.auth.sms.PostChainDocsUseCase
import app.common.params.NamedParams
import app.routing.NavigationRouter
import backend.BackendServer
import backend.signedInRetrofit
import documents.data.DocumentsApi
import events5.NavigationEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsDto
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsRequestBody
import ru.galvofen.lifestyle.data.net.documents.model.DocumentDto
import ru.galvofen.lifestyle.data.net.documents.model.DocumentsDataResponse
import ru.galvofen.lifestyle.presentation.documents.ChainDocsViewModel
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi

/**
 * The profile's documents: the signed documents and the chain's common documents are listed (an
 * unread one lights the indicator), and "I understand" posts "write" for the chain, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsViewModelTest {

    /**
     * Answers both calls from fixed data. postChainDocs marks its one document read only for a
     * "write" action, so after the "read" call the document is still unread.
     */
    private class Backend : DocumentsApi {
        val actions = mutableListOf<ChainDocsRequestBody>()
        override suspend fun getDocuments() = DocumentsDataResponse(
            listOf(DocumentDto("d1", "Contract", null, "https://example.org/contract.pdf", "2024-01-02", "2024-01-03"))
        )
        override suspend fun postChainDocs(body: ChainDocsRequestBody): List<ChainDocsDto> {
            actions += body
            return listOf(ChainDocsDto("rules", "Club rules", "https://example.org/rules.pdf", read = body.action == "write"))
        }
    }

    /**
     * A navigation router that ignores every call. The view models require one, but the tests
     * check only state and events.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheDocumentsAndConfirmsTheCommonOnes() {
        val backend = Backend()
        val documents = DocumentsViewModel(7, GetDocumentsUseCase(backend), GetChainDocsUseCase(backend), Analytics)
        // Waits for both lists because they come from separate use cases and may arrive in either
        // order.
        idleUntil { documents.state.documents.isNotEmpty() && documents.state.chainDocs.isNotEmpty() }
        assertEquals("Contract", documents.state.documents.single().documentName)
        assertEquals("2024-01-03", documents.state.documents.single().signDate)
        assertEquals("rules", documents.state.chainDocs.single().doctype)
        // The indicator is lit because the "read" call returned the document with read = false.
        assertTrue(documents.state.isCommonDocIndicator)
        assertEquals(ChainDocsRequestBody("read", 7), backend.actions.first())

        // Built with an empty document list. The chain id 7 in the args is what the post is
        // expected to carry.
        val common = ChainDocsViewModel(ChainDocsArgsUi(7, emptyList()), PostChainDocsUseCase(backend), Analytics)
        common.onUnderstandClick()
        // onFailureUnderstand stays null until the post has finished, and false then means it
        // succeeded.
        idleUntil { common.state.onFailureUnderstand != null }
        assertFalse(common.state.onFailureUnderstand!!)
        assertEquals(ChainDocsRequestBody("write", 7), backend.actions.last())
        // After the successful write, another click is expected to produce NavigateUp on the event
        // bus.
        common.onUnderstandClick()
        assertTrue(runBlocking { common.eventBus.events.first() } is NavigationEvent.NavigateUp)
    }

    @Test
    fun theStandInListsTheChainDocumentsSignedOnRegistering() {
        // try/finally closes the server even if sign-in or an assertion throws.
        val server = BackendServer.start(0)
        try {
            val api = server.signedInRetrofit().create(DocumentsApi::class.java)
            val docs = runBlocking { GetDocumentsUseCase(api)(Unit).first() }.getOrThrow()
            assertEquals("Club rules", docs.first().documentName)
            // signDate carries the server's timestamp text as sent, without reformatting.
            assertEquals("2021-09-01T00:00:00", docs.first().signDate)
        } finally {
            server.close()
        }
    }
}

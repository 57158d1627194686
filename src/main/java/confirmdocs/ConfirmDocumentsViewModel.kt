package confirmdocs

import app.routing.NavigationRouter
import ui.base.StatefulViewModel

/**
 * Opens the documents that the city's sign-up asks the user to accept: pdf files in the pdf viewer,
 * other links in the web view.
 */
class ConfirmDocumentsViewModel : StatefulViewModel<ConfirmDocumentsState>() {

    /** Must be set (by the fragment component) before analytics is read. */
    lateinit var analyticsSender: NavigationRouter

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState(): ConfirmDocumentsState = ConfirmDocumentsState()

    fun onBack() = postBack()

    fun openPdf(url: String, name: String) = postLink(url, name)
}

/*
 * Screen state of the signing form: the document link load status, signing progress, checkbox
 * state, and optional error title and message.
 */
package app.membership2

import resource.Resource
import text.TextResource
import events5.ViewState
import membership3.DocumentLink

data class SignFormTinkoffState(
    val cardName: String,
    val membershipId: String,
    val lceState: Resource<DocumentLink>,
    val isSignDocumentLoading: Boolean,
    val isCheckedDocument: Boolean,
    val errorTitle: TextResource?,
    val errorMessage: TextResource?
) : ViewState

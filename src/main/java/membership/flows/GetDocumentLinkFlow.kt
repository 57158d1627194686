/*
 * Each collection requests a document link for the input, unwraps it with getOrThrow and emits it.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class GetDocumentLinkFlow/*GetDocumentLinkFlow*/
    (private val source: MembershipRepository, private val input: String)
{
    operator fun invoke() = flow {
        source.getDocumentLink(input).getOrThrow().let { emit(it) }
    }
}

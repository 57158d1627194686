/*
 * Predicate that matches only questions whose correlation id equals the given sending id, the
 * opposite of NotSendingQuestionFilter.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.models.QuestionDTO

class SendingQuestionFilter(private val questionSendingId: String) : (QuestionDTO) -> Boolean {

    override fun invoke(it: QuestionDTO): Boolean {
        return it.correlationId == questionSendingId
    }
}

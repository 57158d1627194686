/*
 * Predicate that keeps each question whose correlation id differs from the given sending id, so
 * the matching question is filtered out.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.models.QuestionDTO

class NotSendingQuestionFilter(private val questionSendingId: String) : (QuestionDTO) -> Boolean {

    override fun invoke(it: QuestionDTO): Boolean {
        return it.correlationId != questionSendingId
    }
}

/*
 * Defines the kinds of content an activity entry can carry as a sealed hierarchy, so a when over
 * it must cover every case; all cases share description, and all but ServiceDebt also carry a
 * title.
 */
package home2

import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsDataUi

sealed class ActivityContent {

    abstract val description: String

    data class UnreadDocuments(
        val title: String,
        override val description: String,
        val chainDocs: List<ChainDocsDataUi>
    ) : ActivityContent()

    data class ServiceDebt(
        override val description: String,
        val totalAmount: Double
    ) : ActivityContent()

    data class Poll(
        val title: String,
        override val description: String,
        val externalUrl: String
    ) : ActivityContent()

    data class Media(
        val title: String,
        override val description: String,
        val externalUrl: String
    ) : ActivityContent()

    data class ClipCard(
        val title: String,
        override val description: String
    ) : ActivityContent()
}

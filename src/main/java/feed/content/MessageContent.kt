/*
 * Describes the content a feed message can carry as a closed set of variants: a poll, a service
 * debt, media, a clip card and a chain of documents.
 */
package feed.content

import documents2.ChainDocsData

/**
 * Sealed, so a when over its variants can be exhaustive without an else branch; only ChainDocs
 * gives defaults for its title and description.
 */
sealed class MessageContent {
    // 1. Опрос
    data class Poll(
        val title: String,
        val description: String,
        val externalUrl: String
    ) : MessageContent()

    // 2. Оплата услуг
    data class ServiceDebt (
        val description: String,
        val totalAmount: Double,
    ) : MessageContent()

    // 3. Медиа
    data class Media(
        val title: String,
        val description: String,
        val externalUrl: String
    ) : MessageContent()

    // 4. Карточка Клипов
    data class ClipCard(
        val title: String,
        val description: String
    ) : MessageContent()

    // 5. Документы
    data class ChainDocs(
        // Заголовок
        val title: String = "Необходимо ознакомиться",
        // Описание
        val description: String = "Документы",
        val chainDocs: List<ChainDocsData>
    ) : MessageContent()
}

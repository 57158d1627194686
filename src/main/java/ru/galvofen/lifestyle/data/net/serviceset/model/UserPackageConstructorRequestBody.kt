package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * Тело запроса конструктора пакетов
 *
 * @property uid Идентификатор
 * @property gymUid Идентификатор клуба
 * @property packageList Список пакетов для покупки
 */
@Serializable
data class UserPackageConstructorRequestBody(
    val uid: String,
    val gymUid: String,
    val packageList: List<UserPackageForPurchaseServiceDto>
)

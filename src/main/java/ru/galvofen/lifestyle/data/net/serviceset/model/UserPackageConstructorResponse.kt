package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * Ответ с сервера на получение пакетов для выбранного пользователем клуба
 *
 * @property photoList Список изображений
 * @property packageList Список пакетов из выбранного пользователем клуба
 * @property hasContract Признак наличия договора
 */
@Serializable
data class UserPackageConstructorResponse(

    val photoList: List<String> = emptyList(),
    val packageList: List<UserPackageConstructorItemDto> = emptyList(),
    val hasContract: Boolean? = null
)

package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * Участник пакетного сервиса
 *
 * @property uid Идентификатор участника
 * @property name Наименование участника в пакетном сервисе
 * @property main Флаг главного участника
 */
@Serializable
data class UserPackageCustomerDto(

    val uid: String? = null,
    val name: String? = null,
    val main: Boolean? = null
) {

    /**
     * Empty companion lets extension functions be declared and called on the class name.
     */
    companion object
}

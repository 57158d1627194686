package ru.galvofen.lifestyle.domain.common.model

/**
 * A person's gender as the backend names it.
 */
enum class Gender {
    none,
    male,
    female
}

/*
 * Pairs each gender with its API string; parse throws NoSuchElementException for unknown strings.
 */
package ru.galvofen.lifestyle.features.user.domain.model

enum class UserGender(val apiValue: String) {
    MALE("male"),
    FEMALE("female"),
    NONE("none");

    companion object {
        fun parse(value: String): UserGender {
            return values().first { it.apiValue == value }
        }
    }
}

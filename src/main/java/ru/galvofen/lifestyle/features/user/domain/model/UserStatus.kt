/*
 * Pairs each account status with its API string; parse needs an exact match and otherwise throws
 * NoSuchElementException.
 */
package ru.galvofen.lifestyle.features.user.domain.model

enum class UserStatus(val apiValue: String) {
    ACTIVE("active"),
    MISSING_PERSONAL_DATA("missingPersonalData"),
    UNAUTHORIZED("unauthorized");

    companion object {
        fun parse(value: String): UserStatus {
            return values().first { it.apiValue == value }
        }
    }
}

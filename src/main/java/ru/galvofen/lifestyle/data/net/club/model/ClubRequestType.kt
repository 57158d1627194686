/*
 * Pairs each club category constant with its lowercase string value.
 */
package ru.galvofen.lifestyle.data.net.club.model

enum class ClubRequestType(
    val value: String
) {
    GYM("gym"), SPA("spa"), ONLINE("online"), STUDIO("studio"), OUTDOOR("outdoor")
}

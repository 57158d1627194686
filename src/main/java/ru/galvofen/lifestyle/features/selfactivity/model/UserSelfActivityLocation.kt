/*
 * Each location has a lowercase string value; the empty companion can host extension functions.
 */
package ru.galvofen.lifestyle.features.selfactivity.model

enum class UserSelfActivityLocation(val value: String) {
    GYM("gym"),
    HOME("home"),
    OUTDOOR("outdoor")
    ;

    companion object
}

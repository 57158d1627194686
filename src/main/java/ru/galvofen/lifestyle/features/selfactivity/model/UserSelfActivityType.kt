/*
 * Each activity type has a lowercase string value; the empty companion object can be the receiver
 * of extension functions.
 */
package ru.galvofen.lifestyle.features.selfactivity.model

enum class UserSelfActivityType(val value: String) {
    STRENGTH("strength"),
    CARDIO("cardio"),
    RUNNING("running"),
    FUNCTIONAL("functional"),
    DANCING("dancing"),
    YOGA("yoga"),
    PILATES("pilates"),
    GAME("game"),
    POOL("pool");

    companion object
}

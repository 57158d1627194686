/*
 * A function object that returns its string unchanged, for any place that expects a (String) ->
 * String.
 */
package ru.galvofen.lifestyle.presentation.trainer.details

object TextIdentity : (String) -> String {
    override fun invoke(text: String): String {
        return text
    }
}

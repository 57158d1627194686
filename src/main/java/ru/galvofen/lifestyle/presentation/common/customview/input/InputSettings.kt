package ru.galvofen.lifestyle.presentation.common.customview.input

/**
 * Settings shared by the app's input fields.
 */
object InputSettings {

    /** Whether a field that shows an error also takes the error background (on by default). */
    var showErrorBackground: Boolean = true
}

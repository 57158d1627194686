package text

import resource.Resource

import android.content.Context

/**
 * Text for the UI given either as a string resource or as a ready string, resolved against a
 * context only when it is shown.
 */
sealed class TextResource {

    abstract fun resolve(context: Context): String

    fun asString(context: Context): String = resolve(context)

    /**
     * A string resource id.
     */
    data class ShowErrorState(val stateDescription: Int) : TextResource() {
        override fun resolve(context: Context): String = context.getString(stateDescription)
    }

    /**
     * A ready string, shown as it is.
     */
    data class Plain(val text: String) : TextResource() {
        override fun resolve(context: Context): String = text
    }

    companion object {
        fun StringId(resource: Int): TextResource = ShowErrorState(resource)

        fun Resource(resource: Int): TextResource = ShowErrorState(resource)

        fun Text(text: String): TextResource = Plain(text)

        fun ShowErrorMessage(message: String): TextResource = Plain(message)
    }
}

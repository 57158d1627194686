package events5

import app.resources11.StringResourceIds

interface MessageDisplay {

    /**
     * Both parameters are optional, so a bare call shows the common error title with no error
     * attached.
     */
    fun showError(
        titleRes: Int = StringResourceIds.error_dialog_common_title,
        error: Throwable? = null
    )

    fun showDialog(
        title: String,
        message: String? = null,
        isHtml: Boolean = false,
        isCancelable: Boolean = false,
        isDismissable: Boolean = false
    )

    /**
     * showError with the common title, as the view models call it with just the error.
     */
    fun showErrorWithDefaults(throwable: Throwable? = null) = showError(error = throwable)

    /**
     * showDialog with every option but the title at its default.
     */
    fun showDialogWithDefaults(url: String, title: String? = null) = showDialog(url, title)
}

package codeview

import android.content.Context
import app.ui.codeview.CodeViewConfigFactory
import app.ui.codeview.CodeViewConfiguration

/** The PIN screens' indicator set-up, read from the app's resources. */
fun Context.createPinCodeViewConfig(): CodeViewConfiguration = CodeViewConfigFactory.create(this)

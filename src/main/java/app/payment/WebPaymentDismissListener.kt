/*
 * On dismiss, passes the shared reload flag's current value to the caller's callback, then clears
 * WebPaymentDialogHolder.instance so another dialog can be opened.
 */
package app.payment

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class WebPaymentDismissListener : DialogInterface.OnDismissListener {
    val dismissCallback: (Boolean) -> Unit
    val needReload: Ref.BooleanRef

    constructor(
        dismissCallback: (Boolean) -> Unit,
        needReload: Ref.BooleanRef,
    ) {
        this.dismissCallback = dismissCallback
        this.needReload = needReload
    }

    override fun onDismiss(dialog: DialogInterface?) {
        dismissCallback(needReload.element)
        WebPaymentDialogHolder.instance = null
    }
}

/*
 * Bottom-sheet dialog that asks its owning sheet on each Back key-down whether Back is allowed,
 * and swallows the key when the owner refuses.
 */
package dialogs2

import android.content.Context
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Диалог‑BottomSheet, который блокирует системную кнопку «Назад»,
 * если [BaseBottomSheetDialog.isBackPressEnabled] вернул `false`.
 */
class BackAwareBottomSheetDialog(
    val owner: BaseBottomSheetDialog<*>,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Skipping super means the dialog never starts tracking this Back press, so the key-up
            // does not cancel the sheet; all other keys go to super unchanged.
            if (owner.isBackPressEnabled()) super.onKeyDown(keyCode, event) else false
        } else {
            super.onKeyDown(keyCode, event)
        }
}

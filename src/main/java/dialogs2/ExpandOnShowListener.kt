/*
 * Show listener that finds the Material bottom-sheet container inside a BottomSheetDialog and sets
 * its behaviour to expanded, so the sheet opens at full height.
 */
package dialogs2

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Автоматически разворачивает BottomSheet до [BottomSheetBehavior.STATE_EXPANDED]
 * в момент, когда диалог показан.
 */
class ExpandOnShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val bottomSheet = (di as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)
        // Does nothing if the container is not found. The cast above requires a BottomSheetDialog.
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

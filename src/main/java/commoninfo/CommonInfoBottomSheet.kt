package commoninfo

import analytics.AnalyticsSender
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * The common information sheet. The fragment component injects only its analytics sender (no view
 * model), through CommonInfoBottomSheetInjector.
 */
class CommonInfoBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var analyticsSender: AnalyticsSender
}

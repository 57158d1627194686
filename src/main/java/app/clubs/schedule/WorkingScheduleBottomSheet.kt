/*
 * Shows a list of working-schedule days taken from the fragment's arguments, through
 * ScheduleAdapter. onViewCreated attaches the adapter, reads the list from the Bundle in a way
 * chosen by API level, and submits it.
 */
package app.clubs.schedule

import analytics.AnalyticsSender
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.BottomSheetWorkingScheduleBinding
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

class WorkingScheduleBottomSheet : BindingHiltFragment<BottomSheetWorkingScheduleBinding>() {
    @Inject
    lateinit var analyticsSender: AnalyticsSender
    val sheetTag: String = WorkingScheduleBottomSheet::class.java.simpleName
    override fun getDialogTag(): String = sheetTag
    override val analytics: AnalyticsSender get() = analyticsSender
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetWorkingScheduleBinding = BottomSheetWorkingScheduleBinding.inflate(inflater, container, false)
    private val requireBinding get() = binding

    /**
     * The adapter is created with the fragment, so the same adapter is reattached if the view is
     * recreated.
     */
    val adapter = ScheduleAdapter(ScheduleAdapter.ScheduleDiffCallback())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.run {
            scheduleRecycler.adapter = adapter
        }

        val items = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                BundleArgumentsKt.getScheduleData(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<ScheduleDataUi>("scheduleKey")
            }
        }?.toList()

        // Missing arguments or a missing list both end up as an empty list, which clears the
        // recycler.
        adapter.submitList(items ?: listOf())
    }

}

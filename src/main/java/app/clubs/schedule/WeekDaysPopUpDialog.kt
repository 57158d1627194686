/*
 * Shows a full-height bottom sheet that pages through the clubs of the WeekDaysPopUpDataUi passed
 * under "KEY_DATA". onCreate reads that data, and onViewCreated expands the sheet and fills a
 * ViewPager2 through ClubWeekDaysAdapter. onDismiss stores each shown club's dateUpdate in shared
 * preferences, keyed by club title. binding is set only in onCreateView, so it must not be used
 * before the view exists.
 */
package app.clubs.schedule

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.MarginPageTransformer
import app.binding5.PopupBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.utils.dpToPx
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import app.resources16.StyleIds

class WeekDaysPopUpDialog : BottomSheetDialogFragment() {

    lateinit var binding : PopupBinding
    var weekDaysData: WeekDaysPopUpDataUi? = null

    override fun getTheme(): Int = StyleIds.PopUpDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        weekDaysData = arguments?.get("KEY_DATA") as? WeekDaysPopUpDataUi
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clubs with the same title share one key, so the last one in the list wins; apply writes
        // asynchronously.
        weekDaysData?.clubs?.forEach { club ->
            // Remember the update date of each shown club
            requireContext().getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)?.let { preferences ->
                preferences.edit()
                    .putString("CLUB_WEEKDAYS_DATE_UPDATE_" + club.title, club.dateUpdate)
                    ?.apply()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Making the sheet container match its parent and peek at the full display height lets it
        // open fully expanded rather than half-way.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = resources.displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.header.setOnClickListener {
            dismiss()
        }

        // Without club data no adapter is set, and the pager and stub keep the visibility they
        // were inflated with.
        weekDaysData?.clubs?.let { clubs ->
            val clubsAdapter = ClubWeekDaysAdapter(ClubWeekDaysAdapter.DIFF_CALLBACK)

            with(binding.viewPager) {
                adapter = clubsAdapter
                binding.viewPagerStub.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
                // Turning off clipping together with the 24dp side padding lets neighbouring pages
                // show at the edges, and the transformer adds 12dp between pages.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 2
                val sidePaddingPx = 24.dpToPx()
                setPadding(sidePaddingPx, 0, sidePaddingPx, 0)
                val pageMarginPx = 12.dpToPx()
                setPageTransformer(MarginPageTransformer(pageMarginPx))
            }
            clubsAdapter.submitList(clubs)
        }
    }

    fun animateOutAndDismiss() {
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        // For a 1080 px wide screen this gives 1296 px, so the layout leaves the screen entirely
        // before dismiss runs after 800 ms.
        val animateOut = (width * 1.2).toFloat()

        binding.popUpLayout.animate()
            .rotation(-30f)
            .translationX(-animateOut)
            .setDuration(800)
            .withEndAction {
                dismiss()
            }
            .start()
    }
}

package ru.galvofen.lifestyle.presentation.clubs.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.club.ui.ClubUi
import app.club.ui.MetroStationUi
import ru.galvofen.lifestyle.databinding.ViewClubBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

/**
 * A club's card: name, badge, address, metro stations, state, working hours, the week-days line and
 * the phone / map / favourite buttons. Used in the clubs list (made in code) and on the map (from the
 * layout).
 */
class ClubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewClubBinding

    /** Receives the taps on the working hours and the week-days line; taps are dropped while null. */
    var listener: Listener? = null

    private var clubViewListener: ClubViewListener? = null
    private var club: ClubUi? = null

    init {
        orientation = VERTICAL
        binding = ViewClubBinding.inflate(LayoutInflater.from(context), this)
        binding.clubWorkScheduleText.setOnClickListener {
            val data = club?.getWorkingScheduleData() ?: return@setOnClickListener
            listener?.showWorkingSchedule(data)
            clubViewListener?.showWorkSchedule(data)
        }
        binding.clubWeekDays.setOnClickListener {
            val weekDays = club?.getWeekDaysUi() ?: return@setOnClickListener
            listener?.onWeekDaysClick(weekDays)
            clubViewListener?.showWeekDays(weekDays)
        }
    }

    fun setClubControlsVisible(isVisible: Boolean) {
        binding.controlsView.isVisible = isVisible
    }

    fun setClubViewListener(listener: ClubViewListener?) {
        clubViewListener = listener
    }

    fun setClubControlsListener(listener: ClubControlsView.ClubControlsListener?) {
        binding.controlsView.listener = listener
    }

    fun setClub(club: ClubUi) = bind(club)

    fun bind(club: ClubUi) = with(binding) {
        this@ClubView.club = club
        clubNameText.text = club.name
        clubAddressText.text = club.getAddress()
        badgeIcon.setNewClub(club.isNew)
        clubMetroStationsView.metroStations = club.getMetroStations()
        clubMetroStationsView.isVisible = club.getMetroStations().isNotEmpty()
        clubStateText.text = club.state
        clubStateText.isVisible = club.state.isNotEmpty()
        // The hours of the first day group stand for the schedule; a tap opens the whole of it.
        clubWorkScheduleText.text = club.getWorkingScheduleData().firstOrNull()
            ?.let { context.getString(it.dayStringRes) + " " + it.time }
            .orEmpty()
        clubWorkScheduleText.isVisible = club.getWorkingScheduleData().isNotEmpty()
        clubWeekDays.isVisible = club.getWeekDaysUi() != null
        controlsView.setFavorite(club.isFavorite)
    }

    /** What the card shows of a club. */
    interface Model {
        fun getWeekDaysUi(): ClubWeekDaysUi?
        fun getMetroStations(): List<MetroStationUi>
        fun getAddress(): String
        fun getWorkingScheduleData(): List<ScheduleDataUi>
        fun getSegmentType(): SegmentTypeUi
        fun isFavorite(): Boolean
        fun isBase(): Boolean
        fun getName(): String
        fun getState(): String
        fun getDepartmentPhoneNumbers(): List<PhoneNumberDataUi>
        fun getCoords(): CoordsUi
        fun isRenovation(): Boolean
        fun isNew(): Boolean
    }

    /** The club details screen's taps on the card. */
    interface Listener {
        fun showWeekDaysPopUp(club: ClubWeekDaysUi)
        fun showWorkingSchedule(workingScheduleData: List<ScheduleDataUi>)
        fun onWeekDaysClick(weekDays: ClubWeekDaysUi) = showWeekDaysPopUp(weekDays)
    }

    /** The week-days line of a card in a list. */
    interface WeekDaysListener {
        fun showWeekDays(ui: ClubWeekDaysUi)
    }

    /** A list's taps on a card's hours and week-days line. */
    interface ClubViewListener : WeekDaysListener {
        fun showWorkSchedule(workingScheduleData: List<ScheduleDataUi>)
    }

    /** A list's taps on a card's buttons, with the club of the card. */
    interface ClubViewControlsListener {
        fun onPhoneClick(club: ClubUi)
        fun onMapClick(club: ClubUi)
        fun onFavoriteClick(club: ClubUi)
    }

    /** The clubs list's handling of a card: its buttons (call, open in maps, like or unlike) and lines. */
    interface ClubLikeListener : ClubViewControlsListener, ClubViewListener {
        fun onClubLikeClick(club: ClubUi)
        fun openInMaps(club: ClubUi)
        fun showCallDialog(club: ClubUi)

        override fun onPhoneClick(club: ClubUi) = showCallDialog(club)
        override fun onMapClick(club: ClubUi) = openInMaps(club)
        override fun onFavoriteClick(club: ClubUi) = onClubLikeClick(club)
    }
}

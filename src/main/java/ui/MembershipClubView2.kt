/*
 * Shows one membership club as a selectable row with name, address and a selected or unselected
 * icon, and reports taps to a listener. Assigning membershipClub drives everything: it shows or
 * hides the row and fills it from the club, comparing the club's name with selectedClubName at
 * that moment. selectedClubName must therefore be set before membershipClub; changing it
 * afterwards does not redraw the icon.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import drawables.ContextDrawables
import app.resources14.DrawableIds
import app.ui.binding2.SharingClubItemBinding
import app.utils.dp
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import views.setSelectableBackground

class MembershipClubView2(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SharingClubItemBinding =
        SharingClubItemBinding.inflate(LayoutInflater.from(context), this)

    var selectedClubName = ""
    var listener: ClubSelectionListener? = null

    var membershipClub: MembershipClubUi? = null
        set(value) {
            field = value
            isVisible = value != null
            value?.let { setClubInfo(it) }
        }

    init {
        // Padding is 24dp left and right and 12dp top and bottom, converted to pixels for the
        // current display.
        setPadding(
            24.dp,
            12.dp,
            24.dp,
            12.dp,
        )
        setSelectableBackground()
        // Full width and content height are set here, so the row fills its parent unless the
        // parent assigns other params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A tap reports the club currently assigned; the setter makes the row gone whenever that
        // club is null.
        binding.root.setOnClickListener {
            listener?.onClubSelected(membershipClub!!)
        }
    }

    private fun setClubInfo(club: MembershipClubUi) {

        // Selection is a plain name match, so two clubs with the same name would both show as
        // selected.
        val isSelected = club.name == selectedClubName

        if (isSelected) {
            binding.selectedClubIcon.setImageDrawable(
                ContextDrawables.getDrawable(context, DrawableIds.ic_selected_club)
            )
        } else {
            binding.selectedClubIcon.setImageDrawable(
                ContextDrawables.getDrawable(context, DrawableIds.ic_unselected_club)
            )
        }

        binding.clubName.text = club.name
        binding.clubAddress.text = club.address
    }

    interface ClubSelectionListener {
        fun onClubSelected(club: MembershipClubUi)
    }
}

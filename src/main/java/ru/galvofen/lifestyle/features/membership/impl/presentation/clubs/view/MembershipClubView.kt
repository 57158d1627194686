/*
 * Shows one club as a padded, full-width row with name, address and photo, and forwards taps to a
 * Listener. Assigning membershipClub fills the views, and a null value hides the row. The click
 * handlers are wired once in init and read the current club at tap time, so a new club needs no
 * rewiring.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view

import views.applyDefaults

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import app.utils.dp

import app.resources14.DrawableIds

import app.ui.binding2.MembershipClubBinding

import app.ui.extensions.loadImageWithDefaults

import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

class MembershipClubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction, so the child views exist before init attaches click handlers
     * to them.
     */
    private val binding: MembershipClubBinding =
        MembershipClubBinding.inflate(LayoutInflater.from(context), this)

    var listener: Listener? = null
    var membershipClub: MembershipClubUi? = null
        set(value) {
            field = value
            // Null hides the row and skips setClubInfo, so the previous name, address and image
            // stay in the hidden views.
            isGone = value == null
            value?.apply {
                setClubInfo(value)
            }
        }

    init {
        setPadding(24.dp, 12.dp, 24.dp, 12.dp)
        applyDefaults()
        // Match-parent width and wrap-content height let the row span its container even when it
        // is added without explicit params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.apply {
            root.setOnClickListener {
                // Each handler does nothing while no club is set or no listener is attached.
                membershipClub?.apply { listener?.onClubClick(uid) }
            }
            phoneButton.setOnClickListener {
                membershipClub?.apply { listener?.onPhoneClick(phone) }
            }
            mapButton.setOnClickListener {
                membershipClub?.apply { listener?.onMapClick(coordinates.latitude, coordinates.longitude) }
            }
        }
    }

    private fun setClubInfo(club: MembershipClubUi) {
        binding.clubName.text = club.name
        binding.clubAddress.text = club.address
        binding.clubImage.loadImageWithDefaults(club.photo, DrawableIds.ic_empty_item)
    }

    interface Listener {
        fun onClubClick(uid: String)
        fun onMapClick(latitude: Double, longitude: Double)
        fun onPhoneClick(phone: String)
    }
}

/*
 * Inflates the blank layout through the Fragment constructor and adds no behaviour.
 */
package ru.galvofen.lifestyle.presentation.clubs.root

import androidx.fragment.app.Fragment
import clubs.R

class ClubsViewModeBlankFragment : Fragment(R.layout.fragment_blank)

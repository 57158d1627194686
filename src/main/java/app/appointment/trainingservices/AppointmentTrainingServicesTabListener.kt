/*
 * Turns TabLayout selections into tab-state changes on the fragment's view model, while unselect
 * and reselect do nothing.
 */
package app.appointment.trainingservices

import com.google.android.material.tabs.TabLayout
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesTabs

class AppointmentTrainingServicesTabListener(
    private val fragment: AppointmentTrainingServicesFragment
): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab counts as position 0 and maps to PERSONAL. Only position 1 yields GROUP, so a
        // tab at position 2 also gives PERSONAL.
        val position = tab?.position ?: 0
        val positionTab = when (position) {
            1 -> AppointmentTrainingServicesTabs.GROUP
            else -> AppointmentTrainingServicesTabs.PERSONAL
        }
        fragment.getStatefulViewModel().apply {
            shouldRefresh = true
            // shouldRefresh is set on every selection, but the state update and onStop run only
            // when the tab actually changes.
            if (positionTab != getState().selectedTab) {
                updateState { it.copy(selectedTab = positionTab) }
                onStop()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

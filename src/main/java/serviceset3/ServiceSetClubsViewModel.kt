/*
 * Gets its clubs through assisted injection and the router from the graph. createInitialState
 * turns the clubs into a flat list of headers and clubs, and getAnalytics hands the injected
 * router to the base class.
 */
package serviceset3

import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubsItemTypeUi
import ui.base.StatefulViewModel
import vm.ListItem

class ServiceSetClubsViewModel @AssistedInject constructor(
    @Assisted private val clubs: List<ServiceSetClubUi>,
    private val analyticsSender: NavigationRouter
): StatefulViewModel<ServiceSetClubsState>() {

    @AssistedFactory
    interface Factory {
        /**
         * Called by ServiceSetClubsViewModelFactory with the clubs read from the fragment's
         * arguments.
         */
        fun create(clubs: List<ServiceSetClubUi>): ServiceSetClubsViewModel
    }

    // Main clubs come first, then the other available clubs, each group under its own header.
    override fun createInitialState(): ServiceSetClubsState {
        // filter keeps input order within each group: clubs [A main, B, C main] give [MAIN_CLUB,
        // A, C, AVAILABLE_CLUBS, B].
        val mainClubs = clubs.filter { it.isMain }
        val otherClubs = clubs.filter { !it.isMain }
        val items = mutableListOf<ListItem>()

        // A header is added only if its group has clubs, so an empty club list yields an empty
        // state with no headers.
        if (mainClubs.isNotEmpty()) {
            items.add(ServiceSetClubsItemTypeUi.MAIN_CLUB)
            items.addAll(mainClubs)
        }

        if (otherClubs.isNotEmpty()) {
            items.add(ServiceSetClubsItemTypeUi.AVAILABLE_CLUBS)
            items.addAll(otherClubs)
        }

        return ServiceSetClubsState(items)
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }
}

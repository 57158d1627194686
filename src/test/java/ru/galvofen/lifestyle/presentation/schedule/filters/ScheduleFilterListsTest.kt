/*
 * Exercises the schedule filter's services list (PrivaTorViewModel) and trainers list
 * (ChangeTrainersViewModel) against a local BackendServer. It uses the Retrofit from
 * signedInRetrofit and the real schedule and user-activity data sources. The test reads the first
 * service straight from the data source, opens the services list with that uid preselected, and
 * checks that it is the only selected row. It then loads trainers, searches by the first trainer's
 * name, erases the search, marks the first trainer and applies. Each model's choice is checked
 * through the first value on its event bus.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.routing.NavigationRouter
import app.schedule.GetServicesFromSelectedClubsUseCaseImpl
import app.schedule.GetTrainersFromSelectedClubsUseCaseImpl
import app.useractivity2.UserActivityApi
import app.useractivity2.UserActivityDataSourceImpl
import backend.BackendServer
import backend.signedInRetrofit
import com.google.android.gms.internal.measurement.M_2
import domain.GetTrainers
import jm.ChangeTrainersState
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen
import schedule2.ScheduleApi
import schedule2.ScheduleDataSourceImpl
import useractivity2.GetActivitiesUseCaseImpl
import useractivity2.GetTrainersUseCaseImpl

/**
 * Filters: the services and trainers lists of the schedule's filter (PrivaTorViewModel,
 * ChangeTrainersViewModel) load the selected clubs' services and trainers from the backend
 * stand-in, keep the chosen ones selected, and the trainers' search narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleFilterListsTest {

    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        // Set before any ApiUrlProvider is created, and cleared in stop.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /**
     * Polls done every 20 ms for up to 10 seconds, running main-looper work each round; it returns
     * quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun servicesAndTrainersOfSelectedClubsLoadAndFilter() {
        // Both APIs below share this signed-in Retrofit.
        val retrofit = server.signedInRetrofit()
        val schedule = ScheduleDataSourceImpl(retrofit.create(ScheduleApi::class.java))
        val activities = UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java))

        val services = M_2(GetServicesFromSelectedClubsUseCaseImpl(schedule), GetActivitiesUseCaseImpl(activities))
        // Read once directly so the test has a real service uid to preselect; first() throws if
        // the server returns no services.
        val firstService = kotlinx.coroutines.runBlocking { schedule.getServicesFromSelectedClubs() }.services.first()
        // The uid list holds the services that start out as chosen.
        val servicesModel = PrivaTorViewModel(
            PrivaTorParams(listOf(firstService.uid.value), "Services", "", "", PrivaTorParentScreen.SCHEDULE),
            services,
            Analytics
        )
        waitFor { servicesModel.state.services.isNotEmpty() }
        // single fails if the uid appears more than once; the count check then rules out any other
        // selected row.
        assertTrue(servicesModel.state.services.single { it.uid == firstService.uid.value }.isSelected)
        assertEquals(1, servicesModel.state.services.count { it.isSelected })

        // Starts with no trainers chosen; GetTrainers is given both trainers use cases.
        val trainersModel = ChangeTrainersViewModel(
            ChangeTrainersParams(emptyList(), ChangeTrainersParentScreen.SCHEDULE),
            GetTrainers(GetTrainersUseCaseImpl(activities), GetTrainersFromSelectedClubsUseCaseImpl(schedule)),
            Analytics
        )
        waitFor { (trainersModel.state as ChangeTrainersState).trainers.isNotEmpty() }
        val loaded = (trainersModel.state as ChangeTrainersState)
        // Loading must be over once trainers have arrived.
        assertEquals(false, loaded.isLoading)
        val wanted = loaded.trainers.first().name
        // Searching for a full name must keep at least the trainer it came from.
        trainersModel.updateState<ChangeTrainersState> { it.copy(searchValue = wanted) }
        trainersModel.applySearchFilter()
        val filtered = (trainersModel.state as ChangeTrainersState).filteredTrainers
        assertTrue(filtered.isNotEmpty())
        // Matching ignores spaces and case: a search of "ab c" matches a name "Abc d", because
        // both sides become "abc" within "Abcd".
        assertTrue(filtered.all { it.name.replace(" ", "").contains(wanted.replace(" ", ""), ignoreCase = true) })

        // Apply hands the chosen services and trainers back as one event each.
        servicesModel.handleChooseServicesClick()
        // runBlocking waits for the first value from the services bus, which
        // handleChooseServicesClick must already have emitted.
        val chosenServices = kotlinx.coroutines.runBlocking { servicesModel.eventBus.observeState().first() }
        // The event type is checked by simple name and its content through toString, so the chosen
        // uid must appear in the event's text.
        assertEquals("SelectedServicesChanged", chosenServices::class.simpleName)
        assertTrue(chosenServices.toString().contains(firstService.uid.value))
        // erase must restore the full loaded list as filteredTrainers.
        trainersModel.erase()
        assertEquals(loaded.trainers, trainersModel.state.filteredTrainers)
        // Marks only the trainer at index 0 as selected before applying.
        trainersModel.updateState { it.copy(trainers = it.trainers.mapIndexed { i, t -> t.copy(isSelected = i == 0) }) }
        trainersModel.applyChanges()
        val chosenTrainers = kotlinx.coroutines.runBlocking { trainersModel.eventBus.observeState().first() }
        assertEquals("SelectedTrainersChanged", chosenTrainers::class.simpleName)
        // The applied event's text must contain the uid of the trainer marked above.
        assertTrue(chosenTrainers.toString().contains(loaded.trainers.first().uid))
    }
}

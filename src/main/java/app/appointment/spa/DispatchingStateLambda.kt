/*
 * Runs one of sixteen bodies for a single untyped argument, with kind picking the body and
 * selectedId holding the object that body works on, such as a view model, fragment, adapter or
 * plain value. Each body casts input and selectedId to the types it expects, so a mismatched pair
 * fails with ClassCastException when invoked. Kinds 4, 11 and 13 return an updated state copy, and
 * kinds 3 and 5 return a computed value. The other bodies act through side effects and return
 * Unit. Kinds 0 to 14 are matched exactly, and any other value falls to the last body.
 */
package app.appointment.spa

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import account.presentation.AccountState
import app.appmain.UpdateManager
import app.common.StoryMapper
import app.hilt.contacts.ContactsStateUpdater
import app.inbody2.InBodyHistoryFragment
import app.mapping2.toUserActivityBallUi
import app.mapping2.toUserActivityHintUi
import app.profile.ProfileState
import app.resources3.DrawableIds
import app.resources3.StringIds
import home.FilterErrorsStateUpdater
import home.HomeScreenState
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.epochMillisToDate
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsEvent
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CityDataUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CountryCodeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import useractivity.statistics.UserActivityCurrentObjectiveUi
import useractivity.statistics.UserActivityStatisticsState
import useractivity3.UserActivityBallWithStats
import rustore.AppException
import java.io.IOException

// Several single-argument lambdas share this class; [kind] selects which body runs.
internal class DispatchingStateLambda(private val kind: Int, private val selectedId: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val exception = input as Throwable?
                val viewModel = selectedId as AppointmentSpaServicesViewModel
                // Services reload only when there is no error and a club is already selected. An
                // error, or a missing club, only clears the loading flag through
                // ClearErrorStateUpdate.
                if (exception == null && viewModel.state.selectedClub != null) {
                    viewModel.loadServices()
                } else {
                    viewModel.updateState(ClearErrorStateUpdate)
                }
                Unit
            }
            1 -> {
                // Only the append state is passed on, so the adapter follows the loading of later
                // pages and ignores refresh and prepend.
                val combinedLoadStates = input as CombinedLoadStates
                val adapter = selectedId as LoadStateAdapter<*>
                // The setter inserts, removes or refreshes the footer item when the state changes
                adapter.loadState = combinedLoadStates.append
                Unit
            }
            2 -> {
                val selectedItem = input as PhoneCodeData
                val outerFragment = selectedId as ContactsFragment
                val viewModel = outerFragment.viewModel
                val selectedPhoneCode = selectedItem.code
                val cityName = selectedItem.cityName

                val countryCodes2 = StoryMapper.getPhoneCodes()
                // first throws NoSuchElementException when no entry matches, so the picked code
                // must be present in the list returned by StoryMapper.getPhoneCodes.
                val matchedPhoneCode = countryCodes2.first { it.code == selectedPhoneCode }

                // The code and city name come from the picked item, but the mask comes from the
                // matched list entry. For example, picking an item whose code is X takes the mask
                // of the list entry with code X.
                val selectedCountryCodeUi = CountryCodeUi(selectedPhoneCode, matchedPhoneCode.mask, cityName)

                val cityDataUi = CityDataUi(
                    cityId = 0,
                    cityName = "",
                    countryCode = selectedCountryCodeUi
                )

                // The flag passed to ContactsStateUpdater is true when the current city's country
                // code equals the picked code, and false otherwise.
                val cityCountryCodeUi = viewModel.state.selectedCityData.countryCode
                val isDifferentCity = cityCountryCodeUi.code == selectedPhoneCode

                viewModel.updateState(
                    ContactsStateUpdater(cityDataUi, isDifferentCity)
                )

                val event = ContactsEvent.SetCountryCodeEvent(selectedPhoneCode)
                viewModel.eventBus.o(event)
                Unit
            }
            3 -> {
                val fqName = input as w9.c_2
                val classResolver = selectedId as J9.a_2

                classResolver as W8.u_2
                // When the lookup by fqName returns null, the build and the h1 call are both
                // skipped, and the branch returns null.
                val fileBasedKotlinClass = classResolver.b.c(fqName)
                val classDescriptor =
                    fileBasedKotlinClass?.let { binaryClass ->
                        K9.c_2.a_2.a(
                            fqName,
                            classResolver.a,
                            classResolver.c,
                            binaryClass,
                        )
                    }
                // h1 runs with classResolver.d before the built object is returned, and only when
                // an object was built.
                classDescriptor?.h1(classResolver.d)
                classDescriptor
            }
            4 -> {
                val state = input as ProfileState
                // A null selectedId sets phoneNumber to null.
                state.copy(phoneNumber = selectedId as String?)
            }
            5 -> {
                val range = input as N8.e_2
                Z9.n_2.A0(selectedId as CharSequence, range)
            }
            6 -> {
                val selection = input as androidx.core.util.Pair<*, *>
                // Both ends are read as Number, so any numeric boxing works, and they are
                // converted in UTC. A null end makes the cast throw. For example, values of 0 and
                // 86,400,000 give two dates exactly one day apart.
                val start = epochMillisToDate((selection.first as Number).toLong(), DateTimeFormattingUtils.UTC)
                val end = epochMillisToDate((selection.second as Number).toLong(), DateTimeFormattingUtils.UTC)
                val dateRange = Pair(start, end)
                (selectedId as UserActivityHistoryFragment).viewModel.setDateRange(dateRange)
                Unit
            }
            7 -> {
                val config = input as e7.c_2.a_2
                val view = selectedId as b7.e_2
                config.d = view
                config.c = null
                config.e = true
                config.f = true
                Unit
            }
            8 -> {
                val exception = input as Throwable?
                if (exception != null) {
                    val stateFlow = (selectedId as f0.q_2).h
                    val finalState = f0.j_2<Any>(exception)
                    stateFlow.k(null, finalState)
                }
                val lock = f0.q_2.l
                val store = selectedId as f0.q_2
                // The removal holds f0.q_2.l, which serializes it with other code locking the same
                // object. The key is the absolute path of store.d().
                synchronized(lock) {
                    f0.q_2.k.remove(store.d().absolutePath)
                }
                Unit
            }
            9 -> {
                val result = input as Boolean
                // A false result leaves the list untouched. A true result reloads it with the
                // arguments false and true.
                if (result) {
                    val fragment = selectedId as InBodyHistoryFragment
                    fragment.viewModel.loadInBodyList(false, true)
                    Unit
                } else Unit
            }
            10 -> {
                val result = input as Boolean
                if (result) {
                    val fragment = selectedId as HomeFragment
                    val messageRes = StringIds.documents_signed
                    val message = fragment.getString(messageRes)
                    fragment.showIconMessage(DrawableIds.ic_check_appointment, message)
                    val adapter = fragment.bannersAdapter
                    adapter.expanded = false
                    val viewModel = fragment.viewModel
                    // The filtering update is requested before the banners are read back, so
                    // setBanners gets the state as it stands after that request.
                    // notifyDataSetChanged then redraws every row, which shows both the new list
                    // and the collapsed flag.
                    viewModel.updateState(FilterErrorsStateUpdater(viewModel))
                    adapter.setBanners(((viewModel.state as HomeScreenState).banners))
                    adapter.notifyDataSetChanged()
                    Unit
                } else Unit
            }
            11 -> {
                val statistics = input as UserActivityStatisticsState
                val userActivityStatisticsWithHintDto = selectedId as UserActivityBallWithStats
                // The ball is always mapped. Hint and current objective become null when absent,
                // which overwrites any earlier values in the copied state.
                val userActivityBallUi = toUserActivityBallUi(userActivityStatisticsWithHintDto.userActivityBall)
                val userActivityHintUi = userActivityStatisticsWithHintDto.hint?.let(::toUserActivityHintUi)
                val currentObjective = userActivityStatisticsWithHintDto.currentObjective?.let { domain ->
                    UserActivityCurrentObjectiveUi(
                        uid = domain.uid,
                        name = domain.name,
                        color = domain.color,
                        activitiesCount = domain.activitiesCount
                    )
                }
                // userActivityHistoryCount takes activitiesCount from the combined input, not from
                // the current objective.
                statistics.copy(
                    userActivityBall = userActivityBallUi,
                    userActivityHint = userActivityHintUi,
                    userActivityHistoryCount = userActivityStatisticsWithHintDto.activitiesCount,
                    userCurrentObjective = currentObjective
                )
            }
            12 -> {
                val exception = input as AppException
                StoryMapper.handleError(selectedId as ba.h_2, exception)
                Unit
            }
            13 -> {
                val state = input as AccountState
                // A null selectedId clears lannoVel.
                state.copy(lannoVel = selectedId as LannoVelUi?)
            }
            14 -> {
                val mainActivity = selectedId as MainActivity
                val updateProvider = mainActivity.updateManager
                // The manager may be null, and release is called only when one is present.
                val updateManager = updateProvider.updateManager.value as UpdateManager?
                updateManager?.release()
                Unit
            }
            else -> {
                // Every kind outside 0 to 14 lands here. The input must be an IOException, or the
                // cast throws before k is set.
                val exception = input as IOException
                val bytes = va.b_2.a
                val cache = selectedId as wa.e_2
                cache.k = true
                Unit
            }
        }
    }

}

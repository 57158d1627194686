/*
 * Runs one of several no-argument actions chosen by an integer tag, and each action casts the
 * single stored argument to the type it expects. Tag 0 starts profile deletion on a fragment's
 * view model and turns the delete flow's results into loading changes and bus events. Tag 2
 * refreshes a view model, tag 3 toggles a calendar layout and tag 4 checks a file's extension. Tag
 * 1 and any other value return a cast list or a list of peer certificates. Branches that only act
 * return Unit, so every call yields a value.
 */
package app.profile.basicdata

import android.view.View
import androidx.lifecycle.viewModelScope
import java.io.File
import java.security.cert.X509Certificate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.error.IoFailureException
import app.profile.basicdata.model.NetworkErrorEvent
import app.profile.basicdata.model.ProfileDeletedEvent
import app.profile.basicdata.model.UnknownErrorEvent
import network.TlsConnection
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment

// Several small lambdas compiled into one class; [tag] selects which one runs.
class DispatchLambda(
    private val tag: Int,
    private val arg: Any?,
) : () -> Any? {
    /**
     * Each branch throws ClassCastException if arg does not match the type its tag expects, so a
     * tag must always be paired with the right argument.
     */
    override fun invoke(): Any? {
        // Any tag outside 0 to 4 falls through to the last branch. That branch needs a non-null
        // handshake, because the !! throws NullPointerException otherwise, and it casts every peer
        // certificate to X509Certificate.
        return when (tag) {
            0 -> {
                val fragment = arg as ProfileBasicDataFragment
                fragment.analyticsSender.navigate("ConfirmDeleteProfile")
                val viewModel = fragment.viewModel
                // The deletion runs in the view model's scope, so it continues after invoke
                // returns and stops when that view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.deleteUseCase.invoke(Unit)
                        .onStart {
                            // Loading is set before the first result is emitted.
                            viewModel.updateState {
                                copy(isLoading = true)
                            }
                        }
                        .catch {
                            // An exception thrown by the flow itself only clears loading and posts
                            // no event. Failures wrapped in a result are handled in collect
                            // instead.
                            viewModel.updateState {
                                copy(isLoading = false)
                            }
                        }
                        .collect { result ->
                            result.onSuccess {
                                // On success loading is left set, and the deleted event is the
                                // only signal.
                                viewModel.eventBus.post(ProfileDeletedEvent)
                            }
                            result.onFailure {
                                viewModel.updateState {
                                    copy(isLoading = false)
                                }
                                // An IoFailureException is posted as a network error, and any
                                // other failure as an unknown error.
                                when (it) {
                                    is IoFailureException -> {
                                        viewModel.eventBus.post(NetworkErrorEvent)
                                    }
                                    else -> {
                                        viewModel.eventBus.post(UnknownErrorEvent)
                                    }
                                }
                            }
                        }
                }
                Unit
            }
            1 -> arg as List<*>
            2 -> {
                (arg as LorneToFragment).statefulViewModel.refresh()
                Unit
            }
            3 -> {
                // Switches between the month calendar and the years grid
                val binding = arg as FragmentUserActivityHistoryBinding
                with(binding) {
                    // Only the calendar's visibility is read. INVISIBLE means the years grid is
                    // showing, so this branch restores the month view. Any other value, VISIBLE or
                    // GONE, switches to the grid.
                    if (calendarView.visibility == View.INVISIBLE) {
                        calendarYears.grid.visibility = View.GONE
                        calendarView.visibility = View.VISIBLE
                        calendarView.isEnabled = true
                        calendarArrowRight.visibility = View.VISIBLE
                        calendarArrowLeft.visibility = View.VISIBLE
                        titlesContainer.visibility = View.VISIBLE
                    } else {
                        calendarYears.grid.visibility = View.VISIBLE
                        // INVISIBLE, rather than GONE, is the marker that the check above reads on
                        // the next call.
                        calendarView.visibility = View.INVISIBLE
                        calendarView.isEnabled = false
                        calendarArrowRight.visibility = View.GONE
                        calendarArrowLeft.visibility = View.GONE
                        titlesContainer.visibility = View.GONE
                    }
                }
                Unit
            }
            4 -> {
                // The argument is a file supplier, and it is called once per invocation.
                val file = (arg as () -> File)()
                val extension = file.extension

                // check throws IllegalStateException with this message when the extension differs.
                // For example, "a.json" has extension "json" and fails, while "a.preferences_pb"
                // passes and is returned.
                check(extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences" +
                            " file: preferences_pb"
                }
                file
            }
            else -> {
                (arg as TlsConnection).handshake!!.peerCertificates.map { it as X509Certificate }
            }
        }
    }
}

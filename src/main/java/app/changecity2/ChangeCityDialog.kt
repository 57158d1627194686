/*
 * Dialog listing cities to pick from. Its state store shows the progress bar while isLoading is
 * true and feeds the cities list to the adapter. A tapped city is posted as a ChangeCityEvent on
 * the view model's event bus. handleEvent passes that city to the CityChangeListener found at
 * attach and closes the dialog. The city passed in the arguments is marked as selected, and the
 * view model comes from the injected provider through ViewModelFactory.
 */
package app.changecity2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.clubs.schedule.BundleArgumentsKt.getSelectedCityData
import app.ui.extensions.findParentOrActivity
import dialogs.handleCommonEvent as handleBaseEvent
import events.UiEvent
import javax.inject.Provider
import ru.galvofen.lifestyle.databinding.FragmentChangeCityBinding
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import state.StateHolder as StateStore

class ChangeCityDialog :
    StatefulBaseFragment<FragmentChangeCityBinding, ChangeCityState, ChangeCityViewModel>() {
    /**
     * Must be set before viewModel is first read, because the factory calls get() on it.
     */
    lateinit var viewModelProvider: Provider<ChangeCityViewModel>

    private var listener: CityChangeListener? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on a single thread.
     */
    private val viewModel: ChangeCityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider only calls the factory when this fragment has no ChangeCityViewModel
        // stored yet, and otherwise returns the stored one.
        ViewModelProvider(this, ViewModelFactory(this))
            .get(ChangeCityViewModel::class.java)
    }

    override fun getStatefulViewModel(): ChangeCityViewModel {
        return viewModel
    }

    override fun getStateStore(): StateStore<ChangeCityState> {
        return state
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChangeCityBinding.inflate(inflater, container, false)

    private val state:
            StateStore<ChangeCityState> =
        StateStore.Builder<ChangeCityState>().apply {
            bind(ChangeCityState::isLoading) {
                with(binding as FragmentChangeCityBinding) {
                    // GONE also frees the bar's space in the layout when nothing is loading.
                    progressBar.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            bind(ChangeCityState::cities) {
                citiesAdapter.submitList(it)
            }
        }.build()

    override fun setupBinding(viewBinding: FragmentChangeCityBinding) {
        with(viewBinding) {
            toolbar.setNavigationOnClickListener { dismiss() }
            citiesRecyclerView.adapter = citiesAdapter
        }
    }

    /**
     * Taps are not sent to the listener directly; they go out as a ChangeCityEvent, which
     * handleEvent handles.
     */
    private val citiesAdapter =
        CitiesAdapter(onCityClick = { changedCity ->
            viewModel.eventBus.post(
                ChangeCityEvent(changedCity)
            )
        })

    override fun handleEvent(event: UiEvent) = when (event) {
        is ChangeCityEvent -> {
            // If no parent or activity implements CityChangeListener, the dialog still closes
            // without reporting the city.
            listener?.onCityChanged(event.changedCity)
            dismiss()
        }
        else -> handleBaseEvent(this, event, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = findParentOrActivity(CityChangeListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val selectedCity: ChangeCityDataUi? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSelectedCityData(bundle) as ChangeCityDataUi?
                } else {
                    bundle.getParcelable<Parcelable>("selectedCityKey") as? ChangeCityDataUi
                }
            selectedCity?.let {
                // setSelectedCity does not redraw rows, so the mark only shows on rows bound after
                // this call.
                citiesAdapter.setSelectedCity(it)
            }
        }
    }

    /**
     * Closing the dialog makes the view model load the cities again.
     */
    override fun onDismissed() {
        viewModel.loadCities()
    }
}

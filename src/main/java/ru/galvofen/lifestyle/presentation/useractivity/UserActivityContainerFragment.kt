/*
 * Hosts a nested navigation container for the user activity screens and sends it back to the
 * statistics screen on request. After the view is inflated from its binding, onViewCreated looks
 * up the child NavHostFragment and stores its controller. It hands that controller to
 * attachNavController with the statistics destination, then subscribes to view model events. The
 * controller must be assigned before observing, because onEvent reads the lateinit field.
 */
package ru.galvofen.lifestyle.presentation.useractivity

import res.Ids
import res.Layouts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.redmadrobot.extensions.lifecycle.Event
import di.InstanceProvider
import events.ReturnToStatistics
import extensions.attachNavController
import extensions.observe
import feature.BaseFragment
import feature.UserActivityViewModel
import feature.UserActivityViewModelFactory
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentUserActivityContainerBinding

class UserActivityContainerFragment : BaseFragment(Layouts.fragment_user_activity_container) {

    lateinit var navController: NavHostController

    @Inject
    lateinit var viewModelProvider: InstanceProvider<UserActivityViewModel>

    /**
     * Created on first access and scoped to this fragment; the lazy is unsynchronized.
     */
    private val viewModel: UserActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, UserActivityViewModelFactory(this)).get(UserActivityViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUserActivityContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if navContainer holds anything other than a NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(Ids.navContainer) as NavHostFragment
        navController = navHostFragment.navController

        attachNavController(
            navController,
            Ids.userActivityStatisticsFragment
        )

        observe(viewModel.events.asLiveData(), ::onEvent)
    }

    private fun onEvent(event: Event) {
        when (event) {
            ReturnToStatistics -> {
                // Pops down to the statistics screen and keeps it, because inclusive is false; it
                // does nothing if that screen is not on the back stack.
                navController.popBackStack(Ids.userActivityStatisticsFragment, false)
            }
            else -> {}
        }

    }
}

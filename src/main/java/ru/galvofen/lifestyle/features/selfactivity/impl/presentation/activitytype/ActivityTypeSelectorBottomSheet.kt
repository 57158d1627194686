/*
 * Shows a bottom sheet in which every UserSelfActivityTypeUi value appears as a chip. The chip
 * whose id equals the navigation argument activityTypeId is built with enabled = true, and the
 * others with false. When a chip is tapped, its id is wrapped in an
 * ActivityTypeSelectorBottomSheetResult and sent through AppEventSource, and then the router
 * navigates back. The injected router, appEvents and analyticsSender are lateinit, so they must be
 * set before onViewCreated or analytics reads them.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding as LayoutBinding
import account.data.AccountInfo
import app.ui.binding.BottomSheetActivityTypeSelectorBinding
import app.events5.AppEventSource
import javax.inject.Inject
import navigation.ActivityTypeSelectorBottomSheetRouter
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.view.UserSelfActivityTypeChipsView
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import app.activitytype.ActivityTypeSelectorBottomSheetArgs
import app.activitytype.HiltActivityTypeSelectorBottomSheetBase
import selection.ActivityTypeSelectorBottomSheetResult

class ActivityTypeSelectorBottomSheet : HiltActivityTypeSelectorBottomSheetBase<LayoutBinding>() {

    companion object {

        /**
         * Turns each entry into an AccountInfo, with the title resource in priority and the icon
         * resource in amount, and asks the predicate for each id. For example, with activityTypeId
         * "run", only entries whose id is "run" get enabled = true.
         */
        private fun bindChips(
            view: UserSelfActivityTypeChipsView,
            list: Array<UserSelfActivityTypeUi>,
            isEnabled: (String) -> Boolean
        ) {
            view.setChips(
                list.map {
                    AccountInfo(
                        priority = it.titleRes,
                        amount = it.iconRes,
                        id = it.id,
                        enabled = isEnabled(it.id)
                    )
                }
            )
        }
    }

    val screenTag: String = "ActivityTypeSelectorBottomSheet"

    override fun getDialogTag(): String = screenTag

    /**
     * navArgs reads the fragment's arguments lazily, on first access, so the arguments must be set
     * before onViewCreated runs.
     */
    private val argsViewModelLazy by navArgs<ActivityTypeSelectorBottomSheetArgs>()

    @Inject
    lateinit var router: ActivityTypeSelectorBottomSheetRouter

    @Inject
    lateinit var appEvents: AppEventSource

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Delegates to the lateinit analyticsSender, so it throws if read before injection.
     */
    override val analytics: NavigationRouter get() = provideAnalyticsSender()

    fun provideAnalyticsSender(): NavigationRouter {
        return analyticsSender
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBinding {
        // attachToRoot is false, so the returned view is not added to container here.
        return BottomSheetActivityTypeSelectorBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chip list always covers all enum values, in declaration order.
        bindChips(
            (binding as BottomSheetActivityTypeSelectorBinding).activityTypesChips,
            UserSelfActivityTypeUi.values()
        ) { it == argsViewModelLazy.activityTypeId }

        (binding as BottomSheetActivityTypeSelectorBinding).activityTypesChips.setListener {
            // The result is sent before performBack, so it is published while this sheet is still
            // on the back stack.
            val idString: String = it
            appEvents.send(ActivityTypeSelectorBottomSheetResult(idString))
            router.performBack()
        }
    }
}

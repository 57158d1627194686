/*
 * Lets the user choose an install store: each of the three buttons maps to an InstallSource,
 * publishes a ForceUpdateStoreSelectedEvent with it, then pops this sheet off the back stack. Both
 * injected fields are lateinit, so they must be injected before onViewCreated or the analytics
 * getter first reads them.
 */
package ru.galvofen.lifestyle.features.forceupdate.impl.presentation.storeselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.events5.AppEventSource
import app.hilt.storeselector.HiltStoreSelectorBottomSheetBase
import app.ui.extensions.setDebouncedClickListener
import app.binding.BottomSheetStoreSelectorBinding
import events3.ForceUpdateStoreSelectedEvent
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.core.common.config.InstallSource

/**
 * StoreSelectorBottomSheet — bottom sheet for selecting a target installation store.
 * 
 * Contains 3 buttons: AppGallery, RuStore, Google Play.
 * 
 * After selection, sends ForceUpdateStoreSelectedEvent and closes.
 */
class StoreSelectorBottomSheet : HiltStoreSelectorBottomSheetBase<ViewBinding>() {

    @Inject
    lateinit var appEvents: AppEventSource

    @Inject
    lateinit var analyticsSender: NavigationRouter

    val screenName = "StoreSelectorBottomSheet"

    override fun getDialogTag(): String = screenName

    /**
     * This is a getter, so it reads the lateinit field on every access, and reading it before
     * injection throws.
     */
    override val analytics: NavigationRouter get() = analyticsSender

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = BottomSheetStoreSelectorBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds only because inflateBinding returns a BottomSheetStoreSelectorBinding, so
        // changing the layout there without changing it here throws ClassCastException.
        val view = requireBinding() as BottomSheetStoreSelectorBinding

        view.appGalleryButton.setDebouncedClickListener {
            selectStore(InstallSource.HUAWEI_APP_GALLERY)
        }

        view.ruStoreButton.setDebouncedClickListener {
            selectStore(InstallSource.RU_STORE)
        }

        view.googlePlayButton.setDebouncedClickListener {
            selectStore(InstallSource.GOOGLE_PLAY)
        }
    }

    private fun selectStore(source: InstallSource) {
        // The event is sent while the sheet is still shown. findNavController then throws
        // IllegalStateException unless this fragment sits inside a NavHostFragment.
        appEvents.send(ForceUpdateStoreSelectedEvent(source))
        NavHostFragment.findNavController(this).popBackStack()
    }
}

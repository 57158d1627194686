/*
 * Shows a bottom sheet listing broadcast sources taken from navigation arguments and handles the
 * user's pick. The base class receives the analytics sender, screen name and inflated binding from
 * the overrides. onViewCreated attaches the adapter, fills it from the args and subscribes to the
 * view model's event stream. A pick is tracked, then either opens the source's installed app or
 * falls back to opening the URL.
 */
package ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser

import analytics.AnalyticsSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.navigation3.ContextHolder as InstalledAppChecker
import chooser.BaseChooserBottomSheet
import broadcast.chooser.BroadcastChooserViewModel
import broadcast.chooser.BroadcastChooserViewModelFactory
import broadcast.chooser.OnlineBroadcastChooserBottomSheetArgs as ChooserBottomSheetArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.broadcast.BottomSheetBroadcastChooserBinding
import javax.inject.Provider
import extensions.observe
import javax.inject.Inject
import events5.OpenAppEvent
import online.obrotix.OnlineBroadcastAdapter
import app.common.params.NamedParams as AnalyticsEvent

@AndroidEntryPoint
class OnlineBroadcastChooserBottomSheet : BaseChooserBottomSheet() {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelProvider: Provider<BroadcastChooserViewModel>

    override fun provideAnalyticsSender(): AnalyticsSender {
        return analyticsSender
    }

    override fun provideScreenName(): String {
        return OnlineBroadcastChooserBottomSheet::class.java.simpleName
    }

    override fun createViewBinding(inflater: LayoutInflater, root: ViewGroup?): ViewBinding {
        return BottomSheetBroadcastChooserBinding.inflate(inflater, root, false)
    }

    private val argsLazy by navArgs<ChooserBottomSheetArgs>()

    /**
     * NONE skips synchronization, so this must only be read on the main thread, where both
     * onViewCreated and adapter clicks run.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, BroadcastChooserViewModelFactory(this)).get(BroadcastChooserViewModel::class.java)
    }

    /**
     * Clicks can only arrive after onViewCreated, which has already initialized the lazy view
     * model through observe.
     */
    private val adapter = OnlineBroadcastAdapter { item ->
        val viewModel = viewModelLazy.value
        val broadcastSourceType = item.type
        // For example, VK is tracked as "vk" and BROWSER as "browser".
        val streamType = broadcastSourceType.name.lowercase()
        viewModel.analyticsTracker.track(
            AnalyticsEvent("OnlineStreamSelected", mapOf("online_stream_type" to streamType))
        )
        val packageName = broadcastSourceType.packageName
        // Если приложение источника установлено, ссылка открывается в нём
        val isAppInstalled = packageName != null && try {
            viewModel.appChecker.context.packageManager.getPackageInfo(packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // When the app is installed, an app-open event carries the URL and the sheet closes;
        // otherwise the view model opens the URL itself.
        if (isAppInstalled) {
            viewModel.sendEvent(OpenAppEvent(item.url))
            viewModel.close(false)
        } else {
            viewModel.openUrl(item.url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as BottomSheetBroadcastChooserBinding).broadcasts.adapter = adapter
        // The item list is replaced in one step, so the whole list is refreshed rather than
        // individual rows.
        adapter.items = argsLazy.params.items
        adapter.notifyDataSetChanged()

        // Events from the view model, including the OpenAppEvent sent on a pick, are passed to
        // onEvent.
        observe(viewModelLazy.value.events.stream(), ::onEvent)
    }
}

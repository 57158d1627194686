/*
 * Sheets built on this base supply an analytics sender, a screen name and their own binding, and
 * the base wires these into the dialog. The screen name serves both as the dialog tag and as the
 * tracked screen. The binding from createViewBinding is what inflateBinding returns.
 * FragmentInjection provides the Hilt component, wraps the default view model factory and is
 * triggered from both onAttach overloads.
 */
package chooser

import analytics.AnalyticsSender
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.BaseBottomSheetDialog
import events.UiEvent
import ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser.OnlineBroadcastChooserBottomSheet

/**
 * Hilt base of the chooser sheets: injects the sheet once on attach, inflates the binding the sheet
 * creates, reports the sheet's screen name when its view is shown, and hands the view model's
 * events to the common sheet handling.
 */
abstract class BaseChooserBottomSheet : BaseBottomSheetDialog<ViewBinding>(), GeneratedComponentManager<Any> {

    /**
     * The lambda casts the component to OnlineBroadcastChooserInjector and passes this sheet as
     * OnlineBroadcastChooserBottomSheet, so it injects that sheet type.
     */
    private val injection = FragmentInjection(this) { (it as OnlineBroadcastChooserInjector).inject(this as OnlineBroadcastChooserBottomSheet) }

    abstract fun provideAnalyticsSender(): AnalyticsSender

    abstract fun provideScreenName(): String

    abstract fun createViewBinding(inflater: LayoutInflater, root: ViewGroup?): ViewBinding

    override val analytics: NavigationRouter get() = provideAnalyticsSender()

    override fun getDialogTag(): String = provideScreenName()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createViewBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same provideScreenName value is also the dialog tag returned by getDialogTag.
        provideAnalyticsSender().trackScreen(provideScreenName())
    }

    fun onEvent(event: UiEvent) {
        handleEvent(event)
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * The framework's default factory is handed to FragmentInjection, which returns the factory
     * actually used.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so the fragment is already attached to its host
        // when members are written.
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The older Activity overload injects too, just as the Context one does.
        injection.inject()
    }
}

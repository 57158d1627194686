/*
 * Adapts permission results, deferred component registration, guarded sections and player listener
 * dispatch to the object in owner. Each method casts owner to the single type it expects. There is
 * no kind switch, so an instance is usable only for the callback whose type matches its owner.
 */
package app.callbacks

import android.content.SharedPreferences
import android.util.Log

import androidx.fragment.app.Fragment

import actions.NavActionDirections
import activityresults.ActivityResultListener
import crashlyticsnative.CrashlyticsRolloutsListener
import deferred.DeferredComponent
import deferred.ValueProvider
import eventstore.StoreOperation
import fragmentext.FragmentNav
import media.PlayerApi
import mediacommon.ListenerRegistry
import membershipres.Ids
import resultcallbacks.ResultCallback
import rolloutsinterop.RemoteConfigInterop
import sync.Guard
import uiext.NavigationExt

import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

/**
 * Callback whose handling depends on the type of [owner].
 */
class CallbackHolder(@JvmField val owner: Any?) : ListenerRegistry.Event, ResultCallback, Guard.CriticalSection,
    DeferredComponent.Handler, ActivityResultListener {

  override fun onPermissionResult(result: Any?) {
    // Writes to a preferences file opened with mode 0 (private) that the contacts prompt was
    // shown, then navigates to the contacts screen. apply() saves the flag asynchronously, so
    // navigation does not wait for the write.
    val isGranted = result as Boolean
    val fragment: Fragment = owner as PromocodeSharingFormFragment
    val editor: SharedPreferences.Editor = fragment.requireContext()
      .getSharedPreferences("IS_READ_CONTACTS_PERMISSION_WAS_SHOWN", 0).edit()
    editor.putBoolean("permission_was_shown", true)
    editor.apply()
    NavigationExt.navigateSafely(FragmentNav.findNavController(fragment), NavActionDirections(Ids.toContactsFragment), null)
  }

  override fun onRegistered(provider: ValueProvider) {
    (provider.get() as RemoteConfigInterop).registerListener(owner as CrashlyticsRolloutsListener)
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
    }
  }

  override fun execute(): Any? {
    // The guarded section's value is whatever owner's perform() returns.
    return (owner as StoreOperation).perform()
  }

  override fun invoke(event: Any?) {
    val listener = event as PlayerApi.Listener
    val state = owner as PlaybackState
    val isLoading = state.isLoading
    // Forwards owner's current loading flag to the dispatched player listener.
    listener.onLoadingChanged(state.isLoading)
  }
}

/*
 * Puts several unrelated behaviours behind one class, where the constructor sets a kind code and
 * two untyped slots, payload and target, that each method casts to the type it needs. The execute
 * and invoke methods build flows from the kind. The onResult and createMarkerFile methods ignore
 * kind and read the slots directly. Before calling one of these methods, a caller must have set
 * payload and target to the types that method expects; otherwise the cast throws a
 * ClassCastException.
 */
package app.core

import android.util.Log
import app.auth.AuthDataSource
import callback.Callback
import collection.CompactMap
import crash.CrashFileStore
import domain.notification.ObserveUnreadCountExecute
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import linkedaccount.domain.LinkedAccountsFetchLambda
import notifications.NotificationsRemoteDataSourceImpl
import remoteconfig.RcServiceFactory
import flow.FlowUseCase

class FlowTaskHolder : FlowUseCase<Any?, Any?>, Callback {

  // Selects which of the combined behaviours this instance provides.
  val kind: Int
  /**
   * Second collaborator: onResult reads it as an optional predicate (null accepts every value),
   * and createMarkerFile reads it as a file name.
   */
  var payload: Any? = null
  val target: Any?

  constructor(component: MeasurementComponent?) {
    target = component
    kind = 0
  }

  constructor(rcServiceFactory: RcServiceFactory?) {
    // Kind 1 keeps the factory in payload and starts target as an empty HashMap wrapped for
    // synchronized access, so single calls on the map may come from several threads.
    target = Collections.synchronizedMap(HashMap<Any?, Any?>())
    payload = rcServiceFactory
    kind = 1
  }

  constructor() {
    target = CompactMap<Any?, Any?>()
    payload = AtomicReference<Any?>()
    kind = 4
  }

  constructor(remoteDataSource: NotificationsRemoteDataSourceImpl?, localDataSource: AuthDataSource) {
    target = localDataSource
    payload = remoteDataSource
    kind = 3
  }

  /**
   * Here the caller picks the kind, and payload and target are stored as given, with no check that
   * they suit that kind.
   */
  constructor(tag: Int, sessionLifecycleClient: Any?, autoDataCollectionEnabled: Any?) {
    this.payload = sessionLifecycleClient
    this.target = autoDataCollectionEnabled
    kind = tag
  }

  override fun execute(param: Any?): Flow<Any?> {
    // Only kind 2 streams linked accounts; kinds 0, 1, 3, 4 and any other value fall to the
    // unread-count block, and both branches require the parameter to be Unit.
    when (kind) {
      2 -> {
        param as Unit
        return flow(LinkedAccountsFetchLambda(this@FlowTaskHolder, null))
      }
      else -> {
        param as Unit
        return flow(ObserveUnreadCountExecute(this@FlowTaskHolder, null))
      }
    }
  }

  override fun invoke(param: Any?): Flow<Any?> {
    param as Unit
    // The Unit cast makes a wrong argument fail here, before the inherited invoke runs.
    return super.invoke(param)
  }

  // Resumes the waiting continuation unless the optional filter rejects the value.
  override fun onResult(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val filterPredicate = payload as ((Any?) -> Boolean)?
    val isValid = filterPredicate?.invoke(value) ?: true
    @Suppress("UNCHECKED_CAST")
    val continuation = target as CancellableContinuation<Any?>
    // An inactive continuation is left alone so it is never resumed twice, and a value the filter
    // rejects leaves it waiting for a later result.
    if (continuation.isActive && isValid) {
      continuation.resumeWith(Result.success(value))
    }
  }

  fun createMarkerFile() {
    val filePath = payload as String?
    try {
      val dataManager = target as CrashFileStore
      // createNewFile returns false without error when the file already exists; only IOException
      // is caught and logged, so other exceptions reach the caller.
      File(dataManager.rootDir, filePath).createNewFile()
    } catch (e: IOException) {
      Log.e("FirebaseCrashlytics", "Error creating marker: $filePath", e)
    }
  }
}

/*
 * Groups many small behaviours under one class: flow use cases, suspend use cases, session
 * settings read from manifest meta-data, connection callbacks, linked-account loading and
 * error-event logging. A kind code and one untyped payload decide which behaviour applies, and
 * each method casts payload to the collaborator it needs. The connection callbacks all take the
 * client's lock before changing its result or suspend flag, so they stay serialized with each
 * other.
 */
package app.core

import linkedaccount.LinkedAccount
import accountsapi.LinkedAccountsApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.ViewGroup
import app.auth.AuthDataSource
import clubs.ClubsFlowBlock
import clubs.ClubsQuery
import com.google.android.gms.common.ConnectionResult
import connection.CompositeClient
import connection.ConnectionListener
import flowext.firstValue
import java.util.LinkedHashSet
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.ProfileFlowBlock
import profilemodel.ProfileId
import ru.galvofen.lifestyle.data.net.linkedaccount.model.LinkedAccountDto
import ru.galvofen.lifestyle.data.net.linkedaccount.model.LinkedAccountsResponse
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import screenstate.ScreenState
import services.DirectionServicesFlowBlock
import sessions.SessionSettings
import stateinput.StateInput
import statesource.StateSource
import status.StatusFlowBlock
import flow.FlowUseCase
import usecase.SuspendUseCase

class SessionsRemoteSource : EventListener, FlowUseCase<Any?, Any?>, SessionSettings,
    SuspendUseCase<Any?, Any?>, ConnectionListener {

  // Selects which of the combined behaviours this instance provides.
  val kind: Int
  var payload: Any? = null

  constructor(kind: Int, payload: Any?) {
    this.kind = kind
    this.payload = payload
  }

  override fun execute(param: Any?): Flow<Any?> {
    // Kind 1 needs Unit, kind 9 needs EvdeTor and kind 10 needs ClubsQuery. Every other kind
    // expects a ProfileId and passes only its value on.
    when (kind) {
      1 -> {
        param as Unit
        return flow(StatusFlowBlock(this, null))
      }
      9 -> {
        val direction = param as EvdeTor
        return flow(DirectionServicesFlowBlock(this, direction, null))
      }
      10 -> {
        val query = param as ClubsQuery
        return flow(ClubsFlowBlock(this, query, null))
      }
      else -> {
        val profileId = (param as ProfileId).value
        return flow(ProfileFlowBlock(this, profileId, null))
      }
    }
  }

  override fun isDataCollectionEnabled(): Boolean? {
    val metadata = payload as Bundle
    // Each settings getter returns null when its key is absent, so callers can tell "not
    // configured" apart from false, zero or an empty value.
    return if (metadata.containsKey("firebase_sessions_enabled")) metadata.getBoolean("firebase_sessions_enabled") else null
  }

  override fun getSessionTimeout(): Duration? {
    val metadata = payload as Bundle
    return if (metadata.containsKey("firebase_sessions_sessions_restart_timeout"))
      // The stored number is read as seconds; for example, 1800 becomes a 30-minute Duration.
      metadata.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
    else null
  }

  override suspend fun perform(param: Any?): Any? {
    // Kind 5 returns the stored flag. Every other kind treats payload as a StateStore and writes
    // the input's key and value into a copy of the current state.
    when (kind) {
      5 -> {
        param as Unit?
        return readFlag()
      }
      else -> {
        val input = param as StateInput
        val store = payload as StateStore
        store.update(
            ScreenState.copyWith(
                StateStore.toState((store.source as StateSource).current()),
                null, input.key, input.value, null, 39))
        return Unit
      }
    }
  }

  /**
   * Suspend events alternate under the lock: the first call sets suspendPending and tells the
   * callbacks, and the next call clears it and goes through notifySuspended instead.
   */
  override fun onSuspended(cause: Int) {
    val client = payload as CompositeClient
    val lock = client.lock
    lock.lock()
    try {
      if (client.suspendPending) {
        client.suspendPending = false
        CompositeClient.notifySuspended(client, cause)
      } else {
        client.suspendPending = true
        client.callbacks.onConnectionSuspended(cause)
      }
    } finally {
      lock.unlock()
    }
  }

  override fun onConnected(connectionHint: Bundle?) {
    val client = payload as CompositeClient
    client.lock.lock()
    try {
      // The success result is stored before updateState runs, so the recomputed state sees this
      // connection as succeeded.
      client.connectionResult = ConnectionResult.RESULT_SUCCESS
      CompositeClient.updateState(client)
    } finally {
      client.lock.unlock()
    }
  }

  override suspend fun dispatch(param: Any?) {
    when (kind) {
      // Kind 5 has no dispatch and throws; every other kind requires a StateInput.
      5 -> throw NullPointerException()
      else -> super.dispatch(param as StateInput?)
    }
  }

  /**
   * Does nothing, because the settings are read from the Bundle captured at construction.
   */
  override suspend fun updateSettings() {
  }

  override fun getSamplingRate(): Double? {
    val metadata = payload as Bundle
    return if (metadata.containsKey("firebase_sessions_sampling_rate"))
      metadata.getDouble("firebase_sessions_sampling_rate") else null
  }

  override fun onFailed(result: ConnectionResult) {
    val client = payload as CompositeClient
    client.lock.lock()
    try {
      // The failure result replaces any earlier one before the state is recomputed.
      client.connectionResult = result
      CompositeClient.updateState(client)
    } finally {
      client.lock.unlock()
    }
  }

  override fun invoke(param: Any?): Flow<Any?> {
    when (kind) {
      1 -> {
        param as Unit
        return super.invoke(param)
      }
      9 -> {
        val direction = param as EvdeTor
        return super.invoke(direction)
      }
      10 -> return super.invoke(param as ClubsQuery?)
      else -> throw NullPointerException()
    }
  }

  suspend fun readFlag(): Boolean {
    val flagFlow = (payload as AuthDataSource).flagFlow()
    // Only the first value of the flow is read, and a null value counts as false.
    val value = firstValue(flagFlow) as Boolean?
    return value ?: false
  }

  suspend fun loadLinkedAccounts(): List<LinkedAccount> {
    val response = (payload as LinkedAccountsApi).getLinkedAccounts() as LinkedAccountsResponse
    @Suppress("UNCHECKED_CAST")
    val dtos = response.accounts as Iterable<LinkedAccountDto>
    // Missing text fields become empty strings and a missing amount becomes 0.0, while description
    // is passed through as it is, possibly null.
    return dtos.map { dto ->
      val id = dto.id ?: ""
      val title = dto.title ?: ""
      val subtitle = dto.subtitle ?: ""
      val amount = dto.amount ?: 0.0
      val label = dto.label ?: ""
      LinkedAccount(id, title, subtitle, dto.description, amount, label)
    }
  }

  override fun onEvent(appId: String?, name: String?, params: Bundle?) {
    val empty = TextUtils.isEmpty(appId)
    val logger = payload as EventLogger
    // This listener accepts only calls with an empty or null appId; any other appId throws.
    // Accepted calls log an "_err" event with the current time.
    if (!empty) {
      throw IllegalStateException("Unexpected call on client side")
    }
    logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
  }

  constructor(api: LinkedAccountsApi) {
    kind = 7
    payload = api
  }

  constructor(dataSource: AuthDataSource) {
    kind = 5
    payload = dataSource
  }

  constructor(context: Context) {
    kind = 3
    val metaData = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData
    // Null meta-data is replaced by an empty Bundle, so the settings getters return null instead
    // of throwing.
    payload = metaData ?: Bundle.EMPTY
  }

  constructor(group: ViewGroup) {
    kind = 6
    payload = group.overlay
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kind 13 gets a LinkedHashSet and kind 14 leaves payload null; every other kind gets a
    // SparseArray.
    when (kind) {
      13 -> payload = LinkedHashSet<Any?>()
      14 -> {
      }
      else -> payload = SparseArray<Any?>()
    }
  }
}

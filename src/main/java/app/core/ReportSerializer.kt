/*
 * Combines a flow use case, a JSON-to-string serializer, a network response forwarder and a
 * provider of an update listener registry in one class. Each behaviour reads the single payload
 * slot as its own type, so the constructor and kind decide which methods can be called without a
 * ClassCastException. The execute and invoke methods branch on kind in the same way, so a
 * parameter type accepted by one is accepted by the other.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import app.json.JsonEncoderConfig
import app.json.JsonStreamWriter
import appupdate.ContextProviderModule
import appupdate.UpdateListenerRegistry
import app.auth.AuthDataSource
import authflow.AuthFlowBlock
import booking.BookingFlowBlock
import booking.BookingParams
import java.io.IOException
import java.io.StringWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import playcore.PlayLogger
import playcore.ValueProvider
import pools.FixedPool
import servicemodel.ServiceFilter
import services.FilteredServicesFlowBlock
import flow.FlowUseCase

class ReportSerializer : NetworkCallback, FlowUseCase<Any?, Any?>, ValueProvider {

  // Selects which of the combined behaviours this instance provides.
  val kind: Int
  val payload: Any?

  constructor(kind: Int, payload: Any?) {
    this.kind = kind
    this.payload = payload
  }

  override fun execute(param: Any?): Flow<Any?> {
    // Kind 2 expects BookingParams and kind 4 expects a String. Every other kind, including 3 from
    // the no-argument constructor, expects a ServiceFilter.
    when (kind) {
      2 -> {
        val params = param as BookingParams
        return flow(BookingFlowBlock(this, params, null))
      }
      4 -> {
        val value = param as String
        return flow(AuthFlowBlock(this, value, null))
      }
      else -> {
        val filter = param as ServiceFilter
        return flow(FilteredServicesFlowBlock(this, filter, null))
      }
    }
  }

  fun serializeToString(obj: Any?): String {
    // The buffer is created outside the try, so text written before an IOException is still
    // returned.
    val writer = StringWriter()
    try {
      val config = payload as JsonEncoderConfig
      val jsonWriter = JsonStreamWriter(writer, config.objectEncoders,
          config.valueEncoders, config.defaultEncoder, config.serializeNulls)
      jsonWriter.writeValue(obj)
      // checkActive runs before the flush, so an unfinished writer state is reported before the
      // buffered text is pushed out to the StringWriter.
      jsonWriter.checkActive()
      jsonWriter.writer.flush()
    } catch (e: IOException) {
      // ignored; whatever was written so far is returned
    }
    return writer.toString()
  }

  override fun onResponse(appId: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
    (payload as MeasurementService).onNetworkResponse(appId, status, error, body, headers)
  }

  /**
   * Each call builds a new registry, and a missing context throws rather than returning null.
   */
  override fun get(): Any {
    val context = (payload as ContextProviderModule).contextSource.context as Context?
    if (context == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return UpdateListenerRegistry(PlayLogger("AppUpdateListenerRegistry"),
        IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context)
  }

  override fun invoke(param: Any?): Flow<Any?> {
    when (kind) {
      // The casts mirror execute, so an argument of the wrong type fails before the inherited
      // invoke runs.
      2 -> return super.invoke(param as BookingParams?)
      4 -> {
        val value = param as String
        return super.invoke(value)
      }
      else -> return super.invoke(param as ServiceFilter?)
    }
  }

  constructor(dataSource: AuthDataSource) {
    kind = 4
    payload = dataSource
  }

  constructor() {
    kind = 3
    // Kind 3 holds a pool with capacity 5. Because kind 3 is not matched in execute, it falls to
    // the ServiceFilter branch there.
    payload = FixedPool(5)
  }
}

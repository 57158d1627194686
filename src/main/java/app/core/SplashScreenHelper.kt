/*
 * Holds several unrelated behaviours: flow use cases, a Dolby Vision codec-string parser, splash
 * and post-splash theme handling, an app-bar insets listener, event forwarding and key checks for
 * paging loads. The constructor sets kind and one payload, and each method casts payload to its
 * own collaborator. The parser builds an instance of kind 5 whose payload is the codec string.
 * applySplashTheme reads the splash attributes and then calls applyPostSplashTheme to switch the
 * activity's theme.
 */
package app.core

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import clubs.ClubRequest
import clubs.ClubRequestFlowBlock
import com.google.android.material.appbar.AppBarLayout
import db.AppDao
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import media.ByteParser
import paging.LoadKind
import profile.ProfileSummaryFlowBlock
import search.SearchFlowBlock
import search.SearchQuery
import summary.SummaryFlowBlock
import flow.FlowUseCase

open class SplashScreenHelper : EventListener, OnApplyWindowInsetsListener, FlowUseCase<Any?, Any?> {

  // Selects which of the combined behaviours this instance provides.
  val kind: Int
  val payload: Any?

  constructor(kind: Int, payload: Any?) {
    this.kind = kind
    this.payload = payload
  }

  companion object {
    // Reads profile and level and builds a codecs string such as "dvhe.05.06".
    @JvmStatic
    fun parseDolbyVision(data: ByteParser): SplashScreenHelper? {
      // Worked example: after skipping 2 bytes, a first byte of 10 gives profile 10 shr 1 = 5 with
      // low bit 0, and a second byte of 48 gives level (48 shr 3) and 31 = 6. Profile 5 takes the
      // "dvhe" prefix, so the result is "dvhe.05.06".
      data.skip(2)
      val first = data.readUnsignedByte()
      val profile = first shr 1
      val level = ((data.readUnsignedByte() shr 3) and 0x1f) or ((first and 1) shl 5)
      val codecPrefix: String
      // Profiles 4, 5 and 7 map to "dvhe", 8 to "hev1" and 9 to "avc3"; any other profile returns
      // null.
      if (profile != 4 && profile != 5 && profile != 7) {
        if (profile == 8) {
          codecPrefix = "hev1"
        } else {
          if (profile != 9) {
            return null
          }
          codecPrefix = "avc3"
        }
      } else {
        codecPrefix = "dvhe"
      }
      val codecs = StringBuilder().append(codecPrefix).append(".0").append(profile)
          .append(if (level >= 10) "." else ".0").append(level).toString()
      return SplashScreenHelper(5, codecs)
    }
  }

  override fun execute(param: Any?): Flow<Any?> {
    // Kind 6 needs a ClubRequest and kinds 8 and 9 need Unit. Every other kind expects a
    // SearchQuery.
    when (kind) {
      6 -> {
        val request = param as ClubRequest
        return flow(ClubRequestFlowBlock(this, request, null))
      }
      8 -> {
        param as Unit
        return flow(ProfileSummaryFlowBlock(this, null))
      }
      9 -> {
        param as Unit
        return flow(SummaryFlowBlock(this, null))
      }
      else -> {
        val query = param as SearchQuery
        return flow(SearchFlowBlock(this, query, null))
      }
    }
  }

  fun applySplashTheme() {
    val typedValue = TypedValue()
    val theme = (payload as Activity).theme
    theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
    if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
      theme.getDrawable(typedValue.resourceId)
    }
    theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
    // The same TypedValue is reused for each lookup, so each resolveAttribute call overwrites the
    // previous result.
    applyPostSplashTheme(theme, typedValue)
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val appBar = payload as AppBarLayout
    // Insets are kept only when the app bar fits system windows, and the comparison below stops a
    // relayout when nothing changed.
    val newInsets: WindowInsetsCompat? = if (appBar.fitsSystemWindows) insets else null
    if (!Objects.equals(appBar.g, newInsets)) {
      appBar.g = newInsets
      appBar.setWillNotDraw(!(appBar.v != null && appBar.topInset > 0))
      appBar.requestLayout()
    }
    return insets
  }

  fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
      val resourceId = typedValue.resourceId
      // A resolved attribute with resource id 0 names no theme, so the current theme is kept.
      if (resourceId != 0) {
        (payload as Activity).setTheme(resourceId)
      }
    }
  }

  override fun invoke(param: Any?): Flow<Any?> {
    when (kind) {
      6 -> return super.invoke(param as ClubRequest?)
      8 -> {
        param as Unit
        return super.invoke(param)
      }
      9 -> {
        param as Unit
        return super.invoke(param)
      }
      else -> return super.invoke(param as SearchQuery?)
    }
  }

  override fun onEvent(appId: String?, name: String?, params: Bundle?) {
    val empty = TextUtils.isEmpty(appId)
    val service = payload as MeasurementService
    // With no appId, an error is logged only if the service has a host; otherwise the event is
    // dropped silently. A known appId posts a LogEventTask to the scheduler instead.
    if (empty) {
      val host = service.host
      if (host != null) {
        val log = host.log
        MeasurementHost.checkInitialized(log)
        log.errors.log(name, "AppId not known when logging event")
        return
      }
    } else {
      service.scheduler().post(LogEventTask(this, appId, name, params))
    }
  }

  constructor(dao: AppDao) {
    kind = 2
    payload = dao
  }

  constructor(activity: Activity) {
    kind = 4
    payload = activity
  }

  constructor(loadKind: LoadKind?, key: Any?) {
    kind = 1
    payload = key
    // REFRESH may start without a key, but any other load kind, or a null load kind, needs a
    // non-null key.
    if (loadKind != LoadKind.REFRESH && key == null) {
      throw IllegalArgumentException("Key must be non-null for prepend/append")
    }
  }
}

/*
 * Bundles unrelated jobs behind one type, chosen by kind. It builds flows for banners, club
 * details or a Unit-parameter use case, and reads a nested float map. It also saves and fetches
 * user objectives through WelbeLiaApi and loads a cached settings JSON file.
 */
package app.club

import android.util.Log
import objectives.welbelia.WelbeLiaData
import app.schedule.week.ClubIdRequest
import app.welbelia.WelbeLiaApi
import banner.home.GetBannersForHomeFlow
import banner.home.GetBannersParams
import domain.service.TorvaNoExecute
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.DtoMapper
import org.json.JSONObject
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaBody
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaRequestData
import java.io.Closeable
import java.io.File
import java.io.FileInputStream

/**
 * The kind value decides what target holds (2 a settings File, 3 a WelbeLiaApi, 5 a HashMap),
 * and each method casts target, throwing ClassCastException on the wrong kind.
 */
class WelbeLiaSource : FlowUseCase<Any, Any?> {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 2 points target at a settings JSON file under checkDefaultPermissionsUseCase.b. The
     * file does not have to exist yet.
     */
    constructor(checkDefaultPermissionsUseCase: h6.d_2) {
        this.kind = 2
        this.target = File(checkDefaultPermissionsUseCase.b, "com.crashlytics.settings.json")
    }

    constructor(api: WelbeLiaApi) {
        this.kind = 3
        this.target = api
    }

    /**
     * Kind 5 starts with an empty map, so any getFloatValue lookup on it returns NaN.
     */
    constructor() {
        this.kind = 5
        this.target = HashMap<Any?, Any?>()
    }

    override fun execute(param: Any): Flow<Any?> {
        // Only kinds 0 and 1 pick other branches. Kinds 2, 3 and 5 from the typed constructors all
        // fall to else and need a GetBannersParams, otherwise the cast throws.
        return when (this.kind) {
            0 -> createFlow(param as ClubIdRequest)
            1 -> createFlow(param as Unit)
            else -> createFlow(param as GetBannersParams)
        }
    }

    private fun createFlow(unused: Unit): Flow<Any?> {
        return flow { TorvaNoExecute(this@WelbeLiaSource)(this) }
    }

    private fun createFlow(bannersParams: GetBannersParams): Flow<Any?> {
        return flow { GetBannersForHomeFlow(this@WelbeLiaSource, bannersParams)(this) }
    }

    private fun createFlow(clubIdRequest: ClubIdRequest): Flow<Any?> {
        // The club id is read when the flow is built, not when it is collected.
        val clubId: String = clubIdRequest.clubId
        return flow { GetClubDetailsFlow(this@WelbeLiaSource, clubId)(this) }
    }

    // Looks up the first value stored under key and name; NaN when there is none
    @Suppress("UNCHECKED_CAST")
    fun getFloatValue(key: Any?, name: String?): Float {
        val keyFirstValueMap: HashMap<Any?, Any?> = this.target as HashMap<Any?, Any?>
        if (!keyFirstValueMap.containsKey(key)) {
            return Float.NaN
        }
        // Inner maps are keyed by name and hold FloatArray values. For example, {key: {name: [1.5,
        // 2.0]}} gives 1.5, while a null inner map, a missing name, a null array or an empty array
        // gives NaN.
        val firstValueMap: HashMap<Any?, Any?>? = keyFirstValueMap.get(key) as HashMap<Any?, Any?>?
        if (firstValueMap != null && firstValueMap.containsKey(name)) {
            val values: FloatArray = firstValueMap.get(name) as FloatArray? ?: return Float.NaN
            if (values.isNotEmpty()) {
                return values[0]
            }
        }
        return Float.NaN
    }

    suspend fun saveUserObjectives(list: List<WelbeLiaData>) {
        // Only id, name and isSelected are copied into each request item, in list order.
        val items = list.map { WelbeLiaRequestData(it.id, it.name, it.isSelected) }
        val welbeLiaBody = WelbeLiaBody(items)
        (this.target as WelbeLiaApi).updateUserObjectives(welbeLiaBody)
    }

    suspend fun fetchUserObjectives(): List<WelbeLiaData> {
        val objectives = (this.target as WelbeLiaApi).getUserObjectives().map { DtoMapper.mapToDomain(it) }
        return objectives
    }

    fun loadCachedSettings(): JSONObject? {
        val file: FileInputStream
        var closeable: Closeable? = null
        // Levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages appear only when the
        // tag allows that level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null as Throwable?)
        }

        // A target that is not a File, a failure opening the stream, or invalid JSON all reach the
        // catch, which logs and returns null instead of throwing.
        try {
            val settingsFile = this.target as File
            if (settingsFile.exists()) {
                file = FileInputStream(settingsFile)
                closeable = file
                val settings = JSONObject(c6.g_2.i(file))
                return settings
            }
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null as Throwable?)
            }
            return null as JSONObject?
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // closeable is still null here when the file is missing or the stream failed to open.
            c6.g_2.b(closeable, "Error while closing settings cache file.")
        }
    }
}

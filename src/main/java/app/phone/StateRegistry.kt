/*
 * One class whose role is chosen by `$type` and two untyped slots. With type 0, buildFlow sends a
 * phone request through the PhoneDataSourceImpl in the first slot, using the DeviceDao in the
 * second. With other types, buildFlow runs the FlowUseCase held in the first slot. The map methods
 * lock on the first slot and use the second as a GenerationalId-to-StateEntry map. With type 3,
 * equals, hashCode and toString treat the two slots as a pair.
 */
package app.phone

import app.device.DeviceDao
import app.device.DeviceEntity
import app.phone2.PhoneDataSourceImpl
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import settings.profile.UpdateProfileSettingsParams
import androidx.core.util.Pair as ObjectPair
import androidx.work.impl.StartStopToken as StateEntry
import androidx.work.impl.model.WorkGenerationalId as GenerationalId
import java.util.UUID

/**
 * Поведение зависит от `$type`: 0 — отправка номера телефона, 3 — пара значений,
 * иначе — обновление настроек профиля либо реестр [StateEntry] по [GenerationalId].
 */
class StateRegistry(private val `$type`: Int, private val `$refresh-lock`: Any?, private val `$refresh-KeyQueueMap`: Any?) : FlowUseCase<Any?, Any?> {
    /**
     * For type 3 both slots are null; other types get a fresh lock object and an empty
     * insertion-ordered map, which the map methods need non-null.
     */
    public constructor(`$type`: Int) : this(
        `$type`,
        if (`$type` == 3) null else Any(),
        if (`$type` == 3) null else LinkedHashMap<GenerationalId, StateEntry>(),
    )

    override fun buildFlow(param: Any?): Flow<Result<Any?>> {
        if (`$type` == 0) {
            // The parameter must match the role: PhoneParams for type 0,
            // UpdateProfileSettingsParams otherwise; any other value fails the cast.
            val request = param as PhoneParams
            return flow { emit(sendPhone(request)) }
        }
        val params = param as UpdateProfileSettingsParams
        // The profile-settings update (settings.profile.UpdateProfileSettingsCoroutine, not in the build yet)
        // is the use case held in the first slot.
        @Suppress("UNCHECKED_CAST")
        val update = `$refresh-lock` as FlowUseCase<UpdateProfileSettingsParams, Unit>
        // emitAll forwards every result the inner use case emits, in order.
        return flow { emitAll(update(params)) }
    }

    private suspend fun sendPhone(param: PhoneParams): Result<PhoneResult> {
        val deviceStorage = `$refresh-KeyQueueMap` as DeviceDao
        val storedDeviceId = deviceStorage.load().token
        // Без сохранённого идентификатора устройства генерируется новый
        val request = if (!storedDeviceId.isNullOrEmpty()) {
            param.copy(deviceToken = storedDeviceId, device = param.device.withDeviceToken(storedDeviceId))
        } else {
            val generatedId = UUID.randomUUID().toString()
            param.copy(deviceToken = generatedId, device = param.device.withDeviceToken(generatedId))
        }
        // Sending happens before saving, so if sendPhone throws, a generated id is not stored and
        // the next call makes another.
        val response = (`$refresh-lock` as PhoneDataSourceImpl).sendPhone(request)
        // A reused stored id equals request.deviceToken, so the DAO is written only when a new id
        // was generated, always with id 1L.
        if (request.deviceToken != storedDeviceId) {
            deviceStorage.save(DeviceEntity(1L, request.deviceToken))
        }
        return Result.success(response)
    }

    public fun contains(k: GenerationalId): Boolean {
        // Every map method locks on the same object, so reads and writes from different threads do
        // not interleave.
        return synchronized(`$refresh-lock`!!) {
            val map2 = `$refresh-KeyQueueMap` as Map<GenerationalId, StateEntry>
            return map2.containsKey(k)
        }
    }

    public fun remove2(id: GenerationalId): StateEntry? { // k type is GenerationalId
        return synchronized(`$refresh-lock`!!) {
            val map2 = `$refresh-KeyQueueMap` as MutableMap<GenerationalId, StateEntry>
            return map2.remove(id)
        }
    }

    /**
     * The method collects matches first and removes them in a second pass, so the map is not
     * changed while it is iterated. For keys (w1,0), (w1,1), (w2,0) and "w1", it returns the two
     * w1 entries in insertion order and leaves (w2,0).
     */
    public fun removeByWorkSpecId(workSpecId: String): List<StateEntry?> {
        return synchronized(`$refresh-lock`!!) {
            val map2 = `$refresh-KeyQueueMap` as MutableMap<GenerationalId, StateEntry>
            val result = linkedMapOf<GenerationalId, StateEntry>()
            for ((key, value) in map2) {
                val id = key
                if (id.workSpecId == workSpecId) {
                    result.put(key, value) // Put the matching entry into the result map
                }
            }
            // Now remove all entries that match from the original map
            for (key in result.keys) {
                map2.remove(key)
            }
            return result.values.toList()
        }
    }

    /**
     * Lookup and insert happen under one lock, so two threads asking for the same id get the same
     * StateEntry.
     */
    public fun getOrCreate(k: GenerationalId): StateEntry {
        return synchronized(`$refresh-lock`!!) {
            val map2 = `$refresh-KeyQueueMap` as MutableMap<GenerationalId, StateEntry>
            var value = map2.get(k)
            if (value == null) {
                value = StateEntry(k)
                map2.put(k, value)
            }
            value
        }
    }

    /**
     * For type 3, an instance equals an androidx Pair whose first and second equal the two slots,
     * not another StateRegistry.
     */
    override fun equals(other: Any?): Boolean {
        return if (`$type` != 3) super.equals(other)
        else {
            if (other !is ObjectPair<*, *>) false
            else {
                val pair = other
                pair.first == this.`$refresh-lock` && pair.second == this.`$refresh-KeyQueueMap`
            }
        }
    }

    /**
     * Slot hash codes are combined by xor, with null counting as 0; with both slots null the
     * result is 0.
     */
    override fun hashCode(): Int {
        return if (`$type` != 3) super.hashCode()
        else {
            var h1 = 0

            val lockHashCode = `$refresh-lock`?.hashCode() ?: 0
            h1 = h1 xor lockHashCode

            val mapHashCode = `$refresh-KeyQueueMap`?.hashCode() ?: 0
            h1 = h1 xor mapHashCode

            h1
        }
    }

    /**
     * For type 3, null slots print as "Pair{null null}".
     */
    override fun toString(): String {
        if (`$type` != 3) return super.toString()
        val sb = StringBuilder()
        sb.append("Pair{")
        sb.append(`$refresh-lock`)
        sb.append(' ')
        sb.append(`$refresh-KeyQueueMap`)
        sb.append("}")
        return sb.toString()
    }
}

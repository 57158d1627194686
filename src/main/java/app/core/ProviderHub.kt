/*
 * Bundles several unrelated behaviours into one object: the integer kind picks the behaviour and
 * source holds the single dependency that behaviour needs. Each constructor pairs a kind with a
 * source. Each method casts source to the type its branch expects, so a mismatched pair fails only
 * when that method runs, usually with a ClassCastException. e() either reads a content query into
 * a map or delegates to another provider. invoke and buildFlow switch on the same kind values, and
 * each casts the incoming parameter to that kind's parameter type.
 */
package app.core

import A4.Q0_2
import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.city.callback.CitySelectionListener
import app.schedule.ReserveSelroToContinuation
import app.schedule.ReserveSelroToParams
import app.schedule.week.ClubIdRequest
import app.serviceset.ServiceSetId
import app.storage.WelbeLiaDao
import app.trainer.TrainerInfoParams
import cancellation.api.ActivityCancellationService
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import domain.notification.GetInformationalNotificationsExecute
import flow.FlowUseCase
import flow.SuspendedUseCase
import flowutil.wrapFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import provider.ValueProvider
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import serviceset2.GetServiceSetSyviDorFlow
import trainer.favorite.GetTrainerInfoContinuation
import training.cancellation.CancelUserActivityFlow
import useractivity2.GetPlannedUserActivitiesExecuteContinuation
import useractivity2.GetPlannedUserActivitiesUseCaseParams
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.Objects

class ProviderHub :
    k5.c_2,
    FlowUseCase,
    OnApplyWindowInsetsListener,
    CitySelectionListener,
    SuspendedUseCase {
    // Selects which of the behaviours below this instance provides.
    @JvmField
    val kind: Int

    /**
     * Left null by the no-argument constructor. Every method casts it to a non-null type, so
     * calling one while it is still null throws.
     */
    @JvmField
    var source: Any? = null


    /**
     * Kind 6 selects the query branch of e(), so source must be assigned before e() is called.
     */
    constructor() {
        kind = 6
    }

    /**
     * Lets a caller pair any kind with any source. Nothing checks that the two agree.
     */
    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    /**
     * observeCancellation casts source without checking kind.
     */
    constructor(trainingCancellationRepository: ActivityCancellationService): super() {
        kind = 15
        source = trainingCancellationRepository
    }

    constructor(dao: WelbeLiaDao): super() {
        kind = 3
        source = dao
    }

    /**
     * The string becomes the separator that appendJoined places between items.
     */
    constructor(value: String): super() {
        kind = 14
        source = value
    }



    /**
     * source is cast through both types before the call, so it must implement each of them.
     */
    override fun onCitySelected(id: Int) {
        n4.a_2.z(source as ba.h_2 as ba.i_2, id)
    }

    /**
     * Kind 6 builds the map itself, and every other kind delegates to source.
     */
    override fun e(): Any {
        when (kind) {
            6 -> {

                val config = source as b2_2
                val resolver = config.a
                val projection = b2_2.i
                // The null selection, selection arguments and sort order request every row in the
                // provider's default order, limited to the projection's columns.
                val cursor =
                    resolver.query(config.b, projection, null as String?, null as Array<String>?, null as String?)
                // A null cursor and an empty result both give an immutable empty map, so callers
                // must not write to the returned map.
                if (cursor == null) {
                    return Collections.emptyMap<Any?, Any?>()
                }
                try {
                    val count = cursor.count
                    if (count == 0) {
                        return Collections.emptyMap<Any?, Any?>()
                    }
                    // Small results use the compact ArrayMap. With load factor 1.0, the HashMap's
                    // threshold equals its power-of-two capacity, so it never resizes while
                    // filling. For example, 300 rows round up to a capacity of 512, which holds
                    // all 300 entries.
                    val map: MutableMap<String?, String?> =
                        if (count <= 256) ArrayMap(count) else HashMap(count, 1.0f)
                    while (cursor.moveToNext()) {
                        // Column 0 is the key and column 1 the value. When two rows share a key,
                        // the later row's value overwrites the earlier one.
                        map[cursor.getString(0)] = cursor.getString(1)
                    }
                    return map
                } finally {
                    cursor.close()
                }
            }
            else -> {
                // Converts a null from the delegate into an immediate NullPointerException instead
                // of returning it.
                val passport = (source as k5.c_2).e() as j5.f_2?
                return passport ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    // Appends the items, separated by the separator held in source.
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            // An empty iterator appends nothing, and the separator goes only between items. For
            // example, items a, b and c with separator ", " give "a, b, c". A null item fails at
            // !!, and a null separator is appended as the text "null".
            if (iterator.hasNext()) {
                val first = iterator.next()!!
                builder.append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    builder.append(source as String?)
                    val next = iterator.next()!!
                    builder.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    /**
     * The use case is created inside the flow builder, so each collection builds a fresh
     * CancelUserActivityFlow over the same service.
     */
    fun observeCancellation(clubId: String, trainingId: String, trainingType: ActivityTrainingType) =
        wrapFlow(flow {
            emitAll(
                CancelUserActivityFlow(useCase = source as ActivityCancellationService).execute(
                    clubId = clubId, activityId = trainingId, type = trainingType
                )
            )
        })

    /**
     * Accepts only Unit or null as input and returns whatever the provider in source currently
     * yields.
     */
    override suspend fun execute(input: Any?): Any? {
        input as Unit?
        return (source as ValueProvider).get()
    }

    override suspend fun process(input: Any?): Any {
        throw NullPointerException()

    }

    /**
     * The parameter is cast before the shared default runs, so an input of the wrong type fails
     * here rather than later inside the flow.
     */
    override fun invoke(u: Any?): Flow<Any?> {
        return when (kind) {
            1 -> throw NullPointerException()
            4 -> super<FlowUseCase>.invoke(u as Unit)
            7 -> super<FlowUseCase>.invoke(u as ReserveSelroToParams)
            8 -> throw NullPointerException()
            10 -> super<FlowUseCase>.invoke(u as TrainerInfoParams)
            else -> super<FlowUseCase>.invoke(u as GetPlannedUserActivitiesUseCaseParams)
        }

    }


    /**
     * In every branch the parameter is cast eagerly, while source is cast inside the flow. A wrong
     * parameter therefore fails when buildFlow is called, but a wrong source fails only when the
     * flow is collected.
     */
    override fun buildFlow(u:Any?): Flow<Any?> {
        return when (kind) {
            1 -> {
                val clubId = (u as ClubIdRequest).clubId
                // Collectors first receive an empty Success. Then only the first element of the
                // removal result is mapped: OK becomes Success carrying its value, and every error
                // variant becomes Error. If the result flow emits nothing, first() throws
                // NoSuchElementException.
                flow {
                    emit(RemoveUserFromClubOpen.Data.Success())
                    val response = (source as RemoveTrainingFromSchedule).invoke(
                        clubId
                    ).run {
                        when (val value = first()) {
                            is ObserveUserCurrentTrainingsNear.Data.Error -> RemoveUserFromClubOpen.Data.Error()
                            is ObserveUserCurrentTrainingsNear.Data.Errorok -> RemoveUserFromClubOpen.Data.Error()
                            is ObserveUserCurrentTrainingsNear.Data.OK -> RemoveUserFromClubOpen.Data.Success(value.value)
                            is ObserveUserCurrentTrainingsNear.Data.ServerError -> RemoveUserFromClubOpen.Data.Error()
                        }
                    }
                    emit(response)

                }
            }
            4 -> {
                u as Unit
                flow {
                    // The notifications flow is forwarded unchanged.
                    emitAll(
                        GetInformationalNotificationsExecute(
                            source as SendFeedControllerProxy
                        ).toFlow(Unit)
                    )
                }
            }
            7 -> {
                val params = u as ReserveSelroToParams
                flow {
                    emitAll(
                        ReserveSelroToContinuation(
                            source as ReserveSelroToUseCase,
                            params
                        ).invoke()
                    )
                }
            }
            // Only the first element is taken and translated. A SessionExpiredException is emitted
            // as ServerError, while any other exception propagates to the collector.
            8 -> {
                val id = (u as ServiceSetId).id
                flow {
                    try {
                        var res: GetModifiedRoutesFromLastLoadPoint.Data
                        (source as GetServiceSetSyviDorFlow).execute(id).run {
                            when (val data = first()) {
                                is GetServiceSetUseCase.Data.Error -> {
                                    res = GetModifiedRoutesFromLastLoadPoint.Data.Error()
                                }
                                is GetServiceSetUseCase.Data.OK -> {
                                    // The arguments are passed positionally as validThru,
                                    // validFrom, then id.
                                    res = GetModifiedRoutesFromLastLoadPoint.Data.Success(
                                        data.value.validThru,
                                        data.value.validFrom,
                                        data.value.id
                                    )
                                }
                                is GetServiceSetUseCase.Data.ServerError -> {
                                    res = GetModifiedRoutesFromLastLoadPoint.Data.ServerError()
                                }
                            }
                        }
                        emit(res)
                    } catch (e: SessionExpiredException) {
                        emit(GetModifiedRoutesFromLastLoadPoint.Data.ServerError())
                    }
                }
            }
            10 -> {
                // Unlike kinds 4, 7 and the default, this branch calls the continuation in source
                // directly instead of wrapping source in a new object.
                val params = u as TrainerInfoParams
                flow {
                    emitAll(
                        (source as GetTrainerInfoContinuation).invoke(params)
                    )
                }
            }
            else -> {
                // Handles every kind not listed above, so any unexpected kind value ends up
                // expecting planned-activity parameters.
                val params = u as GetPlannedUserActivitiesUseCaseParams
                flow {
                    emitAll(
                        GetPlannedUserActivitiesExecuteContinuation(
                            source as GetPlannedUserActivitiesUseCase,
                            params
                        ).invoke()
                    )
                }
            }

        }
    }

    /**
     * Returns false when b is non-empty. Otherwise it returns the result of v(3) on the logger
     * taken from source.
     */
    fun checkState(): Boolean {
        val measurementApp = source as Q0_2
        return if (TextUtils.isEmpty(measurementApp.b)) {
            val logger = measurementApp.i
            Q0_2.g(logger)
            logger.v(3)
        } else {
            false
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Keeps the incoming insets only when the toolbar layout fits system windows, and stores
        // null otherwise.
        val sourceData = source as CollapsingToolbarLayout
        val newInsets: WindowInsetsCompat? =
            if (ViewCompat.getFitsSystemWindows(sourceData)) windowInsets else null
        // Relayout is requested only when the stored insets actually change, which avoids repeated
        // layout passes on identical insets.
        if (!Objects.equals(sourceData.A, newInsets)) {
            sourceData.A = newInsets
            sourceData.requestLayout()
        }
        // The system-window part of the insets is consumed, so views further down the hierarchy
        // receive those insets as zero.
        return windowInsets.consumeSystemWindowInsets()
    }
}

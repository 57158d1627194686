/*
 * Bundles several unrelated services into one class: the kind code chosen at construction picks
 * the behaviour, and the single delegate holds the object that behaviour works on. The typed
 * constructors fix both values, for example a main-looper Handler for posting and cancelling
 * runnables, or a banner or city API for suspend loaders that turn DTOs into domain objects with
 * defaults for missing fields. The two-argument constructor lets a caller choose any kind.
 * buildFlow switches on kind and wraps a flow block that receives this instance. Each method casts
 * delegate to the type it needs, so calling a method that does not match the instance's delegate
 * throws ClassCastException.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import useractivity2.GetUserActivitiesHistoryExecuteContinuation
import useractivity2.GetUserActivitiesHistoryParams
import app.banner.BannerApi
import trainer.favorite.GetTrainerWithPersonalitiesContinuation
import trainer.favorite.TrainerDataUseCase
import app.trainer.TrainerPersonalitiesParams
import app.country.CountryCode
import app.flows.NoParamsFlowBlock
import app.schedule.SaveScheduleFiltersContinuation
import app.schedule.SaveScheduleFiltersParams
import serviceset2.GetServiceSetForPurchaseParams
import serviceset2.GetZalbeDorForPurchaseFlow
import app.session.SessionDao
import citydata.CityData
import citydata.CityPrimaryData
import citydata.DocumentData
import com.google.android.gms.tasks.Task
import data.net.city.CityApi
import documents2.ChainDocsData
import feed.content.MessageContent
import flow.FlowUseCase
import flow.SuspendedUseCase
import java.lang.reflect.InvocationTargetException
import mapper.DtoMapper
import payment.flow.SendPaymentRequestFlow
import payment.history2.PaymentHistoryApi
import payment.request.PaymentRequest
import ru.galvofen.lifestyle.data.net.banner.model.BannerDto
import ru.galvofen.lifestyle.data.net.city.model.CityDataDto

class DataMapper : ab.f_2, FlowUseCase, h4.r_2, SuspendedUseCase, TrainerDataUseCase, E4.a_2<Any?, Any?> {

    /**
     * Variant selector read only by buildFlow. The typed constructors set 0, 1, 2, 4 or 5, and any
     * other value must come through the two-argument constructor.
     */
    @JvmField
    val kind: Int

    /**
     * The one object every method works on. Its runtime type must match whatever the called method
     * casts it to: Handler, BannerApi, CityApi, StringBuilder, SessionStore, g4.K_2 or r4.k_2.
     */
    @JvmField
    val delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        // Nothing checks that kind and delegate agree, so the caller must pass a delegate of the
        // type the selected flow or method expects.
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context) {
        kind = 0
        h4.g_2.i(context)
        // The application context is what gets stored, not the context passed in, and h4.g_2.i is
        // applied to both before it is kept.
        val applicationContext = context.applicationContext
        h4.g_2.i(applicationContext)
        delegate = applicationContext
    }

    constructor(bannerApi: BannerApi) {
        kind = 1
        delegate = bannerApi
    }

    constructor(cityApi: CityApi) {
        kind = 2
        delegate = cityApi
    }

    constructor(paymentHistoryApi: PaymentHistoryApi) {
        kind = 5
        delegate = paymentHistoryApi
    }

    /**
     * Creates an asynchronous handler on the main looper.
     */
    constructor() {
        kind = 4
        val mainLooper = Looper.getMainLooper()
        val handler: Handler
        // From API 28 the handler comes from P.h_2.a. Below that, the hidden Handler(Looper,
        // Callback, boolean) constructor is reached by reflection, with true as its async flag.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = P.h_2.a(mainLooper)
        } else {
            handler = try {
                val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(mainLooper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(mainLooper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(mainLooper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(mainLooper)
            } catch (e: InvocationTargetException) {
                // A failure thrown inside the reflected constructor is unwrapped. RuntimeException
                // and Error causes are rethrown unchanged, and any other cause is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
        delegate = handler
    }

    /**
     * Kinds 6, 8, 10 and 11 get their own blocks. Every other kind falls to the
     * user-activity-history block, including 0, 1, 2, 4 and 5 from the typed constructors, and
     * casts params to GetUserActivitiesHistoryParams.
     */
    override fun buildFlow(params: Any?): kotlinx.coroutines.flow.Flow<*> = when (kind) {
        6 -> ea.Y_2(SaveScheduleFiltersContinuation(
            this,
            params as SaveScheduleFiltersParams,
            null
        ))
        8 -> ea.Y_2(GetZalbeDorForPurchaseFlow(
            this,
            params as GetServiceSetForPurchaseParams,
            null
        ))
        10 -> ea.Y_2(GetTrainerWithPersonalitiesContinuation(
            this,
            params as TrainerPersonalitiesParams,
            null,
        ),
        )
        11 -> ea.Y_2(NoParamsFlowBlock(
            this,
            null
        ))
        else -> ea.Y_2(GetUserActivitiesHistoryExecuteContinuation(
            this,
            params as GetUserActivitiesHistoryParams,
            null
        ))
    }

    override fun a(): Boolean {
        // When the delegate's d is null the safe call gives null and the result is false.
        return (delegate as g4.K_2).d
            ?.b()
            ?: false
    }

    /**
     * Builds text in the StringBuilder delegate, which d also writes to. The start argument is not
     * read.
     */
    override fun b(n: Ya.l_2, start: Int) {
        val accum = delegate as StringBuilder
        if (n is Ya.o_2) {
            val text = n.C()
            // Text from a Ya.o_2 node goes through Xa.b_2.a together with the current
            // Ya.o_2.F(accum) result. The exception is a node whose a satisfies Ya.h_2.M, or that
            // is itself a Ya.c_2; its text is appended raw.
            if (!Ya.h_2.M(n.a) && n !is Ya.c_2) {
                Xa.b_2.a(
                    text,
                    accum,
                    Ya.o_2.F(accum)
                )
            } else {
                accum.append(text)
            }
            return
        }
        // A Ya.h_2 node adds a single space only when text has already been collected and its type
        // has c set or is named "br". Nothing is added if Ya.o_2.F(accum) already holds, so
        // repeated elements do not stack spaces.
        if (n is Ya.h_2 && accum.length > 0) {
            val type = n.d
            if (type.c || type.b == "br") {
                if (!Ya.o_2.F(accum)) {
                    accum.append(' ')
                }
            }
        }
    }

    override suspend fun execute(params: Any?): Any? =
        SessionStore.toSessionState(((delegate as SessionStore).value as SessionDao).getSession())

    override fun d(n: Ya.l_2, b: Int) {
        // Mirrors the spacing rule in b. The space is added only for a Ya.h_2 whose d.c is set and
        // whose p() is a Ya.o_2, and only if F(accum) is false.
        if (n is Ya.h_2 && n.d.c && n.p() is Ya.o_2) {
            val accum = delegate as StringBuilder
            if (!Ya.o_2.F(accum)) {
                accum.append(' ')
            }
        }
    }

    fun cancelCallback(action: Runnable) {
        (delegate as Handler).removeCallbacks(action)
    }

    override fun g(task: Task<Any?>): Any? {
        var result: Task<*> = task
        // The exception is examined only when both m() and k() are false. In every other case the
        // original task is returned unchanged.
        if (!task.m() && !task.k()) {
            val exception = task.h()
            if (exception is f4.b_2) {
                val statusCode = exception.a.a
                // Status codes 43001, 43002, 43003 and 17 take the client path below. 43000 and 15
                // are replaced by failed tasks with fixed messages. Any other code, or an
                // exception that is not an f4.b_2, returns the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        result = E4.k_2.d<Any?>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    } else if (statusCode == 15) {
                        result = E4.k_2.d<Any?>(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    // These status codes are answered by running the client's own task on its executor.
                    val client = (delegate as r4.k_2).b
                    // The new E4.i_2 source's a is returned at once, and the E4.o_2 runnable
                    // queued on client.b completes it later.
                    val source = E4.i_2<Any?>()
                    client.b.execute(E4.o_2(client, source))
                    result = source.a
                }
            }
        }
        return result
    }

    /**
     * Downloads [BannerDto] list as [MessageContent] list.
     */
    suspend fun loadBanners2(size: Int?): List<MessageContent> {
        val banners = (delegate as BannerApi).getBanners(size)
        // The type's ordinal is looked up in the switch table. An entry with a null type, or with
        // a table value outside 1 to 5, maps to null and mapNotNull drops it.
        return banners.mapNotNull { dto ->
            when (dto.type?.let { DtoMapper.WhenMappings.`$SwitchMap$ru$worldclass$lifestyle$data$net$banner$model$BannerTypeDto`[it.ordinal] }) {
                // Missing title, description or url become empty strings. A media banner with only
                // a title gives Media(title, "", "").
                2 -> MessageContent.Media(
                    dto.title.orEmpty(),
                    dto.description.orEmpty(),
                    dto.url.orEmpty()
                )
                3 -> MessageContent.ClipCard(
                    dto.title.orEmpty(),
                    dto.description.orEmpty()
                )
                4 -> MessageContent.Poll(
                    dto.title.orEmpty(),
                    dto.description.orEmpty(),
                    dto.url.orEmpty()
                )
                // A null documents list gives ChainDocs with an empty list, not null.
                5 -> MessageContent.ChainDocs(
                    dto.documents?.map {
                        ChainDocsData(
                            it.id,
                            it.imageUrl,
                            it.documentUrl,
                            it.isRequired
                        )
                    }.orEmpty()
                )
                1 -> MessageContent.ServiceDebt(
                    dto.title.orEmpty(),
                    dto.amount ?: 0.0
                )
                else -> null
            }
        }
    }

    /**
     * Downloads [CityDataDto] list as [CityData] list.
     */
    suspend fun loadCities(): List<CityData> {
        val response = (delegate as CityApi).getCityData()
        return response.data.items.map {
            // Each country code part defaults to an empty string on its own, so a city with no
            // countryCode gets CountryCode("", "", "").
            val countryCode = CountryCode(
                it.countryCode?.cca2.orEmpty(),
                it.countryCode?.cca3.orEmpty(),
                it.countryCode?.ccn3.orEmpty()
            )
            CityData(
                it.id ?: -1,
                it.name.orEmpty(),
                it.sourceId.orEmpty(),
                countryCode,
                it.timezones,
                it.phone.orEmpty(),
                it.email.orEmpty(),
                it.sourceUrl,
                it.status,
                it.activePct,
                it.activeTop10,
                it.documents?.map { DocumentData(it.id, it.title, it.url) }.orEmpty()
            )
        }
    }

    /**
     * Downloads [CityDataDto] list as [CityPrimaryData] list.
     */
    suspend fun loadCityList(): List<CityPrimaryData> {
        // Makes its own getCityData call, and nothing is shared with loadCities. It keeps only the
        // id, name, sourceUrl and status fields, with the same -1 and empty-string defaults.
        val response = (delegate as CityApi).getCityData()
        return response.data.items.map {
            CityPrimaryData(
                it.id ?: -1,
                it.name.orEmpty(),
                it.sourceUrl,
                it.status
            )
        }
    }

    fun postDelayedTask(action: Runnable, delayMs: Long) {
        (delegate as Handler).postDelayed(action, delayMs)
    }

    fun observeFlow(params: PaymentRequest) =
        dc.f_2.a(ea.Y_2(SendPaymentRequestFlow(
            null,
            this,
            params,
        )))

    override suspend fun run(params: Any?): Any? = throw NullPointerException()
}

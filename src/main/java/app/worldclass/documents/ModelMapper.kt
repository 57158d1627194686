/*
 * One class serves many roles: the constructor fixes an integer kind, and every method casts the
 * untyped target to whatever type its role needs. The descriptor callbacks either return null or
 * build objects around target as an R8.r_2. execute turns kind into a flow, construct makes empty
 * EnumSets for Gson, and the fetch methods map API DTOs into data classes. Because the cast
 * happens at each call, calling a method that expects a different target type than the one the
 * constructor stored throws ClassCastException.
 */
package app.worldclass.documents

import android.content.Context
import documents.data.DocumentsApi
import app.worldclass.feedback.data.FeedbackApi
import com.google.android.gms.common.api.Status
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import datasource.DataSource
import documents2.ChainDocsData
import documents2.DocumentData
import feedback2.FeedbackData
import feedback2.TrainerFeedbackData
import feedback2.VisitData
import flow.FlowUseCase
import input.UseCaseInput
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import repository.RescheduleRepository
import request.UseCaseRequest
import reschedule.RescheduleParams
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsRequestBody
import ru.galvofen.lifestyle.data.net.feedback.model.FeedbackTypeDto
import ru.galvofen.lifestyle.domain.feedback.model.FeedbackType

/**
 * Shared implementation whose behaviour is selected by [kind];
 * [target] holds the dependency used by that kind.
 */
class ModelMapper(@JvmField val kind: Int, @JvmField val target: Any?) :
    FlowUseCase<Any?, Any?>,
    X8.m_2<Any?, Unit>,
    Y8.a_2,
    ObjectConstructor<Any>,
    k5.c_2<Any>,
    g4.c_2<Any?> {

    /**
     * Kind 7 stores the container that J and k0 cast target back to.
     */
    constructor(container: R8.r_2) : this(7, container)

    /**
     * The primary constructor stores taskSource first, and only then is it passed to h4.g_2.i.
     */
    constructor(taskSource: E4.i_2<*>) : this(19, taskSource) {
        h4.g_2.i(taskSource)
    }

    constructor(api: DocumentsApi) : this(8, api)

    constructor(dataSource: DataSource) : this(6, dataSource)

    constructor(api: FeedbackApi) : this(10, api)

    constructor(rescheduleRepository: RescheduleRepository) : this(11, rescheduleRepository)

    constructor(annotations: Y8.f_2) : this(9, annotations)

    /**
     * Kind 17 takes no arguments and builds its target from xa.e_2.h with a minutes time unit.
     */
    constructor() : this(17, ya.i_2(xa.e_2.h, TimeUnit.MINUTES))

    /**
     * Returns null without reading target, so it is valid for an instance of any kind.
     */
    override fun A(descriptor: X8.b0_2, data: Unit): Any? = null

    override fun C0(descriptor: X8.j_2, data: Unit): Any? = k0(descriptor, data)

    override fun J(descriptor: X8.L_2, data: Unit): Any? {
        // Number of receivers (dispatch and extension) selects the property arity.
        val receiverCount = (if (descriptor.i0() != null) 1 else 0) + (if (descriptor.p0() != null) 1 else 0)
        val container = target as R8.r_2
        // The receiver count is 0 to 2 and, together with n0, picks the class. For example, i0
        // non-null, p0 null and n0 true gives 1 and so R8.x_2; with n0 false it gives R8.E_2.
        if (descriptor.n0()) {
            when (receiverCount) {
                0 -> return R8.w_2<Any?>(container, descriptor)
                1 -> return R8.x_2<Any?, Any?>(container, descriptor)
                2 -> return R8.y_2<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return R8.D_2<Any?>(container, descriptor)
                1 -> return R8.E_2<Any?, Any?>(container, descriptor)
                2 -> return R8.F_2<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw R8.N_2("Unsupported property: $descriptor")
    }

    override fun L(descriptor: X8.I_2, data: Unit): Any? = null

    /**
     * Valid only when target is an E4.i_2, as in kind 19, and result must be a Status or the cast
     * fails.
     */
    override fun L0(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        D1.N0_2.H(result as Status, null, target as E4.i_2<Any?>)
    }

    /**
     * Only kinds 3, 5, 6, 13, 15 and 18 have their own branch. Every other kind, such as 11,
     * reaches the else branch, which casts param to RescheduleParams and throws if param is
     * anything else.
     */
    override fun execute(param: Any?): kotlinx.coroutines.flow.Flow<Any?> = when (kind) {
        3 -> ea.Y_2(Hd.a_2(this, null))
        5 -> ea.Y_2(Jd.c_2(this, null))
        6 -> ea.Y_2(Od.a_2(this, null))
        13 -> ea.Y_2(ee.e_2(this, param as UseCaseInput, null))
        15 -> ea.Y_2(ge.g_2(this, param as UseCaseRequest, null))
        18 -> ea.Y_2(ue.e_2(this, null))
        else -> ea.Y_2(ve.e_2(this, param as RescheduleParams, null))
    }

    override fun Q(descriptor: X8.W_2, data: Unit): Any? = null

    /**
     * target must be a parameterized type such as EnumSet<Color>, whose first argument is a Class.
     * A type variable or wildcard argument is rejected with JsonIOException, and the result always
     * starts empty.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        // Class<Nothing> only satisfies the enum bound of noneOf at compile time; nothing is
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun R(descriptor: X8.X_2, data: Unit): Any? = null

    override fun S0(descriptor: X8.N_2, data: Unit): Any? = k0(descriptor, data)

    override fun T0(descriptor: X8.O, data: Unit): Any? = null

    /**
     * Each null DTO field becomes an empty string, so DocumentData never receives null.
     */
    suspend fun fetchDocuments(): List<DocumentData> {
        val response = (target as DocumentsApi).getDocuments()
        return response.documents.map { dto ->
            DocumentData(dto.id.orEmpty(), dto.title.orEmpty(), dto.description.orEmpty(), dto.url.orEmpty())
        }
    }

    suspend fun fetchFeedback(): List<FeedbackData> {
        return (target as FeedbackApi).getFeedbacks().map { dto ->
            val type = when (dto.type) {
                // Any other value, null included, falls through to SERVICE.
                FeedbackTypeDto.SERVICE -> FeedbackType.SERVICE
                FeedbackTypeDto.GYM -> FeedbackType.GYM
                FeedbackTypeDto.SPA -> FeedbackType.SPA
                else -> FeedbackType.SERVICE
            }
            // visit and trainer stay null when the DTO lacks them; only their inner fields are
            // defaulted, and a null isFavorite becomes false.
            val visit = dto.visit?.let {
                VisitData(it.id.orEmpty(), it.title.orEmpty(), it.date.orEmpty(), it.clubName.orEmpty())
            }
            val trainer = dto.trainer?.let {
                TrainerFeedbackData(
                    it.id.orEmpty(),
                    it.firstName.orEmpty(),
                    it.lastName.orEmpty(),
                    it.photoUrl.orEmpty(),
                    it.position.orEmpty(),
                    it.isFavorite ?: false
                )
            }
            FeedbackData(dto.id.orEmpty(), type, visit, trainer)
        }
    }

    /**
     * target is a provider whose get result must be a J3.i_2. The first a call takes the name, the
     * json wrapper and a continuation holding this, and the second sends the event with DEFAULT.
     */
    fun logSessionEvent(event: I6.u_2) {
        ((target as u6.b_2<*>).get() as J3.i_2).a("FIREBASE_APPQUALITY_SESSION", J3.c_2("json"), com.google.firebase.remoteconfig.FetchAndActivateContinuation(this))
            .a(J3.a_2(event, J3.e_2.DEFAULT, null), com.google.firebase.remoteconfig.DropFetchResponseContinuation(10))
    }

    /**
     * position and count are passed through unchanged to onInserted on the a of target.
     */
    fun notifyInserted(position: Int, count: Int) {
        (target as D1.M0_2).a.onInserted(position, count)
    }

    override fun c0(descriptor: X8.e_2, data: Unit): Any? = null

    suspend fun fetchChainDocs(userId: Int, subscriptionId: String): List<ChainDocsData> {
        // The body takes subscriptionId first and userId second, the reverse of this method's
        // parameter order.
        val body = ChainDocsRequestBody(subscriptionId, userId)
        // Unlike fetchDocuments, fields are copied as they are, with no empty-string defaults.
        return (target as DocumentsApi).postChainDocs(body).map { dto ->
            ChainDocsData(dto.id, dto.title, dto.url, dto.isRequired)
        }
    }

    /**
     * For a nested class such as Outer.Inner, the method resolves Outer recursively and then looks
     * Inner up by name in Outer's H0 scope. A top-level class is looked up in the first package
     * fragment for its package. The result is null when there is no fragment, the outer class is
     * unresolved, or the classifier is not an X8.e_2.
     */
    fun resolveClass(jClass: n9.g_2): X8.e_2? {
        val fqName = jClass.c()
        val outerClass = jClass.n()
        if (outerClass != null) {
            val outerScope = resolveClass(outerClass)?.H0()
            val classifier = outerScope?.e(jClass.name, f9.c_2.FROM_JAVA_LOADER)
            return classifier as? X8.e_2
        }
        val fragment = (target as j9.e_2).c(fqName.e()).firstOrNull() ?: return null
        return fragment.l.d.w(jClass.name, jClass)
    }

    /**
     * A null context throws at once, so the value passed on to j5.o_2 is never null.
     */
    override fun e(): Any {
        val context = (target as k5.c_2<*> as j5.h_2).a.b as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return j5.o_2(context)
    }

    /**
     * Valid only for kind 9, whose target is the Y8.f_2 passed to the constructor.
     */
    override val annotations: Y8.f_2
        get() = target as Y8.f_2

    /**
     * C0, S0 and u0 all route here, so each of them needs kind 7.
     */
    override fun k0(descriptor: X8.u_2, data: Unit): Any? = R8.v_2(target as R8.r_2, descriptor)

    override fun l0(descriptor: X8.E_2, data: Unit): Any? = null

    override fun u0(descriptor: X8.M_2, data: Unit): Any? = k0(descriptor, data)

    override fun x(descriptor: X8.B_2, data: Unit): Any? = null
}

/*
 * One class plays several unrelated roles, chosen by the integer kind fixed at construction: flow
 * use case, supertype walker, reflective no-arg constructor, rule checker and class resolver. Each
 * role casts payload to the type it needs, so calling a method whose expected payload type differs
 * from the one stored throws ClassCastException. execute maps kind to a flow or a flow block, with
 * every unlisted kind falling to the IdentifierParam branch. invoke accepts only kinds 0, 2, 4, 8
 * and 9.
 */
package documents

import W8.m_2
import W9.a_2
import X8.e_2
import android.content.Context
import binding.IndexedFactory
import com.google.gson.internal.ObjectConstructor
import common.ContextBinding
import datasource.DataSource
import factory.BoundFactory
import flow.FlowUseCase
import identified.IdentifiedFlowBlock
import identifier.IdentifierParam
import inject.InstanceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import listing.ListingFlowBlock
import lookup.LookupFlowBlock
import metadata.model.g_2
import repository.AppRepository
import request.RequestFlowBlock
import request.RequestParams
import submission.SubmissionFlowBlock
import submission.SubmissionParams
import t5.t_2
import validation.InputValidationRule
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Shared implementation whose behaviour is selected by [kind]; [payload] holds the dependency used by that kind.
 */
class DocumentsProvider : FlowUseCase<Any, Any?>, a_2.c_2<e_2>, ObjectConstructor<Any?> {

    /**
     * Set once per instance. The Context, DataSource and no-arg constructors fix it at 11, 4 and
     * 1; the other two constructors take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * A var, so it can be replaced after construction. Its type must match the method used:
     * Constructor for construct, m_2 for a, Array<InputValidationRule> for areAllSatisfied,
     * AppRepository for the flows and resolveClass.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Builds a layered provider chain: an IndexedFactory with index 12 wraps a BoundFactory, which
     * pairs a ContextBinding with the instance provider. Each layer is passed through t_2.b.
     */
    constructor(context: Context) {
        kind = 11
        val contextBinding = ContextBinding(12, context)
        val instanceProvider = t_2.b(InstanceFactory.INSTANCE)
        val boundProvider = t_2.b(BoundFactory(contextBinding, instanceProvider))
        payload = t_2.b(IndexedFactory(12, boundProvider))
    }

    constructor(dataSource: DataSource) {
        kind = 4
        payload = dataSource
    }

    /**
     * Kind 1 starts with an empty HashMap of initial capacity 3 as its payload.
     */
    constructor() {
        kind = 1
        payload = HashMap<Any, Any>(3)
    }

    /**
     * Kind 0 delegates to postChainDocsFlow; kinds 2, 4, 8 and 9 build a flow from a block that
     * holds this instance. Any other kind, such as 1 or 11, expects an IdentifierParam, and any
     * other argument throws ClassCastException.
     */
    override fun execute(param: Any): Flow<Any?> {
        return when (kind) {
            0 -> postChainDocsFlow(this, param as PostChainDocsParams)
            2 -> flow(LookupFlowBlock(this, param as String, null))
            4 -> {
                // This cast only checks that the argument is Unit; the listing block receives no
                // input.
                param as Unit
                flow(ListingFlowBlock(this, null))
            }
            8 -> flow(RequestFlowBlock(param as RequestParams, this, null))
            9 -> flow(SubmissionFlowBlock(this, param as SubmissionParams, null))
            else -> {
                val value = (param as IdentifierParam).value
                flow(IdentifiedFlowBlock(this, value, null))
            }
        }
    }

    /**
     * Casting before calling the base invoke makes a wrong argument type fail here. Kinds other
     * than 0, 2, 4, 8 and 9 throw NullPointerException.
     */
    override fun invoke(param: Any): Flow<Any?> {
        return when (kind) {
            0 -> super.invoke(param as PostChainDocsParams)
            2 -> super.invoke(param as String)
            4 -> super.invoke(param as Unit)
            8 -> super.invoke(param as RequestParams)
            9 -> super.invoke(param as SubmissionParams)
            else -> throw NullPointerException()
        }
    }

    /**
     * Calls the stored no-arg Constructor reflectively. An instantiation failure becomes a
     * RuntimeException; an exception thrown inside the constructor is rethrown as the cause of a
     * RuntimeException; an access failure becomes an AssertionError.
     */
    override fun construct(): Any? {
        val constructor = payload as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    // Collects the class descriptors of the direct supertypes, replacing each with its mapped counterpart when one exists.
    override fun a(current: e_2): Iterable<e_2> {
        val mapper = payload as m_2
        val supertypes = current.k().q()
        val result = ArrayList<e_2>()
        for (supertype in supertypes) {
            // Gets the declaration behind the supertype, if there is one; the safe cast below
            // skips declarations that are not e_2.
            val original = supertype.M().r()?.a()
            val classDescriptor = original as? e_2
            var mapped: e_2? = null
            if (classDescriptor != null) {
                // When the mapper returns null, the original descriptor is kept, so every class
                // supertype yields exactly one entry.
                mapped = mapper.f(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * Returns true for an empty array. It stops at the first predicate that returns false, so
     * later predicates are not evaluated.
     */
    fun areAllSatisfied(): Boolean {
        val rules = payload as Array<InputValidationRule>
        for (rule in rules) {
            if (!rule.predicate.invoke()) {
                return false
            }
        }
        return true
    }

    /**
     * A null payload throws UninitializedPropertyAccessException instead of NullPointerException;
     * a non-null payload of another type fails the cast.
     */
    fun resolveClass(javaClass: g_2): e_2? {
        val resolver = payload as AppRepository?
        if (resolver == null) {
            throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
        }
        return resolver.resolveClass(javaClass)
    }
}

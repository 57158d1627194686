/*
 * Scans CharSequence text for the end of a link destination, a character class or an unescaped
 * character, and returns that index, -1 for no match, or the text's length when the scan runs off
 * the end. It also works on C_2 and X_2 type values by recursing through the arguments from J()
 * and through upperBounds. The rest are separate helpers: overrides that do nothing or return
 * null, package fragment collection that prefers PackageFragmentProviderOptimized, claiming a
 * DispatchedContinuation's reusable continuation, a ViewModel scope cached under a tag key, and
 * DataStore creation. The scanners share one escape rule: a backslash for which n5.g_2.o(i + 1,
 * text) holds makes the loop step over the next character.
 */
package app.mapping

import N9.C_2
import N9.D_2
import N9.K_2
import N9.Q_2
import N9.b0_2
import N9.j0_2
import N9.m0_2
import N9.s0_2
import N9.t0_2
import N9.w_2
import O9.d_2
import U8.k_2
import X8.X_2
import ua.E_2
import ua.H_2
import ua.z_2
import java.io.File

// Library code that had been merged into ModelMappers and MembershipMappers, kept here verbatim and
// out of the build (left-out.txt): kotlin-reflect type utilities, commonmark link scanning,
// kotlinx-serialization char classes, kotlinx-coroutines reusable continuations, lifecycle's
// viewModelScope, DataStore's delegate, Glide's DiskCache adapter, OkHttp's Authenticator; the real
// libraries keep these internals private. The app calls the libraries themselves.

// From app.mapping.ModelMappers
// ModelMappers was declared `object ModelMappers : P2.a_2, ua.b_2` (Glide DiskCache, OkHttp Authenticator)

    // Returns the index after the closing '>' or the end of an unbracketed destination, -1 if none
    fun findParameterEnd(searchFrom: Int, builderRaw: CharSequence): Int {
        // A start at or past the end gives -1 rather than the length, so an empty remainder never
        // counts as a destination.
        if (searchFrom >= builderRaw.length) {
            return -1
        }
        // A destination that opens with '<' must close with '>' on the same line. Any other
        // destination runs until a space, NUL or control character, or until a ')' that has no
        // matching '('.
        if (builderRaw[searchFrom] == '<') {
            var i: Int = searchFrom + 1
            while (true) {
                if (i >= builderRaw.length) { break }
                val ch: Char = builderRaw[i]
                // A newline, a second '<', or reaching the end before any '>' all leave the loop
                // and end at the -1 below.
                if (ch != '\n') {
                    if (ch == '<') {
                        break
                    }
                    if (ch == '>') {
                        // The result is the index just past '>', so for "<ab>" scanned from 0 it
                        // is 3 + 1 = 4.
                        return i + 1
                    }
                    // Stepping over the escaped character here, plus the i++ below, means an
                    // escaped '<' or '>' neither ends nor breaks the scan.
                    if (ch == '\\' && n5.g_2.o(i + 1, builderRaw)) {
                        i++
                    }
                    i++
                } else {
                    break
                }
            }
            return -1
        } else {
            // depth counts the '(' that are not yet closed, so balanced parentheses stay inside
            // the destination.
            var depth = 0
            var i: Int = searchFrom
            while (i < builderRaw.length) {
                val ch2: Char = builderRaw[i]
                // "ab c" scanned from 0 stops at the space and returns 2; a space right at
                // searchFrom gives -1, because an empty destination is no match.
                if (ch2 == 0.toChar() || ch2 == ' ') {
                    return if (i == searchFrom) -1 else i
                } else if (ch2 == '\\' && n5.g_2.o(i + 1, builderRaw)) {
                    i++
                } else if (ch2 == '(') {
                    // More than 32 unclosed '(' makes the whole destination fail with -1.
                    depth++
                    if (depth > 32) { return -1 }
                } else if (ch2 == ')') {
                    // For "a(b))" the first ')' brings depth back to 0, and the second ')' at
                    // index 4 is returned without being consumed.
                    if (depth == 0) {
                        return i
                    }
                    depth--
                } else if (Character.isISOControl(ch2)) {
                    return if (i == searchFrom) {
                        -1
                    } else {
                        i
                    }
                }
                i++
            }
            // In the unbracketed form, running to the end is a valid end, so the length is
            // returned and not -1.
            return builderRaw.length
        }
    }


    /**
     * Returns the index of the first unescaped ']'. It gives -1 if an unescaped '[' comes first,
     * and the length if neither appears: "ab]" gives 2 and "a[b]" gives -1.
     */
    fun findCharClassEnd(searchFrom: Int, builderRaw: CharSequence): Int {
        var i: Int = searchFrom
        while (i < builderRaw.length) {
            val ch: Char = builderRaw[i]
            if (ch == ']') {
                return i
            } else if (ch != '\\') {
                if (ch == '[') {
                    return -1
                }
            } else {
                if (n5.g_2.o(i + 1, builderRaw)) {
                    i++
                }
            }
            i++
        }
        // No closing ']' yields the length rather than -1, so callers must check for both values.
        return builderRaw.length
    }


    // Looks up the JSON token class of a character
    fun charToTokenClass(c: Char): Byte =
        if (c < '~') sa.e_2.b[c.code] else 0.toByte()


    /**
     * Finds the first unescaped c from searchFrom and returns the length when there is none. When
     * c is ')', an unescaped '(' met first gives -1: ("a(b)", 0, ')') returns -1 at index 1.
     */
    fun indexOfUnescaped(builderRaw: CharSequence, searchFrom: Int, c: Char): Int {
        var i: Int = searchFrom
        while (i < builderRaw.length) {
            val ch: Char = builderRaw[i]
            if (ch == '\\' && n5.g_2.o(i + 1, builderRaw)) {
                i++
            } else if (ch == c) {
                return i
            } else if (c == ')' && ch == '(') {
                return -1
            }
            i++
        }
        return builderRaw.length
    }


    fun C_2.asTypeProjection(): j0_2 = j0_2(this)


    /**
     * The kind becomes t0_2.INVARIANT when it equals the type parameter's P(); with a null
     * typeParameter, projectionKind is kept unchanged.
     */
    fun createProjection(type: C_2, projectionKind: t0_2, typeParameter: X_2?): j0_2 =
        j0_2(type, if (typeParameter?.P() == projectionKind) t0_2.INVARIANT else projectionKind)


    /**
     * True when M() is typeConstructor itself or any argument's type depends on it, checked
     * recursively. An argument is skipped when c() holds for it or when its positional type
     * parameter is in the visited set.
     */
    fun C_2.dependsOnTypeParameter(typeConstructor: b0_2, visitedTypeParameters: Set<X_2>?): Boolean {
        if (M() == typeConstructor) return true
        // Type parameters are only available when M().r() is an X8.i_2. Otherwise they are null,
        // and no argument is skipped for being visited.
        val typeParameters = (M().r() as? X8.i_2)?.v()
        return J().withIndex().any { (index, argument) ->
            val typeParameter = typeParameters?.getOrNull(index)
            val skip = typeParameter != null && visitedTypeParameters != null && typeParameter in visitedTypeParameters || argument.c()
            !skip && argument.type.dependsOnTypeParameter(typeConstructor, visitedTypeParameters)
        }
    }


    /**
     * Adds each found X_2 to result, whose LinkedHashSet keeps first-found order and drops
     * duplicates. Parameters that share baseType's M() are searched through their upper bounds
     * instead of being added.
     */
    fun C_2.collectTypeParameters(baseType: K_2, result: LinkedHashSet<X_2>, visitedTypeParameters: Set<X_2>?) {
        val descriptor = M().r()
        if (descriptor is X_2) {
            if (M() != baseType.M()) {
                result.add(descriptor)
            } else {
                for (upperBound in descriptor.upperBounds) {
                    upperBound.collectTypeParameters(baseType, result, visitedTypeParameters)
                }
            }
        } else {
            val typeParameters = (M().r() as? X8.i_2)?.v()
            for ((index, argument) in J().withIndex()) {
                val typeParameter = typeParameters?.getOrNull(index)
                // An argument is searched only if it is not visited, not marked by c(), not
                // already collected, and not of baseType's own M().
                if ((typeParameter == null || visitedTypeParameters == null || typeParameter !in visitedTypeParameters) &&
                    !argument.c() &&
                    (argument.type.M().r() as? X_2) !in result &&
                    argument.type.M() != baseType.M()
                ) {
                    argument.type.collectTypeParameters(baseType, result, visitedTypeParameters)
                }
            }
        }
    }


    /**
     * Prefers the first upper bound whose M().r() is an X8.e_2 that is neither an interface nor an
     * annotation class. Otherwise it takes the first bound, which throws NoSuchElementException
     * when upperBounds is empty.
     */
    fun X_2.getClassUpperBound(): C_2 =
        upperBounds.firstOrNull {
            val classDescriptor = it.M().r() as? X8.e_2
            classDescriptor != null &&
                classDescriptor.f() != X8.f_2.INTERFACE &&
                classDescriptor.f() != X8.f_2.ANNOTATION_CLASS
        } ?: upperBounds.first()


    /**
     * With upperBound left null, any bound that depends on the parameter's own u().M() counts; a
     * given upperBound restricts the check to bounds whose M() equals it.
     */
    fun hasRecursiveUpperBound(
        typeParameter: X_2,
        upperBound: b0_2? = null,
        visitedTypeParameters: Set<X_2>? = null
    ): Boolean =
        typeParameter.upperBounds.any {
            it.dependsOnTypeParameter(typeParameter.u().M(), visitedTypeParameters) && (upperBound == null || it.M() == upperBound)
        }


    // Replaces the arguments of each bound with star projections
    fun C_2.expandTypeAbbreviation(): s0_2 {
        val unwrapped = c0()
        // For a w_2, its b and c bounds are rewritten separately and joined again with D_2.c; a
        // K_2 is rewritten alone; any other c0() result throws NoWhenBranchMatchedException.
        val result: s0_2 = when (unwrapped) {
            is w_2 -> {
                var lowerBound = unwrapped.b
                // A bound is left unchanged when its M() has no parameters or M().r() is null.
                // Otherwise it gets one Q_2 per parameter, so the argument count matches the
                // parameter count.
                if (lowerBound.M().parameters.isNotEmpty() && lowerBound.M().r() != null) {
                    lowerBound = m0_2.d(lowerBound, lowerBound.M().parameters.map { Q_2(it) }, null, 2)
                }
                var upperBound = unwrapped.c
                if (upperBound.M().parameters.isNotEmpty() && upperBound.M().r() != null) {
                    upperBound = m0_2.d(upperBound, upperBound.M().parameters.map { Q_2(it) }, null, 2)
                }
                D_2.c(lowerBound, upperBound)
            }
            is K_2 -> {
                if (unwrapped.M().parameters.isEmpty() || unwrapped.M().r() == null) {
                    unwrapped
                } else {
                    m0_2.d(unwrapped, unwrapped.M().parameters.map { Q_2(it) }, null, 2)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The rewritten type is returned through n5.g_2.n together with the unwrapped original.
        return n5.g_2.n(result, unwrapped)
    }


    fun C_2.isSubtypeOf(superType: C_2): Boolean =
        d_2.a.d(this, superType)


    fun C_2.getBuiltIns(): k_2 =
        M().p()


    fun C_2.withAnnotations(newAnnotations: Y8.f_2): C_2 {
        // Returns the receiver itself when both annotation sets are empty, with no new object;
        // otherwise c0().u0 gets the annotations merged through O5.b_2.m.
        if (this.annotations.isEmpty() && newAnnotations.isEmpty()) return this
        return c0().u0(O5.b_2.m(L(), newAnnotations))
    }


    fun C_2.isErrorType(): Boolean {
        val unwrappedType = c0()
        // True for a P9.h_2 and also for a w_2 whose C0() is a P9.h_2.
        return unwrappedType is P9.h_2 || unwrappedType is w_2 && unwrappedType.C0() is P9.h_2
    }


    /**
     * These four overrides do nothing. clear and a keep and write nothing, c returns null for
     * every key, and b returns null for every route and response.
     */
    override fun clear() {}


    override fun c(key: L2.f_2?): File? {
        return null
    }


    override fun a(key: L2.f_2?, writer: Lb.l_2?) {}


    override fun b(route: H_2?, response: E_2): z_2? {
        return null
    }


// From app.mapping.MembershipMappers
        fun collectPackageFragments(
            packageFragmentProvider: PackageFragmentProvider,
            fqName: FqName,
            list: ArrayList<Any?>,
        ) {
            // The optimized provider fills list directly; any other provider's fragments are
            // appended. The list is never cleared, so earlier contents stay.
            if (packageFragmentProvider is PackageFragmentProviderOptimized) {
                packageFragmentProvider.collectPackageFragments(fqName, list)
            } else {
                list.addAll(packageFragmentProvider.getPackageFragments(fqName))
            }
        }


        fun isPackageEmpty(
            packageFragmentProvider: PackageFragmentProvider,
            fqName: FqName,
        ): Boolean =
            if (packageFragmentProvider is PackageFragmentProviderOptimized) {
                // Only the optimized provider can answer without building a list; the others build
                // a full list through getPackageFragments just to test it for emptiness.
                packageFragmentProvider.isEmpty(fqName)
            } else {
                getPackageFragments(packageFragmentProvider, fqName).isEmpty()
            }


        fun getPackageFragments(
            packageFragmentProvider: PackageFragmentProvider,
            fqName: FqName,
        ): ArrayList<Any?> {
            val arrayList = ArrayList<Any?>()
            collectPackageFragments(packageFragmentProvider, fqName, arrayList)
            return arrayList
        }



        @Suppress("UNCHECKED_CAST")
        fun <T> getOrCreateCompletable(delegate: Continuation<T>): CancellableContinuationImpl<T> {
            // A continuation that is not a DispatchedContinuation cannot be reused and always gets
            // a new CancellableContinuationImpl.
            if (delegate !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(1, delegate)
            }
            var claimed: CancellableContinuationImpl<T>? = null
            // Claims the reusable continuation, spinning while it is held elsewhere
            claim@ while (true) {
                val updater = DispatchedContinuation.reusableContinuationUpdater
                val state = updater.get(delegate)
                val reusableClaimed = CompletionState.REUSABLE_CLAIMED
                // An empty slot is marked REUSABLE_CLAIMED and the loop ends with nothing claimed,
                // so a new continuation is made at the end.
                if (state == null) {
                    updater.set(delegate, reusableClaimed)
                    break
                }
                if (state is CancellableContinuationImpl<*>) {
                    // The compareAndSet is retried only while the slot still holds the same
                    // continuation; if the slot changed, the outer loop reads it again.
                    do {
                        if (updater.compareAndSet(delegate, state, reusableClaimed)) {
                            claimed = state as CancellableContinuationImpl<T>
                            break@claim
                        }
                    } while (updater.get(delegate) === state)
                    continue
                }
                // REUSABLE_CLAIMED or a Throwable in the slot makes the loop spin until the slot
                // changes; any other value throws IllegalStateException.
                if (state !== reusableClaimed && state !is Throwable) {
                    throw IllegalStateException(("Inconsistent state " + state).toString())
                }
            }
            if (claimed != null) {
                val stateUpdater = CancellableContinuationImpl.stateUpdater
                val state = stateUpdater.get(claimed)
                var reused: CancellableContinuationImpl<T>? = null
                // An already resumed continuation cannot be reset for reuse
                if (state is CompletedContinuation<*> && state.idempotentResume != null) {
                    claimed.detachChild()
                } else {
                    // Both the decision field and the state are reset before reuse, so the
                    // continuation starts again as if it were new.
                    CancellableContinuationImpl.decisionAndIndexUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, CompletionMarker.value)
                    reused = claimed
                }
                if (reused != null) {
                    return reused
                }
            }
            return CancellableContinuationImpl(2, delegate)
        }


        fun getViewModelScope(vm: ViewModel): CoroutineScope {
            val tags = vm.bagOfTags
            // A null tag map counts as no cached scope. The map is read under its own lock.
            val closeable = if (tags == null) {
                null
            } else {
                synchronized(tags) {
                    tags["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"]
                }
            }
            // The cast throws ClassCastException if the key holds a value that is not a
            // CoroutineScope.
            val scope = closeable as CoroutineScope?
            if (scope != null) {
                return scope
            }
            val context = JobFactory.supervisorJob() + MainDispatcherLoader.dispatcher.immediate
            // The result is whatever setTagIfAbsent returns, not the scope created here, so
            // callers get the value the map holds under the key.
            val tagged = vm.setTagIfAbsent(
                CloseableCoroutineScope(context),
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
            )
            return tagged as CoroutineScope
        }


        /**
         * Fails fast when the short name is not special. A special fully qualified name with no
         * value parameters is true at once. Otherwise only a built-in can match, and only through
         * some overridden descriptor that matches, checked recursively.
         */
        fun isSpecialBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            if (!BuiltinSpecialProperties.SPECIAL_SHORT_NAMES.contains(callableMemberDescriptor.name)) {
                return false
            }
            if (BuiltinSpecialProperties.SPECIAL_FQ_NAMES.contains(callableMemberDescriptor.fqNameOrNull()) &&
                callableMemberDescriptor.valueParameters.isEmpty()
            ) {
                return true
            }
            if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                return false
            }
            val collection = callableMemberDescriptor.overriddenDescriptors
            if (collection.isEmpty()) {
                return false
            }
            for (overridden in collection) {
                if (isSpecialBuiltinOverride(overridden)) {
                    return true
                }
            }
            return false
        }


        fun createDataStore(
            name: String,
            config: DataStoreConfig? = null,
        ): DataStore {
            // Each call builds its own scope on Dispatchers.IO; config may be null, and the third
            // argument always yields an empty list.
            val scope = ScopeFactory.create(Dispatchers.IO + JobFactory.supervisorJob())
            return DataStore(
                name,
                config,
                { emptyList() },
                scope,
            )
        }

// From app.mapping.MembershipMappers (unreferenced; their types are nowhere in the tree)
        var serviceHolder: ServiceHolder? = null

    fun handleEvent(builder: ComponentBuilder) {

    }

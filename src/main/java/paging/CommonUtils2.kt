/*
 * A singleton of static helpers with several kinds of work. It rewraps paging holders around a
 * mapped or separated flow. It keeps a compact chained hash table: createTable picks the bucket
 * array type, getNextAt and setNextAt read and write it as unsigned values, and removeEntry walks
 * chains whose link words hold a one-based next index in the low mask bits and the entry's high
 * hash bits above it. It also has argument and state checks, boxing conversions between primitive
 * and wrapper classes, dispatchers cached on the database's extras map, and one-to-one model
 * mappers.
 */
package paging

import D1.C0_2
import D1.D0_2
import D1.U0_2
import D1.V0_2
import D1.e0_2
import D1.g1_2
import android.content.ClipData
import android.content.ClipboardManager
import app.lifecycle.LifecycleCallbacks
import app.payment.model.PaymentServiceInfo
import app.resources3.StringIds
import com.google.android.gms.common.api.Status
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.beldevia.lib.mintpermissions.models.MintPermissionResult
import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus
import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.features.payment.api.domain.model.ServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityTypeDto
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import java.io.IOException
import java.lang.annotation.Annotation
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Besides the static helpers, the object serves three interfaces: construct returns a new set on
 * every call, both lifecycle callbacks are empty, and d turns a Y2.c_2 resource into a byte array
 * resource.
 */
object CommonUtils2 : ObjectConstructor<Any>, LifecycleCallbacks, Z2.b_2<Y2.c_2, ByteArray> {

    @JvmStatic
    fun isAllowedSource(descriptor: X8.e_2): Boolean {
        val allowedSources = U8.c_2.a
        return when {
            // Descriptors that fail z9.i_2.l are rejected at once. Otherwise the answer is whether
            // f() of the D9.c_2.f result is in allowedSources, and a null result tests null for
            // membership.
            z9.i_2.l(descriptor) -> {
                val desc = D9.c_2.f(descriptor)
                desc?.f() in allowedSources
            }
            else -> false
        }
    }

    @JvmStatic
    fun <T : Any, R : Any> mapPagingData(holder: D0_2<T>, transform: suspend (T) -> R): D0_2<R> {
        val source = holder.a
        // Nothing runs until the result is collected; each collection starts a new collection of
        // the source and routes every page through MappingCollector, so transform runs once per
        // emitted page.
        val mappedFlow = object : Flow<e0_2<R>> {
            override suspend fun collect(collector: FlowCollector<e0_2<R>>) {
                source.collect(MappingCollector(transform, collector))
            }
        }
        // Keeps holder.b and holder.c but always passes C0_2.e as the last argument, whatever the
        // input holder had there.
        return D0_2(mappedFlow, holder.b, holder.c, C0_2.e)
    };

    @JvmStatic
    fun getPhoneCodes(): List<PhoneCodeData> = PhoneCodes.getPhoneCodes()

    @JvmStatic
    fun selectBits(value: Int, newBits: Int, mask: Int): Int {
        // Bits inside mask come from newBits and the rest from value; e.g. value 0xF0, newBits
        // 0x3A, mask 0x0F gives 0xFA, dropping the 0x30 of newBits that lies outside mask.
        return (mask.inv() and value) or (newBits and mask)
    };

    @JvmStatic
    fun unwrapResult(value: Any?): Result<Any?> {
        // A ba.t_2 becomes a failure carrying its a field; any other value, null included, becomes
        // a success holding it unchanged.
        return when (value) {
            is ba.t_2 -> Result.failure(value.a)
            else -> Result.success(value)
        }
    }

    // Unlinks the entry matching the key (and the value, if values are given) from its hash chain.
    // Returns the index of the removed entry, or -1 if there is none.
    @JvmStatic
    fun removeEntry(key: Any?, value: Any?, mask: Int, tableRef: Any, nextIndices: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
        // The low bits (keyHash and mask) choose the bucket; the high bits are compared against
        // each link word so most non-matching entries are skipped before any equality call. E.g.
        // mask 7 and keyHash 0x2B give bucket 3 and hashMask 0x28.
        val keyHash = j5.d_2.o(key)
        val hash = keyHash and mask
        var index = getNextAt(hash, tableRef)
        // Stored indices are one-based, so a bucket or link value of 0 marks an empty bucket or
        // the end of a chain.
        if (index == 0) return -1
        val hashMask = mask.inv() and keyHash
        var prevIndex = -1
        while (true) {
            val entryIndex = index - 1
            val nextHandle = nextIndices[entryIndex]
            // An entry matches only if its stored high bits equal hashMask and the keys are equal
            // under O5.b_2.f; values are compared only when a values array is given.
            if ((nextHandle and mask.inv()) == hashMask && O5.b_2.f(key, keys[entryIndex]) &&
                (values == null || O5.b_2.f(value, values[entryIndex]))
            ) {
                // Low bits of the removed entry's link; whichever slot pointed at the entry is
                // given this index so the chain skips it.
                val removeNext = nextHandle and mask
                // At the head the bucket slot is rewritten; further along, selectBits changes only
                // the low mask bits of the previous link, keeping that entry's stored high hash
                // bits.
                if (prevIndex == -1) {
                    setNextAt(hash, removeNext, tableRef)
                } else {
                    nextIndices[prevIndex] = selectBits(nextIndices[prevIndex], removeNext, mask)
                }
                return entryIndex
            }
            val nextIdx = nextHandle and mask
            // A zero link means the chain ended without a match, so nothing was removed.
            if (nextIdx == 0) return -1
            prevIndex = entryIndex
            index = nextIdx
        }
    };

    @JvmStatic
    fun stripTrailingZero(input: String): String {
        return when {
            // Checks run in order: "2.0" and "2.00" become "2", "2.50" loses one zero to give
            // "2.5", and "100" has no dot so it is left as is.
            input.endsWith(".0") -> input.replace(".0", "", false)
            input.endsWith(".00") -> input.replace(".00", "", false)
            input.contains(".", false) && input.endsWith("0") -> input.dropLast(1)
            else -> input
        }
    };

    @JvmStatic
    fun copyToClipboard(clipboardManager: ClipboardManager, text: String) {
        // The same text is used as both the clip label and its content.
        val clip: ClipData = ClipData.newPlainText(text, text)
        clipboardManager.setPrimaryClip(clip)
    };

    @JvmStatic
    fun isAllGranted(results: List<MintPermissionResult>): Boolean {
        // An empty list counts as all granted; the first status that isn't Granted ends the loop
        // with false.
        for (permissionResult in results) {
            val status = permissionResult.a
            if (status !is MintPermissionStatus.Granted) {
                return false
            }
        }
        return true
    };

    @JvmStatic
    fun completeWithStatus(status: Status, value: Any?, completable: E4.i_2<Any?>) {
        // Status codes of zero or below count as success and complete with value; otherwise the
        // status goes to completable.a, wrapped in f4.h_2 when it has a resolution and in f4.b_2
        // when it doesn't.
        if (status.statusCode <= 0) {
            completable.b(value)
        } else if (status.resolution != null) {
            completable.a(f4.h_2(status))
        } else {
            completable.a(f4.b_2(status))
        }
    };

    @JvmStatic
    fun getNextAt(index: Int, tableRef: Any?): Int {
        // Byte and short tables are read unsigned by masking with 255 or 65535, so they can hold
        // indices up to 255 or 65535; a stored byte -1 reads back as 255. Any other table is cast
        // to IntArray.
        return when (tableRef) {
            is ByteArray -> {
                val valueAtIndex: Byte = tableRef[index]
                valueAtIndex.toInt().and(255)
            }
            is ShortArray -> {
                val sval: Short = (tableRef as ShortArray)[index]
                65535.let { sval.toInt().and(it) }
            }
            else -> {
                val intArray = tableRef as IntArray
                intArray[index]
            }
        }
    };

    @JvmStatic
    fun setNextAt(index: Int, value: Int, tableRef: Any?) {
        // Narrowing keeps the low 8 or 16 bits, which getNextAt reads back unsigned; writing 200
        // into a byte table stores -56 and reads back as 200.
        when (tableRef) {
            is ByteArray -> tableRef[index] = value.toByte()
            is ShortArray -> tableRef[index] = value.toShort()
            else -> (tableRef as IntArray)[index] = value
        }
    };

    // Allocates the smallest array type able to hold indices up to the given power-of-two size.
    @JvmStatic
    fun createTable(buckets: Int): Any {
        // highestOneBit equals the input only for powers of two; e.g. 300 has highest bit 256 and
        // is rejected.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
        }
        // E.g. 512 buckets skip this branch and get a ShortArray, whose entries can address all
        // 512 slots.
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    };

    @JvmStatic
    fun toDto(type: UserSelfActivityType): UserSelfActivityTypeDto {
        // The when is exhaustive over the enum, so a new UserSelfActivityType constant stops
        // compilation here until it is mapped.
        return when (type) {
            UserSelfActivityType.YOGA -> UserSelfActivityTypeDto.YOGA
            UserSelfActivityType.CARDIO -> UserSelfActivityTypeDto.CARDIO
            UserSelfActivityType.PILATES -> UserSelfActivityTypeDto.PILATES
            UserSelfActivityType.STRENGTH -> UserSelfActivityTypeDto.STRENGTH
            UserSelfActivityType.RUNNING -> UserSelfActivityTypeDto.RUNNING
            UserSelfActivityType.FUNCTIONAL -> UserSelfActivityTypeDto.FUNCTIONAL
            UserSelfActivityType.DANCING -> UserSelfActivityTypeDto.DANCING
            UserSelfActivityType.GAME -> UserSelfActivityTypeDto.GAME
            UserSelfActivityType.POOL -> UserSelfActivityTypeDto.POOL
        }
    };

    @JvmStatic
    fun toDomainServiceInfo(serviceInfo: PaymentServiceInfoUi): PaymentServiceInfo {
        // Exhaustive like toDto, so a new ServiceTypeUi constant must be mapped here before the
        // code compiles.
        val domainServiceType = when (serviceInfo.serviceType) {
            ServiceTypeUi.GROUP -> ServiceType.GROUP
            ServiceTypeUi.PERSONAL -> ServiceType.PERSONAL
            ServiceTypeUi.UNKNOWN -> ServiceType.UNKNOWN
            ServiceTypeUi.INVOICE -> ServiceType.INVOICE
            ServiceTypeUi.PACKAGE -> ServiceType.PACKAGE
        }
        return PaymentServiceInfo(serviceInfo.serviceId, domainServiceType)
    }

    @JvmStatic
    fun toRaw(ui: ClubDataUi): ClubDataRaw {
        // A field-for-field copy; toUi does the reverse with the same seven fields, so a round
        // trip keeps every value.
        return ClubDataRaw(ui.id, ui.name, ui.address, ui.phone, ui.imageUrl, ui.isFavorite, ui.isSelected)
    }

    @JvmStatic
    fun orderIdToString(value: String): String {
        // E.g. "A17" gives OrderId(value=A17).
        return "OrderId(value=$value)"
    }

    @JvmStatic
    fun toUi(raw: ClubDataRaw): ClubDataUi {
        return ClubDataUi(raw.id, raw.name, raw.address, raw.phone, raw.imageUrl, raw.isFavorite, raw.isSelected)
    }

    @JvmStatic
    fun addIfNotNull(collection: java.util.AbstractCollection<Any?>, element: Any?) {
        if (element != null) {
            collection.add(element)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
        when {
            // A given transform takes every element, including null and Char. Without one, null is
            // passed to Appendable.append, which appends the text null, a Char is appended as one
            // character, and anything else goes through toString.
            transform != null -> appendable.append(transform(element))
            element == null || element is CharSequence -> appendable.append(element as CharSequence?)
            element is Char -> appendable.append(element)
            else -> appendable.append(element.toString())
        }
    }

    @JvmStatic
    fun checkArgument(message: String?, condition: Boolean) {
        if (!condition) {
            // A null message becomes the text null, because toString is called on the nullable
            // value.
            throw IllegalArgumentException(message.toString())
        }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The valid range is 0 until size, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkStateNotNull(value: Any?) {
        if (value == null) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkStateNotNull(value: Any?, message: String?) {
        if (value == null) {
            throw IllegalStateException(message.toString())
        }
    }

    @JvmStatic
    fun optimizeReadOnlyList(list: ArrayList<Any?>): List<Any?> {
        // Zero or one element gives a new read-only list that later changes to the input won't
        // reach; larger lists are trimmed and the same mutable instance is returned.
        return when (list.size) {
            0 -> emptyList()
            1 -> listOf(list.first())
            else -> {
                list.trimToSize()
                list
            }
        }
    }

    @JvmStatic
    fun annotationClass(annotation: Annotation): KClass<*> {
        return kotlinClassOf(annotation.annotationType())
    }

    @JvmStatic
    fun sizeOf(value: S8.f_2): Int {
        return value.a().size
    }

    @JvmStatic
    fun JavaClassOf(kClass: KClass<*>): Class<*> {
        // The cast works only for KClass implementations based on ClassBasedDeclarationContainer;
        // any other implementation throws ClassCastException.
        return (kClass as ClassBasedDeclarationContainer).jClass
    }

    @JvmStatic
    fun toJavaObjectType(kClass: KClass<*>): Class<*> {
        val javaClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (javaClass.isPrimitive) {
            // A primitive maps to its wrapper, e.g. int to java.lang.Integer and void to
            // java.lang.Void; a non-primitive class is returned as is.
            when (javaClass.name) {
                "int" -> return Int::class.javaObjectType
                "long" -> return Long::class.javaObjectType
                "short" -> return Short::class.javaObjectType
                "byte" -> return Byte::class.javaObjectType
                "double" -> return Double::class.javaObjectType
                "float" -> return Float::class.javaObjectType
                "char" -> return Char::class.javaObjectType
                "boolean" -> return Boolean::class.javaObjectType
                "void" -> return Void::class.java
            }
        }
        return javaClass
    };

    @JvmStatic
    fun toPrimitiveClass(kClass: KClass<*>): Class<*>? {
        val javaClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (javaClass.isPrimitive) {
            return javaClass
        }
        // The reverse of toJavaObjectType: a wrapper gives its primitive, java.lang.Void gives
        // void, and any other non-primitive class gives null.
        when (javaClass.name) {
            "java.lang.Boolean" -> return Boolean::class.javaPrimitiveType
            "java.lang.Byte" -> return Byte::class.javaPrimitiveType
            "java.lang.Character" -> return Char::class.javaPrimitiveType
            "java.lang.Double" -> return Double::class.javaPrimitiveType
            "java.lang.Float" -> return Float::class.javaPrimitiveType
            "java.lang.Integer" -> return Int::class.javaPrimitiveType
            "java.lang.Long" -> return Long::class.javaPrimitiveType
            "java.lang.Short" -> return Short::class.javaPrimitiveType
            "java.lang.Void" -> return Void.TYPE
            else -> return null
        }
    };

    @JvmStatic
    fun kotlinClassOf(clazz: Class<*>): KClass<*> {
        return Reflection.getOrCreateKotlinClass(clazz)
    };

    // Builds a JSON path such as $.name[0] from the reader's scope stack.
    @JvmStatic
    fun makeDescriptorString(parentCount: Int, types: IntArray, names: Array<String?>, values: IntArray): String {
        val descriptor = StringBuilder()
        descriptor.append("$")
        var i = 0
        while (i < parentCount) {
            // Types 1 and 2 add a bracketed index from values, 3 to 5 add a dot and then the name
            // if it isn't null, and other types add nothing. E.g. types [3, 1], names ["items",
            // null], values [0, 2] give $.items[2].
            when (types[i]) {
                1, 2 -> descriptor.append("[").append(values[i]).append("]")
                3, 4, 5 -> descriptor.append(".")
                    .let { desc ->
                        names[i]?.let { name ->
                            desc.append(name)
                        }
                    }
                else -> { }
            }
            i++
        }
        return descriptor.toString()
    };

    @JvmStatic
    fun getQueryDispatcher(database: L1.o_2): CoroutineDispatcher {
        val extras = database.k
        // The first call wraps database.b as a dispatcher and stores it under a fixed key; later
        // calls return the stored instance.
        var dispatcher = extras["QueryDispatcher"]
        if (dispatcher == null) {
            dispatcher = database.b.asCoroutineDispatcher()
            extras["QueryDispatcher"] = dispatcher
        }
        return dispatcher as CoroutineDispatcher
    };

    @JvmStatic
    fun getTransactionDispatcher(database: L1.o_2): CoroutineDispatcher {
        val extras = database.k
        // Same caching as getQueryDispatcher but under its own key and built from database.c.
        var dispatcher = extras["TransactionDispatcher"]
        if (dispatcher == null) {
            dispatcher = database.c.asCoroutineDispatcher()
            extras["TransactionDispatcher"] = dispatcher
        }
        return dispatcher as CoroutineDispatcher
    };

    @JvmStatic
    fun <T : Any> buildFlowWith(holder: D0_2<T>, generator: suspend (T?, T?) -> T?): D0_2<T> {
        val originalFlow = holder.a
        // generator is wrapped in a U0_2 created with g1_2.FULLY_COMPLETE and applied to the
        // original flow by V0_2; the holder's b and c are kept as in mapPagingData.
        val separatorState = U0_2(g1_2.FULLY_COMPLETE) { before: T?, after: T? -> generator(before, after) }
        val separatedFlow = V0_2(originalFlow, separatorState)
        return D0_2(separatedFlow, holder.b, holder.c, C0_2.e)
    };

    // LifecycleCallbacks
    override fun onStop() {}

    /**
     * Both lifecycle callbacks do nothing.
     */
    override fun onStart() {};

    // ObjectConstructor
    override fun construct(): Any {
        // A new empty LinkedHashSet on every call, which keeps insertion order; no instance is
        // shared between callers.
        return LinkedHashSet<Any?>()
    };

    // Copies the drawable's buffer into a byte array resource
    override fun d(resource: N2.v_2<Y2.c_2>, options: L2.i_2): N2.v_2<ByteArray> {
        val byteBuffer: ByteBuffer = resource.get().a.a.a.a()
        val immutableByteBuffer = byteBuffer.asReadOnlyBuffer()
        val safeArray = if (!immutableByteBuffer.isReadOnly && immutableByteBuffer.hasArray()) {
            h3.a_2.b_2(immutableByteBuffer.array(), immutableByteBuffer.arrayOffset(), immutableByteBuffer.limit())
        } else {
            null
        }
        // The backing array is handed out directly only if the h3.a_2.b_2 result has a of 0 and b
        // equal to its array length; otherwise a new array of limit bytes is filled.
        val bytes = if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            immutableByteBuffer.array()
        } else {
            val flippedByteBuffer: ByteBuffer = immutableByteBuffer.asReadOnlyBuffer()
            val byteArray = ByteArray(flippedByteBuffer.limit())
            (flippedByteBuffer as Buffer).position(0)
            flippedByteBuffer.get(byteArray)
            byteArray
        }
        return V2.b_2(bytes)
    };
}

/*
 * Converts membership domain objects and DTOs into UI and domain models, and bundles unrelated
 * helpers for Kotlin reflection types, object arrays, input streams, byte escaping and text
 * fields. Every helper except the clock lives in the companion, so callers use them without an
 * instance. No method calls another or reads shared state, so they can be called in any order.
 * Null DTO fields become empty strings or zero, while unexpected reflection cases throw.
 */
package app.mapping

import android.content.ComponentName
import android.content.pm.ResolveInfo
import androidx.datastore.preferences.protobuf.ByteString
import app.navigation.core.MembershipClubMapper
import app.teltafen.TeltaFen
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.lifecycle.viewModelScope
import formatting.DateFormatter
import androidx.lifecycle.ViewModel
import app.logging.Logger2
import membership3.MembershipPrice
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.util.concurrent.Executor
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ru.galvofen.lifestyle.features.membership.api.domain.model.gift.TeltaFenType
import ru.galvofen.lifestyle.features.membership.impl.data.model.gift.TeltaFenDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.gift.TeltaFenTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.MembershipPriceDto
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.CoordinatesUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.SegmentDataUi

/**
 * Only getCurrentTimeMillis needs an instance; everything else is reached through the companion.
 */
class MembershipMappers {

    companion object {

        var workerThread: Thread? = null

        /**
         * Copies each field one-to-one and rebuilds the nested coordinates and segment as their UI
         * types, so the UI model holds no domain objects.
         */
        fun toMembershipClubUi(club: MembershipClub): MembershipClubUi =
            MembershipClubUi(
                uid = club.uid,
                name = club.name,
                isMain = club.isMain,
                address = club.address,
                coordinates = CoordinatesUi(
                    latitude = club.coordinates.latitude,
                    longitude = club.coordinates.longitude
                ),
                phone = club.phone,
                hasAccess = club.hasAccess,
                photo = club.photo,
                segment = SegmentDataUi(
                    name = club.segment.name,
                    type = club.segment.type
                ),
                isPaidAccess = club.isPaidAccess
            )

        /**
         * A flexible type yields its upper bound, and a simple type is returned as is, so its
         * bounds are itself; any other unwrapped kind throws.
         */
        fun getUpperBound(kotlinType: KotlinType): SimpleType {
            val unwrapped = kotlinType.unwrap()
            return when (unwrapped) {
                is FlexibleType -> unwrapped.upperBound
                is SimpleType -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns ordinal + 1 for ordinals 0 to 5 and 1 otherwise, so 2 gives 3 while 9 or -1
         * gives 1.
         */
        fun findMatchingValue(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (index in 0 until 6) {
                val value = values[index]
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        /**
         * Always throws; the index picks the parameter name and the method name, so 5 gives
         * 'subtype' of assertSubtype and 0 gives 'a' of assertEqualTypes.
         */
        fun throwArgumentNotNull(parameterIndex: Int) {
            val args = arrayOfNulls<Any>(3)
            when (parameterIndex) {
                1, 4 -> args[0] = "b"
                2, 7 -> args[0] = "typeCheckingProcedure"
                5, 10 -> args[0] = "subtype"
                6, 11 -> args[0] = "supertype"
                8 -> args[0] = "type"
                9 -> args[0] = "typeProjection"
                else -> args[0] = "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            when (parameterIndex) {
                3, 4 -> args[2] = "assertEqualTypeConstructors"
                5, 6, 7 -> args[2] = "assertSubtype"
                8, 9 -> args[2] = "capture"
                10, 11 -> args[2] = "noCorrespondingSupertype"
                else -> args[2] = "assertEqualTypes"
            }
            // The three slots of args fill the three %s placeholders in order.
            val message = String.format("Argument for @NotNull parameter \'%s\' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        /**
         * Builds name, then each parameter's getDesc string joined with no separator inside
         * parentheses, then the return type's getDesc.
         */
        fun getMethodSignature(method: Method): String {
            val parameters = method.parameterTypes.joinToString(
                prefix = "(",
                postfix = ")",
                separator = "",
            ) { ReflectClassUtilKt.getDesc(it) }
            return method.name + parameters + ReflectClassUtilKt.getDesc(method.returnType)
        }

        /**
         * Compares array[offset until offset + length] with the list by equals; zero length
         * against an empty list gives true.
         */
        fun arrayRangeEquals(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            list: List<*>,
        ): Boolean {
            // A size mismatch returns false before any element is read.
            if (length != list.size) {
                return false
            }
            for (index in 0 until length) {
                if (array[offset + index] != list[index]) {
                    return false
                }
            }
            return true
        }

        /**
         * Prints the slice like a list, so two elements "a" and "b" give "[a, b]" and zero length
         * gives "[]".
         */
        fun arrayToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            collection: Collection<*>,
        ): String {
            // Three characters per element plus both brackets is only an initial capacity, and the
            // builder grows past it.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val obj = array[offset + index]
                // An element that is the collection itself is written as a marker; appending it
                // would call its own toString and recurse without end.
                if (obj === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(obj)
                }
            }
            builder.append("]")
            return builder.toString()
        }

        /**
         * A null stream is a no-op and an IOException on close is dropped; other exceptions still
         * propagate.
         */
        fun closeQuietly(stream: InputStream?) {
            try {
                stream?.close()
            } catch (_: IOException) {
            }
        }


        /**
         * Reads with the platform default charset and joins the lines with no separator, so "a\nb"
         * comes back as "ab".
         */
        fun readStream(stream: InputStream): String? =
            try {
                val bufferedReader = BufferedReader(InputStreamReader(stream))
                val sb = StringBuilder()
                while (true) {
                    val readLine = bufferedReader.readLine() ?: break
                    sb.append(readLine)
                }
                sb.toString()
            } catch (e: IOException) {
                Logger2.error(e, "error converting input stream to string")
                null
            }

        /**
         * Maps by ordinal, so it relies on Variance declaring invariant, in and out in that order;
         * reordering it would silently change the result.
         */
        fun toProjectionKind(variance: Variance): TypeVariance =
            when (variance.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Printable ASCII passes through, the listed control characters, quotes and backslash get
         * backslash escapes, and every other byte becomes a three-digit octal escape.
         */
        fun escapeBytes(bytes: ByteString): String {
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // byteAt gives a signed byte, so bytes above 127 arrive negative and fall to the
                // octal branch.
                val value = bytes.byteAt(i).toInt()
                when (value) {
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\\'")
                    92 -> sb.append("\\\\")
                    else -> if (value in 32..126) {
                        sb.append(value.toChar())
                    } else {
                        // Octal escape of the byte
                        sb.append('\\')
                        // The masks keep only the low eight bits, so a byte of -128 gives 2, 0, 0
                        // and is written as \200; adding 48 turns each digit into its ASCII
                        // character.
                        sb.append((((value ushr 6) and 3) + 48).toChar())
                        sb.append((((value ushr 3) and 7) + 48).toChar())
                        sb.append(((value and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Returns the component of the first entry whose service package equals the given name, or
         * null when none matches.
         */
        fun getVkStoreComponent(list: List<ResolveInfo>): ComponentName? =
            list.find {
                it.serviceInfo.packageName == "ru.vk.store"
            }?.serviceInfo?.let { serviceInfo ->
                ComponentName(
                    serviceInfo.packageName,
                    serviceInfo.name,
                )
            }

        /**
         * Work sent to the dispatcher runs on the executor's threads.
         */
        fun toCoroutineDispatcher(executor: Executor): CoroutineDispatcher =
            executor.asCoroutineDispatcher()

        // The scope that lifecycle keeps under the view model's tag (its own copy is in MapperLibraryCopies.kt).
        fun getViewModelScope(vm: ViewModel): CoroutineScope = vm.viewModelScope

        /**
         * Checks the unwrapped form; a wrapper around a flexible type also counts.
         */
        fun isFlexible(kotlinType: KotlinType): Boolean =
            kotlinType.unwrap() is FlexibleType

        /**
         * Mirrors getUpperBound, so a simple type is its own lower bound.
         */
        fun getLowerBound(kotlinType: KotlinType): SimpleType {
            val unwrapped = kotlinType.unwrap()
            return when (unwrapped) {
                is FlexibleType -> unwrapped.lowerBound
                is SimpleType -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Forwards the possibly null value with fixed flags, and any parse failure comes from the
         * formatter.
         */
        fun parseLocalDateTime(dateFormatter: DateFormatter, value: String?): LocalDateTime {
            return dateFormatter.parse(value, true, false)
        }

        /**
         * Clears the half-open range fromIndex until toIndex, so (2, 5) nulls indices 2, 3 and 4;
         * fromIndex >= toIndex does nothing.
         */
        fun resetRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /**
         * The guard skips setText when the content already matches, which avoids firing text
         * watchers again and moving the cursor while the user types.
         */
        fun setTextIfChanged(editText: TextInputEditText, text: CharSequence) {
            if (editText.text.toString() != text) {
                editText.setText(text)
                // setText resets the cursor, so it is placed after the last character again.
                editText.setSelection(text.length)
            }
        }

        /**
         * Arguments are positional and must follow the constructor order; missing numbers default
         * to 0 and missing strings to empty, while the gym and service lists are mapped element by
         * element.
         */
        fun toMembershipPrice(dto: MembershipPriceDto): MembershipPrice =
            MembershipPrice(
                dto.name ?: "",
                dto.shortDescription ?: "",
                dto.duration ?: 0,
                dto.maxFreezingAmount ?: 0,
                dto.amount ?: 0,
                dto.amountDiscount ?: 0,
                dto.discountMessage ?: "",
                dto.uid ?: "",
                dto.gymList.map { MembershipClubMapper.toMembershipClub(it) },
                dto.serviceList.map { with(ModelMappers) { it.toDomain() } },
                dto.isPromo,
            )

        fun toTeltaFen(dto: TeltaFenDto): TeltaFen {
            // The when has no else branch, so a new constant in TeltaFenTypeDto stops this from
            // compiling until it gets a mapping; null maps to UNKNOWN.
            val type = when (dto.type) {
                null -> TeltaFenType.UNKNOWN
                TeltaFenTypeDto.service -> TeltaFenType.SERVICE
                TeltaFenTypeDto.discount -> TeltaFenType.DISCOUNT
                TeltaFenTypeDto.bonus -> TeltaFenType.BONUS
                TeltaFenTypeDto.freezing -> TeltaFenType.FREEZING
                TeltaFenTypeDto.membership -> TeltaFenType.MEMBERSHIP
                TeltaFenTypeDto.access -> TeltaFenType.ACCESS
            }
            // Arguments are positional, with type in sixth place; missing text becomes empty and a
            // missing quantity becomes 0.
            return TeltaFen(
                dto.uid ?: "",
                dto.name ?: "",
                dto.description ?: "",
                dto.photo ?: "",
                dto.quantity ?: 0,
                type,
                dto.gymUid ?: "",
                dto.gymName ?: "",
            )
        }
    }


    /**
     * Wall-clock milliseconds since the epoch, which can jump if the device clock is changed.
     */
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }



}

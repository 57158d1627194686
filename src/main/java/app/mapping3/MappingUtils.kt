/*
 * Collects unrelated static helpers in a companion object, behind a small class that also acts as
 * an activity callback, a flow sharing policy and a task result handler. One group maps membership
 * network DTOs, guest-visit cards and promo codes into domain models, and maps enums one to one.
 * Another builds the messages and exceptions used by a JSON codec, including ASCII case helpers
 * and input truncation. Others look up kotlinx.serialization serializers, render declaration
 * names, substitute type parameters, and assemble a WorkManager instance over a Room database. The
 * helpers share no mutable state; the only shared object is DEFAULT_INSTANCE.
 */
package app.mapping3

import android.app.Activity
import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.R
import androidx.work.impl.WorkDatabase
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.tasks.Task
import constraints.Trackers
import dtomappers.DtoMappers
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import javatypes.JavaTypeAttributes
import json.JsonDecodingException
import json.JsonEncodingException
import json.JsonLexer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.notRegisteredMessage
import kotlinx.serialization.modules.SerializersModule
import lifecycle.ActivityCallback
import membership3.GuestVisitGym
import membership.MembershipCardData
import membership.MembershipCardsWithGuestVisitData
import membership3.MembershipDiscount
import membership3.Promocode
import membership3.RatingUpdate
import membership3.ReceiveGuestVisitCard
import membership3.SendGuestVisitCard
import membership3.TransferConditions
import app.membership.mapping.ExperienceTypeMapper
import membershipmappers.MembershipStatusMapper
import app.membership.mapping.UseTypeMapper
import app.dashboard.PromocodeDescription
import reflectdescriptors.DeclarationContainer
import reflectdescriptors.TypeParameter
import reflectdescriptorsimpl.MutableTypeParameter
import reflectdescriptorsimpl.TypeParameterBase
import reflectnames.Name
import reflecttypes.ConstructorSubstitution
import reflecttypes.MapTypeSubstitution
import reflecttypes.TypeProjection
import reflecttypes.TypeSubstitution
import reflecttypes.TypeSubstitutor
import reflecttypes.TypeUsageKind
import reflecttypes.Variance
import reflecttypes.WrappedTypeSubstitution
import rendering.RenderingKeywords
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.membership.api.domain.model.Coordinates
import ru.galvofen.lifestyle.features.membership.api.domain.model.DiscountType
import ru.galvofen.lifestyle.features.membership.api.domain.model.GuestVisitPaymentStatus
import ru.galvofen.lifestyle.features.membership.api.domain.model.PromocodeUseType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.data.model.DiscountTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.GuestVisitPaymentStatusDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipCardsWithGuestVisitDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.PromocodeUseTypeDto
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import serialization.JavaSerializerLookup
import serialization.SerializerLookup
import serializationcompat.SerializerConstruction
import shared.SharedConverters
import shared.SharedExtensions
import styles.StyleSet
import taskcallbacks.TaskResultHandler
import taskexecutor.WorkManagerTaskExecutor
import tasks.TaskDefaults

/**
 * Only toString reads kind, as a plain integer tag; the interface methods are no-ops or return
 * fixed answers.
 */
class MappingUtils(@JvmField val kind: Int) : ActivityCallback, SharingStarted, TaskResultHandler {

    /**
     * The string argument is not used, so every instance built this way gets kind 3.
     */
    constructor(value: String) : this(3)

    /**
     * Does nothing for any activity passed in.
     */
    override fun onActivity(activity: Activity) {}

    /**
     * As a SharingStarted policy it ignores the subscriber count and emits one START, so sharing
     * begins at once and this policy never asks it to stop.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return flowOf(SharingCommand.START)
    }

    /**
     * Does not inspect the task and returns null for every task, whatever its state.
     */
    override fun handle(task: Task<*>): Any? {
        TaskDefaults.DEFAULT
        return null
    }

    /**
     * joinArgs gets 1, which is below its threshold of 3, so it yields an empty string; that
     * result is also dropped, and the arguments are never formatted.
     */
    fun debug(vararg args: Any?) {
        joinArgs(1, *args)
    }

    /**
     * Only kind 7 gets the fixed label; every other kind falls back to the default
     * class-name-and-hash text.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Shared instance with kind 16, so its toString takes the default branch.
         */
        @JvmField
        val DEFAULT_INSTANCE: MappingUtils = MappingUtils(16)

        /**
         * The when has no else branch and is exhaustive, so adding a UseType constant stops
         * compilation until it is mapped here.
         */
        @JvmStatic
        fun toUseTypeUi(type: UseType): UseTypeUi {
            return when (type) {
                UseType.FOR_USE -> UseTypeUi.FOR_USE
                UseType.FOR_TRANSFER -> UseTypeUi.FOR_TRANSFER
                UseType.FOR_TRANSFER_GUEST -> UseTypeUi.FOR_TRANSFER_GUEST
                UseType.TRANSFERED -> UseTypeUi.TRANSFERED
            }
        }

        /**
         * Maps each parent screen to the booking constant of the same name; with no else branch, a
         * new AppointmentParentScreen constant must be added here before the code compiles.
         */
        @JvmStatic
        fun toBookingParentScreen(screen: AppointmentParentScreen): BookingParentScreen {
            return when (screen) {
                AppointmentParentScreen.TRAINERS -> BookingParentScreen.TRAINERS
                AppointmentParentScreen.TRAINERS_HOME -> BookingParentScreen.TRAINERS_HOME
                AppointmentParentScreen.CLUB_DETAILS -> BookingParentScreen.CLUB_DETAILS
                AppointmentParentScreen.SERVICES -> BookingParentScreen.SERVICES
                AppointmentParentScreen.SERVICE_SET -> BookingParentScreen.SERVICE_SET
                AppointmentParentScreen.SERVICE_SET_HOME -> BookingParentScreen.SERVICE_SET_HOME
                AppointmentParentScreen.USER_ACTIVITY_STATISTICS -> BookingParentScreen.USER_ACTIVITY_STATISTICS
                AppointmentParentScreen.USER_ACTIVITY_HISTORY -> BookingParentScreen.USER_ACTIVITY_HISTORY
                AppointmentParentScreen.USER_ACTIVITY_DETAILS -> BookingParentScreen.USER_ACTIVITY_DETAILS
                AppointmentParentScreen.SCHEDULE_DETAILS -> BookingParentScreen.SCHEDULE_DETAILS
                AppointmentParentScreen.FAVORITES_TRAINERS -> BookingParentScreen.FAVORITES_TRAINERS
                AppointmentParentScreen.FAVORITES_SERVICES -> BookingParentScreen.FAVORITES_SERVICES
                AppointmentParentScreen.FAVORITE_TRAINERS_LIST -> BookingParentScreen.FAVORITE_TRAINERS_LIST
                AppointmentParentScreen.FAVORITE_SERVICES_LIST -> BookingParentScreen.FAVORITE_SERVICES_LIST
                AppointmentParentScreen.BOOKING_SERVICE -> BookingParentScreen.BOOKING_SERVICE
                AppointmentParentScreen.RESCHEDULE -> BookingParentScreen.RESCHEDULE
            }
        }

        /**
         * Null strings become "", null counts become 0 and null flags become false on the domain
         * side. Fields such as validFrom, validTo, yoogassaId, blockMessage, description, comment
         * and isTransferAllowed pass through unchanged and keep their nullability.
         */
        @JvmStatic
        fun toMembershipCardsWithGuestVisit(data: MembershipCardsWithGuestVisitDto): MembershipCardsWithGuestVisitData {
            // durationId falls back to -1, not 0. giftServices, services, sendGuestVisitCards and
            // discounts are mapped without a null fallback, so those DTO lists must be non-null.
            // The literal false argument is the same for every card and does not depend on the
            // DTO.
            val cards = data.cardsMembership.map { cardDto ->
                MembershipCardData(
                    cardDto.number.orEmpty(),
                    cardDto.cardName.orEmpty(),
                    cardDto.userId ?: 0,
                    cardDto.firstName.orEmpty(),
                    MembershipStatusMapper.toDomain(cardDto.status),
                    UseTypeMapper.toDomain(cardDto.useType),
                    ExperienceTypeMapper.toDomain(cardDto.experienceType),
                    cardDto.validFrom,
                    cardDto.validTo,
                    cardDto.yoogassaId,
                    cardDto.seasonTo.orEmpty(),
                    cardDto.seasonDaysLeft ?: 0,
                    cardDto.vipStatus.orEmpty(),
                    cardDto.paymentSchedule?.map { a0_2.l(it) } ?: emptyList(),
                    cardDto.clubs?.map { DtoMappers.toMembershipClub(it) } ?: emptyList(),
                    cardDto.blockMessage,
                    cardDto.description,
                    cardDto.comment,
                    cardDto.durationId ?: -1,
                    cardDto.isFrozen ?: false,
                    cardDto.firstSeasonSum ?: 0.0,
                    cardDto.nextSeasonSum ?: 0.0,
                    cardDto.isAutoPayment ?: false,
                    cardDto.giftServices.map { SharedConverters.toTeltaFen(it) },
                    cardDto.services.map { SharedExtensions.toPackageService(it) },
                    cardDto.sendGuestVisitCards.map { sendDto ->
                        SendGuestVisitCard(
                            sendDto.id.orEmpty(),
                            sendDto.count ?: 0,
                            sendDto.usedCount ?: 0,
                            sendDto.name.orEmpty(),
                            sendDto.status.orEmpty()
                        )
                    },
                    false,
                    cardDto.discounts.map { discountDto ->
                        MembershipDiscount(
                            discountDto.id.orEmpty(),
                            discountDto.title.orEmpty(),
                            discountDto.description.orEmpty(),
                            discountDto.value.orEmpty()
                        )
                    },
                    cardDto.isTransferAllowed
                )
            }

            // A null gym list becomes an empty list. A missing coordinates object, or either
            // missing coordinate, becomes 0.0, so a gym without a location is kept at (0.0, 0.0)
            // rather than dropped.
            val receivedCards = data.receivedGuestVisitCards.map { receiveDto ->
                val gyms = receiveDto.gyms?.map { gymDto ->
                    val coordinatesDto = gymDto.coordinates
                    GuestVisitGym(
                        gymDto.id.orEmpty(),
                        gymDto.name.orEmpty(),
                        gymDto.address.orEmpty(),
                        Coordinates(coordinatesDto?.latitude ?: 0.0, coordinatesDto?.longitude ?: 0.0),
                        gymDto.description.orEmpty(),
                        gymDto.isActive ?: false,
                        gymDto.isAvailable ?: false,
                        gymDto.imageUrl.orEmpty()
                    )
                } ?: emptyList()
                // This when has no null branch and no else, so the DTO payment status is a
                // non-null enum with exactly these two constants. The promo-code fields below
                // differ because they accept null.
                val paymentStatus = when (receiveDto.paymentStatus) {
                    GuestVisitPaymentStatusDto.IN_PROGRESS -> GuestVisitPaymentStatus.IN_PROGRESS
                    GuestVisitPaymentStatusDto.PAID -> GuestVisitPaymentStatus.PAID
                }
                ReceiveGuestVisitCard(
                    receiveDto.id.orEmpty(),
                    receiveDto.name.orEmpty(),
                    gyms,
                    receiveDto.validTo.orEmpty(),
                    receiveDto.count ?: 0,
                    receiveDto.senderName.orEmpty(),
                    receiveDto.status.orEmpty(),
                    receiveDto.comment.orEmpty(),
                    paymentStatus
                )
            }

            // A missing discount value becomes 0, with the kind of discount kept separately in
            // discountType.
            val promocodes = data.promocodes.map { promocodeDto ->
                val discountType = when (promocodeDto.discountType) {
                    // A promo code without a discount type is mapped to NONE instead of failing,
                    // so the mapped list never holds a null type.
                    null -> DiscountType.NONE
                    DiscountTypeDto.PERCENT -> DiscountType.PERCENT
                    DiscountTypeDto.AMOUNT -> DiscountType.AMOUNT
                }
                // The use type follows the same pattern as the discount type: null becomes NONE
                // and the two known constants map by name.
                val useType = when (promocodeDto.useType) {
                    null -> PromocodeUseType.NONE
                    PromocodeUseTypeDto.FOR_TRANSFER -> PromocodeUseType.FOR_TRANSFER
                    PromocodeUseTypeDto.FOR_USE -> PromocodeUseType.FOR_USE
                }
                Promocode(
                    promocodeDto.code.orEmpty(),
                    promocodeDto.title.orEmpty(),
                    promocodeDto.discount ?: 0,
                    discountType,
                    useType,
                    promocodeDto.description.orEmpty()
                )
            }

            // If the whole description object is absent the result is null. Otherwise each of its
            // two parts is converted only when present, so either part can be null on its own.
            val promocodeDescription = data.promocodeDescription?.let { descriptionDto ->
                PromocodeDescription(
                    descriptionDto.useDescription?.let { DtoMappers.toPromocodeDescriptionData(it) },
                    descriptionDto.transferDescription?.let { DtoMappers.toPromocodeDescriptionData(it) }
                )
            }
            // Absent conditions stay null; when present, a missing title or text becomes "".
            val transferConditions = data.transferConditions?.let {
                TransferConditions(it.title.orEmpty(), it.text.orEmpty())
            }
            // Guest transfer conditions use the same TransferConditions shape and the same
            // defaults as the ordinary transfer conditions.
            val guestTransferConditions = data.guestTransferConditions?.let {
                TransferConditions(it.title.orEmpty(), it.text.orEmpty())
            }
            // The rating update follows the same null-or-defaulted pattern.
            val ratingUpdate = data.ratingUpdate?.let {
                RatingUpdate(it.title.orEmpty(), it.text.orEmpty())
            }

            // hasGuestVisits defaults to false when the response omits it. The other arguments are
            // the values built above, in constructor order.
            return MembershipCardsWithGuestVisitData(
                cards,
                receivedCards,
                promocodes,
                promocodeDescription,
                transferConditions,
                guestTransferConditions,
                data.hasGuestVisits ?: false,
                ratingUpdate
            )
        }

        /**
         * Returns [s] with ASCII upper-case letters turned to lower case, or [s] itself if it has none.
         */
        @JvmStatic
        fun toAsciiLowerCase(s: String): String {
            // The scan runs until it meets the first upper-case ASCII letter. A string with none
            // is returned as the same object, without allocating a copy.
            val length = s.length
            var index = 0
            while (index < length) {
                val ch = s[index]
                if (ch in 'A'..'Z') {
                    val chars = s.toCharArray()
                    // The inner loop continues from the index already reached, because the
                    // characters before it are known to contain no upper-case letters.
                    while (index < length) {
                        val c = chars[index]
                        if (c in 'A'..'Z') {
                            // XOR with 0x20 flips bit 5. For 'A'..'Z' (0x41..0x5A) that gives
                            // 'a'..'z'; for example 'Q' 0x51 becomes 0x71 'q'. Non-ASCII letters
                            // are never changed.
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return s
        }

        /**
         * Returns [s] with ASCII lower-case letters turned to upper case, or [s] itself if it has none.
         */
        @JvmStatic
        fun toAsciiUpperCase(s: String): String {
            val length = s.length
            var index = 0
            while (index < length) {
                val ch = s[index]
                // Mirror of toAsciiLowerCase: the array is copied only after the first lower-case
                // ASCII letter is found.
                if (ch in 'a'..'z') {
                    val chars = s.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c in 'a'..'z') {
                            // Here the same XOR clears bit 5, so 'a' 0x61 becomes 0x41 'A'.
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return s
        }

        /**
         * Returns [sequence] as is if it is shorter than 200 characters; otherwise keeps only the 60 last characters
         * when [position] is -1, or 30 characters on each side of [position], marking cut parts with ".....".
         */
        @JvmStatic
        fun truncateInput(position: Int, sequence: CharSequence): CharSequence {
            // Input shorter than 200 characters comes back unchanged, so short JSON appears in
            // error messages in full.
            if (sequence.length < 200) return sequence
            val ellipsis = "....."
            if (position == -1) {
                // Example: a 250-character input gives leftBound 190, and the result is "....."
                // followed by the last 60 characters.
                val leftBound = sequence.length - 60 // take 60 symbols from the end
                if (leftBound <= 0) return sequence
                return ellipsis + sequence.subSequence(leftBound, sequence.length).toString()
            }
            // Example with length 300 and position 10: leftBound is -20 and rightBound is 40, so
            // there is no prefix, the slice is 0..40 and the suffix is ".....". With position 295
            // the slice is clipped to 265..300 and there is no suffix.
            val leftBound = position - 30
            val rightBound = position + 30
            // When leftBound is exactly 0 nothing is cut on the left, so no ellipsis is added
            // there either.
            val prefix = if (leftBound <= 0) "" else ellipsis
            val suffix = if (rightBound >= sequence.length) "" else ellipsis
            val leftBoundChecked = if (leftBound < 0) 0 else leftBound
            val length = sequence.length
            val rightBoundChecked = if (rightBound > length) length else rightBound
            return prefix + sequence.subSequence(leftBoundChecked, rightBoundChecked).toString() + suffix
        }

        /**
         * Builds the pattern from the java.text.DateFormat style constants: the date part, one
         * space, then the time part. Any other value for either style throws
         * IllegalArgumentException naming that value. For example MEDIUM and SHORT give "MMM d,
         * yyyy h:mm a". FULL and LONG time styles produce the same pattern.
         */
        @JvmStatic
        fun createDateTimeFormat(dateTimeStyle: Int, timeStyle: Int): java.text.SimpleDateFormat {
            val pattern = StringBuilder()

            when (dateTimeStyle) {
                java.text.DateFormat.FULL -> {
                    pattern.append("EEEE, MMMM d, yyyy")
                }
                java.text.DateFormat.LONG -> {
                    pattern.append("MMMM d, yyyy")
                }
                java.text.DateFormat.MEDIUM -> {
                    pattern.append("MMM d, yyyy")
                }
                java.text.DateFormat.SHORT -> {
                    pattern.append("M/d/yy")
                }
                else -> {
                    throw IllegalArgumentException("Unknown DateFormat style: $dateTimeStyle")
                }
            }

            pattern.append(" ")

            when (timeStyle) {
                java.text.DateFormat.FULL -> {
                    pattern.append("h:mm:ss a z")
                }
                java.text.DateFormat.LONG -> {
                    pattern.append("h:mm:ss a z")
                }
                java.text.DateFormat.MEDIUM -> {
                    pattern.append("h:mm:ss a")
                }
                java.text.DateFormat.SHORT -> {
                    pattern.append("h:mm a")
                }
                else -> {
                    throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
                }
            }

            // Locale.US fixes month names and the am/pm marker, whatever the device locale is.
            return SimpleDateFormat(pattern.toString(), Locale.US)
        }

        /**
         * Returns the name as is if it is a plain identifier, otherwise wrapped in backticks.
         */
        @JvmStatic
        fun renderName(name: Name): String {
            // A name stays bare only if it is not in RenderingKeywords.KEYWORDS, uses only
            // letters, digits and '_', is non-empty, and its first code point can start a Java
            // identifier. So "1abc" or "my-name" gets backticks. The emptiness check comes before
            // codePointAt(0) and short-circuits, so codePointAt never sees an empty string.
            val asciiName = name.asString()
            val isSafeIdentifier = asciiName !in RenderingKeywords.KEYWORDS &&
                    asciiName.all { Character.isLetterOrDigit(it) || it == '_' } &&
                    asciiName.isNotEmpty() &&
                    Character.isJavaIdentifierStart(asciiName.codePointAt(0))
            return if (isSafeIdentifier) {
                asciiName
            } else {
                "`" + name.asString() + "`"
            }
        }

        /**
         * Inside buildString, length is the builder's current length, so a dot goes only between
         * names. For example [a, b-c] gives a.`b-c`, and an empty list gives "".
         */
        @JvmStatic
        fun joinNamePath(path: List<Name>) = buildString {
            for (name in path) {
                if (length > 0) append(".")

                append(renderName(name))
            }
        }

        /**
         * There are three ways to match. First, lower equals upper with every '?' removed, which
         * also accepts nested marks such as "List<String>" against "List<String?>". Second, upper
         * is lower plus a trailing '?'. Third, upper is lower wrapped as "(lower)?", for example
         * "() -> Unit" against "(() -> Unit)?".
         */
        @JvmStatic
        fun isNullableVariantOf(lower: String, upper: String): Boolean {
            return lower == upper.replace("?", "") ||
                    upper.endsWith("?") && "$lower?" == upper ||
                    "($lower)?" == upper
        }

        /**
         * Drops the given prefixes from both renderings and, if the rest is the same (or differs only by
         * nullability), returns it behind [foldedPrefix]; otherwise returns null.
         */
        @JvmStatic
        fun renderFlexibleWithPrefixes(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            // Example: lower "a.MutableList<T>" with prefix "a.Mutable", and upper "a.List<T>?"
            // with prefix "a.". The rests are "List<T>" and "List<T>?", which are a nullable
            // variant, so the result is foldedPrefix + "List<T>!". If either prefix is missing,
            // the result is null.
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerWithoutPrefix = lowerRendered.substring(lowerPrefix.length)
                val upperWithoutPrefix = upperRendered.substring(upperPrefix.length)
                // The folded text is built from the lower rest. When the rests differ only by
                // nullability, the upper's '?' is replaced by the '!' added below.
                val folded = foldedPrefix + lowerWithoutPrefix
                if (lowerWithoutPrefix == upperWithoutPrefix) {
                    return folded
                }
                if (isNullableVariantOf(lowerWithoutPrefix, upperWithoutPrefix)) {
                    return "$folded!"
                }
            }
            return null
        }

        /**
         * Passes null as the change-tracking array, so nothing records whether bounds changed, and
         * a null result from substitution becomes an AssertionError.
         */
        @JvmStatic
        fun substituteOrFail(
            typeParameters: List<TypeParameter>,
            originalSubstitution: TypeSubstitution,
            newContainingDeclaration: DeclarationContainer,
            result: ArrayList<Any>
        ): TypeSubstitutor {
            return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
                ?: throw AssertionError("Substitution failed")
        }

        /**
         * With no existing result, the keys decide the outcome. No array gives null. One key
         * returns the mapped set. Several keys build a fresh union. An empty array matches no
         * branch and falls through, returning null. With an existing result, the mapped sets are
         * added into it and that same object is returned.
         */
        @JvmStatic
        fun unionByKeys(result: StyleSet?, errorClasses: Array<out String>?, map: Map<String, StyleSet>): StyleSet? {
            if (result == null) {
                when {
                    errorClasses == null -> return null

                    // Returns the map's own StyleSet object, not a copy. If a caller later passes
                    // it back as result, the adds go into that map entry.
                    errorClasses.size == 1 -> return map[errorClasses[0]]

                    errorClasses.size > 1 -> {
                        val union = StyleSet()
                        for (errorClass in errorClasses) {
                            union.add(map[errorClass])
                        }
                        return union
                    }
                }
            } else if (errorClasses != null && errorClasses.size == 1) {
                // With a result already present, a single key is merged into it rather than
                // replacing it.
                result.add(map[errorClasses[0]])
                return result
            } else if (errorClasses != null && errorClasses.size > 1) {
                for (errorClass in errorClasses) {
                    result.add(map[errorClass])
                }
            }

            return result
        }

        /**
         * Creates the coroutine from block with the given receiver and completion, routes it
         * through the completion's interceptor, and starts it by resuming with Unit in cancellable
         * mode. If creation or that first resume throws, completion is resumed with the failure so
         * anything waiting on it sees the error, and the exception is also rethrown to the caller.
         */
        @JvmStatic
        fun <T> startCoroutineSafely(
            block: suspend Continuation<*>.() -> T,
            receiver: Continuation<*>,
            completion: Continuation<T>
        ) {
            try {
                block.createCoroutineUnintercepted(receiver, completion)
                    .intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * The two branches differ in how they fail. The first returns null for the whole list as
         * soon as any argument has no serializer. The second goes through
         * getOrCreateSerializerStrict and throws SerializationException instead. Both lists are
         * pre-sized to the argument count and keep the argument order.
         */
        @JvmStatic
        fun createSerializerList(
            module: SerializersModule,
            typeArguments: List<KType>,
            isReflectWrapper: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            val result = if (!isReflectWrapper) {
                val list = ArrayList<KSerializer<Any?>>(typeArguments.size)

                for (type in typeArguments) {
                    // The early return discards serializers already found for earlier arguments.
                    val serializer = SerializerLookup.serializerByType(module, type, false) ?: return null

                    list += serializer
                }

                list
            } else {
                val listNonReified = ArrayList<KSerializer<Any?>>(typeArguments.size)

                for (type in typeArguments) {
                    listNonReified += getOrCreateSerializerStrict(module, type)
                }

                listNonReified
            }

            return result
        }

        /**
         * A null lookup result becomes a SerializationException carrying the library's
         * not-registered message for the type's class.
         */
        @JvmStatic
        fun getOrCreateSerializerStrict(module: SerializersModule, type: KType): KSerializer<Any?> {
            return SerializerLookup.serializerByType(module, type, true)
                ?: throw SerializationException(type.kclass().notRegisteredMessage())
        }

        /**
         * Same contract for a java.lang.reflect.Type: the error message is built from the type's
         * raw class, converted to a KClass.
         */
        @JvmStatic
        fun serializerForJavaType(module: SerializersModule, type: Type): KSerializer<Any?> {
            return JavaSerializerLookup.serializerByJavaType(module, type, true)
                ?: throw SerializationException(JavaSerializerLookup.rawClass(type).kotlin.notRegisteredMessage())
        }

        /**
         * Returns the serializer for a standard collection, map entry, pair, triple or array class,
         * falling back to the serializer constructed for the given type arguments.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun builtinSerializer(
            kClass: KClass<Any>,
            serializers: List<KSerializer<Any?>>,
            elementClassifierIfArray: () -> KClass<Any>?
        ): KSerializer<*>? {
            // Each branch reads fixed indexes of serializers: [0] for collections and arrays, [0]
            // and [1] for maps, entries and pairs, and [0] to [2] for Triple. A shorter list
            // throws IndexOutOfBoundsException. Read-only and mutable interfaces share one
            // serializer, while HashSet and HashMap get their own.
            var serializer: KSerializer<*>? = when (kClass) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    ArrayListSerializer(serializers[0])
                HashSet::class -> HashSetSerializer(serializers[0])
                Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
                HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
                Map::class, MutableMap::class, LinkedHashMap::class ->
                    LinkedHashMapSerializer(serializers[0], serializers[1])
                Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
                Pair::class -> PairSerializer(serializers[0], serializers[1])
                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> if (kClass.java.isArray) {
                    // elementClassifierIfArray is called only for array classes; if it returns
                    // null, the cast to KClass<Any> throws.
                    ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
                } else {
                    null
                }
            }
            // Classes that are not built in are passed to SerializerConstruction with the argument
            // serializers, and whatever it returns, including null, is returned.
            if (serializer == null) {
                serializer = SerializerConstruction.constructForTypeArgs(kClass.java, *serializers.toTypedArray())
            }
            return serializer
        }

        /**
         * The visited set holds the given type parameter when one is passed, and is null
         * otherwise. The constructor takes isRaw before isForAnnotationParameter, the reverse of
         * this function's parameter order.
         */
        @JvmStatic
        fun toAttributes(
            usage: TypeUsageKind,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            upperBoundForTypeParameter: TypeParameterBase? = null
        ): JavaTypeAttributes {
            val visited = if (upperBoundForTypeParameter != null) setOf(upperBoundForTypeParameter) else null
            return JavaTypeAttributes(usage, isRaw, isForAnnotationParameter, visited, 34)
        }

        /**
         * The message names the descriptor's serial name and kind, and points to
         * allowStructuredMapKeys as the way to encode such maps as flat key-value arrays.
         */
        @JvmStatic
        fun createInvalidMapKeyException(descriptor: SerialDescriptor): JsonEncodingException {
            return JsonEncodingException(
                "Value of type '${descriptor.serialName}' can't be used in JSON as a key in the map. " +
                        "It should have either primitive or enum kind, " +
                        "but its kind is '${descriptor.kind}'.\n" +
                        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        /**
         * Position -1 makes createJsonTokenException skip the offset prefix, and truncateInput
         * with -1 keeps only the tail of long output.
         */
        @JvmStatic
        fun createFloatingPointDecodedException(number: Number, key: String, output: String): JsonDecodingException {
            return createJsonTokenException(
                -1,
                "Unexpected special floating-point value " + number + " with key " + key +
                        ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                        truncateInput(-1, output)
            )
        }

        /**
         * This is the encoding-side counterpart: it builds JsonEncodingException directly, so no
         * offset text is ever prepended.
         */
        @JvmStatic
        fun createFloatingPointEncodedException(number: Number, output: String): JsonEncodingException {
            return JsonEncodingException(
                "Unexpected special floating-point value " + number +
                        ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                        truncateInput(-1, output)
            )
        }

        /**
         * Passes the message and the hint to the lexer separately; how they are combined and
         * thrown is up to lexer.fail.
         */
        @JvmStatic
        fun throwInvalidFloatingPoint(lexer: JsonLexer, number: Number) {
            lexer.fail(
                "Unexpected special floating-point value " + number +
                        ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )
        }

        /**
         * The failure is reported one character before the lexer's current position. The entity
         * word is put into the message, for example "Trailing comma before the end of JSON
         * object".
         */
        @JvmStatic
        fun throwTrailingComma(lexer: JsonLexer, entity: String) {
            val message = "Trailing comma before the end of JSON $entity"
            lexer.failAt(
                lexer.currentPosition - 1,
                message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them."
            )
        }

        /**
         * Throws IllegalArgumentException with no message, so callers that need text should use
         * requireArgument.
         */
        @JvmStatic
        fun requireTrue(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Example: joinArgs(3, "a", 1, null) gives "a 1 null", since joinToString writes null as
         * "null". Any minAr below 3 gives "" without reading args.
         */
        @JvmStatic
        fun joinArgs(minAr: Int, vararg args: Any?): String {
            return if (minAr >= 3) args.joinToString(" ") else ""
        }

        /**
         * The message may be null, in which case the exception carries no text.
         */
        @JvmStatic
        fun requireArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Delegates with a fixed message, so every null argument produces the same
         * NullPointerException text.
         */
        @JvmStatic
        fun requireNonNullArgument(value: Any?) {
            requireNonNull(value, "Argument must not be null")
        }

        /**
         * Only a null value throws; any non-null value, including an empty string, passes.
         */
        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Compares the two sequences, treating ASCII letters of different case as equal.
         */
        @JvmStatic
        fun equalsIgnoreAsciiCase(sequence: CharSequence, s: String): Boolean {
            // The identity check is only a shortcut. Length must match exactly because no
            // character folding changes the length.
            val length = sequence.length
            if (sequence === s) {
                return true
            }
            if (length != s.length) {
                return false
            }
            for (index in 0 until length) {
                val ch = sequence[index]
                val other = s[index]
                if (ch != other) {
                    // ORing 0x20 folds an upper-case ASCII letter onto its lower-case form, and
                    // subtracting 97 ('a') gives 0..25 for letters. Converting to Char makes
                    // anything below 'a' wrap to a large unsigned value. Example: 'Q' 0x51 | 0x20
                    // = 0x71, minus 97 = 16, the same as for 'q', so they match. '[' 0x5B gives
                    // 0x7B - 97 = 26, which is rejected, so '[' and '{' are not treated as equal
                    // even though they differ only in bit 5.
                    val letterIndex = ((ch.code or 0x20) - 97).toChar()
                    if (letterIndex >= '\u001a' || letterIndex != ((other.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Example: with position 150 in a 300-character input, the message ends with characters
         * 120..180 of the input, with "....." on both sides.
         */
        @JvmStatic
        fun createJsonTokenExceptionForInput(position: Int, input: CharSequence, message: String): JsonDecodingException {
            return createJsonTokenException(position, message + "\nJSON input: " + truncateInput(position, input))
        }

        @JvmStatic
        fun createJsonTokenException(position: Int, message: String): JsonDecodingException {
            // A negative position means no offset is known, so the message is used as is. Zero and
            // above get the "Unexpected JSON token at offset" prefix.
            val adjustedMessage = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message

            return JsonDecodingException(adjustedMessage)
        }

        /**
         * Every part is built from the application context and a task executor wrapped around the
         * configuration's executor, so all database queries run on its serial executor.
         */
        @JvmStatic
        fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
            val executor = configuration.executor
            val workTaskExecutor = WorkManagerTaskExecutor(executor)
            val applicationContext = context.applicationContext
            val serialExecutor = workTaskExecutor.serialTaskExecutor
            // The workmanager_test_configuration resource chooses the database. When true, an
            // in-memory database allows main-thread queries. Otherwise the on-disk database file
            // is opened through WorkDatabaseOpenHelperFactory.
            val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
            val clock = configuration.clock
            val builder = if (useTestDatabase) {
                Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                    .allowMainThreadQueries()
            } else {
                Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory(WorkDatabaseOpenHelperFactory(applicationContext))
            }
            // Migrations are registered in schema-version order, and the cleanup callback receives
            // the configured clock. With fallbackToDestructiveMigration, Room recreates the
            // database, losing stored work, when it finds no migration path for an upgrade.
            val database = builder
                .setQueryExecutor(serialExecutor)
                .addCallback(CleanupCallback(clock))
                .addMigrations(Migration1To2)
                .addMigrations(RescheduleMigration(applicationContext, 2, 3))
                .addMigrations(Migration3To4)
                .addMigrations(Migration4To5)
                .addMigrations(RescheduleMigration(applicationContext, 5, 6))
                .addMigrations(Migration6To7)
                .addMigrations(Migration7To8)
                .addMigrations(Migration8To9)
                .addMigrations(Migration9To10(applicationContext))
                .addMigrations(RescheduleMigration(applicationContext, 10, 11))
                .addMigrations(Migration11To12)
                .addMigrations(Migration12To13)
                .addMigrations(Migration14To15)
                .addMigrations(Migration15To16)
                .fallbackToDestructiveMigration()
                .build()
            // The database is built first because the processor, the schedulers and
            // WorkManagerImpl all take it. Trackers and processor are created before the
            // schedulers, which need both.
            val trackers = Trackers(context.applicationContext, workTaskExecutor)
            val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
            val schedulersCreator = DefaultSchedulersCreator
            // The creator's result is cast to List<*> before being passed to WorkManagerImpl.
            val schedulers = schedulersCreator.create(context, configuration, workTaskExecutor, database, trackers, processor) as List<*>
            return WorkManagerImpl(
                context.applicationContext,
                configuration,
                workTaskExecutor,
                database,
                schedulers,
                processor,
                trackers
            )
        }

        /**
         * Works in two passes. The second pass starts only after every new descriptor exists,
         * because a bound such as T : Comparable<U> can name a later parameter U. The returned
         * substitutor chains the original substitution with the new old-to-new map.
         */
        @JvmStatic
        fun substituteTypeParameters(
            typeParameters: List<TypeParameter>,
            originalSubstitution: TypeSubstitution,
            newContainingDeclaration: DeclarationContainer,
            result: ArrayList<Any>,
            context: BooleanArray?
        ): TypeSubstitutor? {
            // type constructors of the old parameters mapped to projections of the new ones
            val typeParametersSubstitution = HashMap<Any, Any>()
            // old type parameters mapped to their new descriptors
            val typeParametersToDescriptorsMap = HashMap<Any, Any>()

            var i = 0
            for (typeParameter in typeParameters) {
                // Each copy keeps the old parameter's annotations, reified flag, variance, name
                // and storage manager, but takes its index from its position in the list.
                val newTypeParameterDescriptor = MutableTypeParameter.createMutable(
                    newContainingDeclaration, typeParameter.annotations,
                    typeParameter.isReified(), typeParameter.variance(),
                    typeParameter.name, i, typeParameter.storageManager
                )

                typeParametersSubstitution[typeParameter.typeConstructor()] =
                    TypeProjection(newTypeParameterDescriptor.defaultType())

                typeParametersToDescriptorsMap[typeParameter] = newTypeParameterDescriptor
                // result receives the new descriptors in the same order as typeParameters.
                result.add(newTypeParameterDescriptor)
                i++
            }

            val unsafeSubstitutorSubstitutionSubstitutor = ConstructorSubstitution.factory

            val substitutionContext = MapTypeSubstitution(typeParametersSubstitution, false)
            val substitutor = TypeSubstitutor.createChained(originalSubstitution, substitutionContext)

            // Differs from substitutor only in wrapping the original substitution. It is used for
            // every bound except those whose classifier is a type parameter with recursive bounds.
            val substitutorForUpperBounds =
                TypeSubstitutor.createChained(WrappedTypeSubstitution(originalSubstitution), substitutionContext)

            // upper bounds of the old type parameters are substituted and added to the new descriptors
            for (typeParameter in typeParameters) {

                val newTypeParameterDescriptor = typeParametersToDescriptorsMap[typeParameter] as MutableTypeParameter

                for (upperBound in typeParameter.upperBounds) {

                    val classifier = upperBound.typeConstructor().declarationDescriptor()

                    val boundSubstitutor = if (classifier is TypeParameter &&
                        SharedExtensions.hasRecursiveBounds(classifier, null, 6)
                    ) {
                        substitutor
                    } else {
                        substitutorForUpperBounds
                    }

                    // A null substitution aborts the whole call with null. Descriptors already
                    // appended to result stay there, and later ones are left uninitialized.
                    val substitutedBound = boundSubstitutor.substitute(upperBound, Variance.OUT_VARIANCE)
                        ?: return null

                    // The flag is only ever set to true, never reset, and is compared by identity;
                    // the caller must start it as false to learn whether any bound actually
                    // changed.
                    if (substitutedBound !== upperBound && context != null) {
                        context[0] = true
                    }

                    // Bounds may be added only before the descriptor is marked initialized, and
                    // this guard enforces that.
                    if (newTypeParameterDescriptor.initialized) {
                        throw IllegalStateException(
                            "Type parameter descriptor is already initialized: " + newTypeParameterDescriptor.nameForAssertions()
                        )
                    }
                    // Error-typed bounds are skipped, so the new parameter can have fewer bounds
                    // than the old one.
                    if (!SharedExtensions.isError(substitutedBound)) {
                        newTypeParameterDescriptor.mutableUpperBounds.add(substitutedBound)
                    }
                }

                if (newTypeParameterDescriptor.initialized) {
                    throw IllegalStateException(
                        "Type parameter descriptor is already initialized: " + newTypeParameterDescriptor.nameForAssertions()
                    )
                }
                // The flag is set after all of this parameter's bounds are added, so any later
                // attempt to add bounds hits the guards above.
                newTypeParameterDescriptor.initialized = true
            }

            // The bound-only substitutor is not returned; callers get the chained substitutor
            // built before the bound pass.
            return substitutor
        }

    }

}

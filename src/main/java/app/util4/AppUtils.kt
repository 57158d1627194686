/*
 * Groups unrelated helpers in one singleton: Parcel writers that frame each field with an int
 * header and a patched-in byte length, coroutine Job helpers, reflection annotation lookups,
 * permission-status checks, system property parsing, a hash mixer, and mappers from booking and
 * self-activity models to UI models. The Parcel writers share one order of calls:
 * beginObjectHeader writes the header and a zero placeholder and returns where the payload starts,
 * the payload is written, and finishObjectHeader must then get that start to overwrite the
 * placeholder with the payload's byte length. A null value makes a writer return before any header
 * is written, so the field is simply absent from the stream. The object also acts as a Gson
 * ObjectConstructor and holds one mutable shared field.
 */
package app.util4

import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import app.appointment.selfactivity.UserSelfActivityLocationUi2
import app.booking.summary.AvailableBookingOptions
import app.booking.summary.PostBookingResponse
import app.booking.summary.PostBookingServiceResponse
import app.club.DispatchHandler
import app.context.ContextParam
import app.descriptor.Descriptor
import app.format.FormatDefaults
import app.inject.InjectTarget
import app.locking.SingleCallback
import app.properties.SystemPropertyHolder
import app.resources13.StringIds
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.structure.classId
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CancellationException
import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus
import ru.galvofen.lifestyle.features.booking.api.domain.model.BookingServiceEntryType
import ru.galvofen.lifestyle.features.booking.api.domain.model.PageType
import ru.galvofen.lifestyle.features.booking.api.domain.model.PostBookingServiceType
import ru.galvofen.lifestyle.features.booking.impl.data.net.request.PostBookingResponseDto
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingDateUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingGymUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingObjectiveUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceCategoryUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryTypeUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingShortObjectiveUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingTrainerUi
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation

/**
 * As a Gson ObjectConstructor, each construct call returns a new empty ArrayDeque, so instances
 * are never shared between constructions.
 */
object AppUtils : ObjectConstructor<Any> {
    override fun construct(): Any = ArrayDeque<Any?>()

    /**
     * Layout after the framed header is the element count, then per element either 0 for a null
     * slot or the element's byte length followed by its bytes; options is passed through to each
     * element's writeToParcel.
     */
    fun writeParcelableArray(dest: Parcel, header: Int, value: Array<Parcelable?>?, options: Int) {
        if (value == null) return

        val token = beginObjectHeader(dest, header)
        val length = value.size
        dest.writeInt(length)

        for (index in 0 until length) {
            val item = value[index]
            if (item == null) {
                dest.writeInt(0)
                continue
            }

            // The 1 is a placeholder that is overwritten once the element's size is known, because
            // writeToParcel reports no length itself.
            val lengthPlaceholder = dest.dataPosition()
            dest.writeInt(1)
            val itemStart = dest.dataPosition()
            item.writeToParcel(dest, options)
            val itemEnd = dest.dataPosition()
            val itemLength = itemEnd - itemStart

            // Jump back to the placeholder, store the measured length, then return to the end so
            // the next element is appended after this one.
            dest.setDataPosition(lengthPlaceholder)
            dest.writeInt(itemLength)
            dest.setDataPosition(itemEnd)
        }

        finishObjectHeader(dest, token)
    }

    /**
     * Same per-element layout as writeParcelableArray, but every element is written with flags 0
     * and there is no options parameter.
     */
    fun writeParcelableList(dest: Parcel, header: Int, value: List<Parcelable?>?) {
        if (value == null) return

        val token = beginObjectHeader(dest, header)
        val length = value.size
        dest.writeInt(length)

        for (index in 0 until length) {
            val item = value[index]
            if (item == null) {
                dest.writeInt(0)
                continue
            }

            val lengthPlaceholder = dest.dataPosition()
            dest.writeInt(1)
            val itemStart = dest.dataPosition()
            item.writeToParcel(dest, 0)
            val itemEnd = dest.dataPosition()
            val itemLength = itemEnd - itemStart

            dest.setDataPosition(lengthPlaceholder)
            dest.writeInt(itemLength)
            dest.setDataPosition(itemEnd)
        }

        finishObjectHeader(dest, token)
    }

    // Devolve o valor cujo índice (valor - 1) é igual ao dado; senão 1
    fun findValueForIndex(index: Int): Int {
        // Only indices 0, 1 and 2 match, giving 1, 2 and 3. Example: index 2 returns 3, while
        // index 5 or -1 falls through and returns 1.
        for (value in intArrayOf(1, 2, 3)) {
            if (value - 1 == index) return value
        }
        return 1
    }

    // Escreve o cabeçalho com tamanho provisório e devolve o início dos dados
    fun beginObjectHeader(out: Parcel, header: Int): Int {
        // OR with -0x10000 sets all upper 16 bits, so header 5 becomes 0xFFFF0005; this differs
        // from writeSizedHeader, where the upper half carries a real size.
        out.writeInt(header or -0x10000)
        out.writeInt(0)
        // The returned position lies just after the 4-byte placeholder, which finishObjectHeader
        // depends on when it steps back 4 bytes.
        return out.dataPosition()
    }

    // Volta ao cabeçalho e grava o tamanho real dos dados
    fun finishObjectHeader(out: Parcel, start: Int) {
        val end = out.dataPosition()
        val length = end - start
        // start - 4 is the placeholder written by beginObjectHeader. Example: header at 0,
        // placeholder at 4, payload from 8 to 20, so 12 is written at 4 and the position is
        // restored to 20.
        out.setDataPosition(start - 4)
        out.writeInt(length)
        out.setDataPosition(end)
    }

    fun writeSizedHeader(parcel: Parcel, header: Int, size: Int) {
        // The size goes in the upper 16 bits and the header in the lower 16. Example: header 3,
        // size 4 gives 0x00040003. The header must fit in 16 bits or it overlaps the size.
        parcel.writeInt((size shl 16) or header)
    }

    fun createRootJob(): CompletableJob {
        // Passing a null parent gives a root job, so its failure or cancellation is not passed on
        // to any enclosing job.
        return Job(null)
    }

    suspend fun invokeWithCoroutineRecovery(
        collector: FlowCollector<Any?>,
        action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
        cause: Throwable?
    ) = try {
        action(collector, cause)
    } catch (th: Throwable) {
        // Attaching the original cause as suppressed keeps it from being lost. The identity check
        // is required because Throwable.addSuppressed throws when a throwable is added to itself.
        if (cause !== null && cause !== th) {
            th.addSuppressed(cause)
        }
        throw th
    }

    fun cancelParentJob(coroutineContext: CoroutineContext, exception: CancellationException) {
        // Cancels the Job found in this context, not a parent of it; without a Job element the
        // call does nothing.
        val job = coroutineContext[Job]
        job?.cancel(exception)
    }

    fun requireNonNegative(value: Int) {
        // Zero passes; only negative values throw, and the exception has no message.
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    fun requireNotNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun ensureJobActive(coroutineContext: CoroutineContext) {
        val job = coroutineContext[Job]
        // isActive is false for cancelled and also for completed jobs, so either case throws here;
        // a context without a Job never throws.
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
    }

    /**
     * Linear scan in array order where the first annotation whose class maps to fqName wins; an
     * empty array or no match gives null.
     */
    fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
        var annotation: Annotation? = null
        var i = 0
        while (true) {
            if (i >= annotations.size) {
                break
            }
            val candidate = annotations[i]
            // Compares the annotation class's fully qualified name built through classId, not the
            // Class object itself.
            if (candidate.annotationClass.java.classId.asSingleFqName() == fqName) {
                annotation = candidate
                break
            }
            i++
        }
        if (annotation != null) {
            return ReflectJavaAnnotation(annotation)
        }
        return null
    }

    fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
        // Presized to the input length; the result keeps the input order, one wrapper per
        // annotation.
        val arrayList = ArrayList<ReflectJavaAnnotation>(annotations.size)
        for (annotation in annotations) {
            arrayList.add(ReflectJavaAnnotation(annotation))
        }
        return arrayList
    }

    fun invokeBlock(callback: SingleCallback, p: ContextParam): Any? {
        // p is not read; the result is whatever the callback returns.
        return callback.invoke()
    }

    /**
     * Stops at the first status that is not Denied. An empty list yields true, and a mixed list
     * yields false here and in allGranted.
     */
    fun allDenied(statuses: List<MintPermissionStatus>): Boolean {
        val iterator = statuses.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            if (iterator.next() !is MintPermissionStatus.Denied) {
                return false
            }
        }
        return true
    }

    /**
     * Stops at the first status that is not Granted; an empty list yields true.
     */
    fun allGranted(statuses: List<MintPermissionStatus>): Boolean {
        val iterator = statuses.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            if (iterator.next() !is MintPermissionStatus.Granted) {
                return false
            }
        }
        return true
    }

    /**
     * target is ignored; every call returns Descriptor.DEFAULT.
     */
    fun defaultDescriptor(target: InjectTarget): Descriptor {
        return Descriptor.DEFAULT
    }

    fun setSavedStateRegistryOwner(view: View, savedStateRegistryOwner: SavedStateRegistryOwner) {
        // Stores the owner under the view-tree saved-state tag id, so lookups that read that tag
        // from this view find it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
    }

    // Espalha os bits do hash (multiplicação, rotação, multiplicação)
    fun mixHash(value: Int): Int {
        // Zero stays zero through both multiplications and the rotation, so mixHash(0) is 0.
        return Integer.rotateLeft((-862048943 * value), 15) * 461845907
    }

    fun hashOf(obj: Any?): Int {
        // A null object is hashed as 0, so hashOf(null) returns 0.
        return mixHash(obj?.hashCode() ?: 0)
    }

    fun getLongProperty(defaultValue: Long, min: Long, max: Long, name: String): Long {
        val holderValue = SystemPropertyHolder.value
        val propertyValue = try {
            // A SecurityException when reading the property is treated like an absent property,
            // which leads to defaultValue.
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
        val result = if (propertyValue != null) {
            // Parsing is base 10. Example: "abc" or an empty string makes toLongOrNull return
            // null, which throws.
            val parsed = propertyValue.toLongOrNull(10)
                ?: throw IllegalStateException(("System property '$name' has unrecognized value '$propertyValue'").toString())
            // Both bounds are inclusive. Example: with min 1 and max 10, "10" is accepted and "0"
            // throws. defaultValue is returned without this range check.
            if (min <= parsed && parsed <= max) {
                parsed
            } else {
                throw IllegalStateException(("System property '$name' should be in range $min..$max, but is '$parsed'").toString())
            }
        } else {
            defaultValue
        }
        return result
    }

    fun getIntProperty(name: String, defaultValue: Int, min: Int, max: Int, flags: Int): Int {
        // Flag bit 4 raises the minimum to 1 and bit 8 lifts the maximum to Int.MAX_VALUE.
        // Example: flags 12 gives the range 1..Int.MAX_VALUE.
        val minValue = if ((flags and 4) != 0) 1 else min
        val maxValue = if ((flags and 8) != 0) Int.MAX_VALUE else max
        // Because min and max are Int values, any accepted result fits in Int and toInt does not
        // truncate it.
        return getLongProperty(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), name).toInt()
    }

    fun colorToRgbaString(color: Int): String {
        val formatDefault = FormatDefaults.value
        // Locale.US keeps the decimal point as a dot. Example: 0x80FF0000 gives alpha 128/255 and
        // formats as "rgba(255,0,0,0.502)".
        return String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0
        )
    }

    /**
     * String matching is exact and case-sensitive; any other value, including a different case,
     * maps to UNDEFINED.
     */
    fun mapPostBookingResponse(dto: PostBookingResponseDto): PostBookingResponse {
        return PostBookingResponse(
            pageType = when (dto.pageType) {
                "activity" -> PageType.ACTIVITY
                "payment" -> PageType.PAYMENT
                else -> PageType.UNDEFINED
            },
            service = PostBookingServiceResponse(
                dto.service.docId,
                serviceType = when (dto.service.docType) {
                    "personal" -> PostBookingServiceType.PERSONAL
                    "visit" -> PostBookingServiceType.VISIT
                    "group" -> PostBookingServiceType.GROUP
                    "prebooking" -> PostBookingServiceType.PREBOOKING
                    "guestVisit" -> PostBookingServiceType.GUEST_VISIT
                    else -> PostBookingServiceType.UNDEFINED
                })
        )
    }

    fun toSelfActivityLocationUi(userSelfActivityLocation: UserSelfActivityLocation, isSelected: Boolean): UserSelfActivityLocationUi2 {
        // The when covers all three enum constants with no else branch, so adding a constant makes
        // this fail to compile until it is handled.
        return UserSelfActivityLocationUi2(userSelfActivityLocation.value, when (userSelfActivityLocation) {
            UserSelfActivityLocation.HOME -> StringIds.self_activity_location_home
            UserSelfActivityLocation.OUTDOOR ->  StringIds.self_activity_location_outdoor
            UserSelfActivityLocation.GYM -> StringIds.self_activity_location_gym
        } , isSelected)
    }

    /**
     * A null gym stays null; every list is mapped element by element in its original order.
     */
    fun toAvailableBookingOptionsUi(options: AvailableBookingOptions): AvailableBookingOptionsUi {
        // Conversão da academia
        val gymUi = options.gym?.let { BookingGymUi(it.uid, it.name, it.address, it.photos) }
        // Conversão das datas
        val datesUi = options.dates.map { BookingDateUi(it.date, it.hoursList) }
        // Conversão dos serviços (Services -> Services)
        val servicesUi = options.services.map { service ->
            BookingServiceUi(
                uid = service.uid,
                name = service.name,
                photo = service.photo,
                liked = service.liked,
                objectives = service.objectives.map { obj ->
                    BookingShortObjectiveUi(obj.uid, obj.name, obj.color)
                },
                entries = service.entries.map { entry ->
                    BookingServiceEntryUi(
                        duration = entry.duration,
                        serviceUid = service.uid, // Vem do serviço pai
                        trainerKind = entry.trainerKind,
                        price = entry.price,
                        uid = entry.uid,
                        serviceType = entry.serviceType?.let { st ->
                            when (st) {
                                // A null entry serviceType stays null through let; for a non-null
                                // one the when has no else, so a new enum constant must be added
                                // here.
                                BookingServiceEntryType.FITNESS -> BookingServiceEntryTypeUi.FITNESS
                                BookingServiceEntryType.SPA -> BookingServiceEntryTypeUi.SPA
                            }
                        },
                        serviceKind = entry.serviceKind,
                        isOnline = entry.serviceKind == "Онлайн",
                    )
                },
            )
        }
        // Conversão dos trainers (com categorias)
        val trainersUi = options.trainers.map { trainer ->
            BookingTrainerUi(
                uid = trainer.uid,
                firstName = trainer.firstName,
                lastName = trainer.lastName,
                photo = trainer.photo,
                categories = trainer.categories.map { cat ->
                    BookingServiceCategoryUi(cat.name, cat.serviceKind, cat.serviceType)
                },
                objectives = trainer.objectives.map { objective ->
                    BookingShortObjectiveUi(
                        objective.uid,
                        objective.name,
                        objective.color,
                    )
                },
                liked = trainer.liked,
            )
        }
        // Conversão dos objetivos principais
        val objectivesUi = options.objectives.map { objective ->
            BookingObjectiveUi(
                uid = objective.uid,
                name = objective.name,
                description = objective.description,
                shortDescription = objective.shortDescription,
                order = objective.order,
                actual = objective.actual,
                image = objective.image,
                photos = objective.photos,
                videos = objective.videos,
                color = objective.color,
            )
        }
        // Assembles the UI model from the five values converted above.
        return AvailableBookingOptionsUi(
            gym = gymUi,
            dates = datesUi,
            services = servicesUi,
            trainers = trainersUi,
            objectives = objectivesUi,
        )

    }

    /**
     * Wraps the whole Bundle in one framed header, so a reader can skip it by its patched length.
     */
    fun writeBundle(dest: Parcel, header: Int, value: Bundle?) {
        if (value == null) return

        val start = beginObjectHeader(dest, header)
        dest.writeBundle(value)
        finishObjectHeader(dest, start)
    }

    /**
     * The binder is written as a strong binder inside a framed header; a null binder writes
     * nothing.
     */
    fun writeBinder(dest: Parcel, header: Int, value: IBinder?) {
        if (value == null) return

        val start = beginObjectHeader(dest, header)
        dest.writeStrongBinder(value)
        finishObjectHeader(dest, start)
    }

    /**
     * Parcel.writeIntArray writes its own element count, which sits inside the framed length.
     */
    fun writeIntArray(dest: Parcel, header: Int, value: IntArray?) {
        if (value == null) return

        val start = beginObjectHeader(dest, header)
        dest.writeIntArray(value)
        finishObjectHeader(dest, start)
    }

    /**
     * Unlike the list and array writers, no presence int or per-item length is written; the framed
     * length alone bounds the payload.
     */
    fun writeParcelable(dest: Parcel, header: Int, value: Parcelable?, options: Int) {
        if (value == null) return

        val start = beginObjectHeader(dest, header)
        value.writeToParcel(dest, options)
        finishObjectHeader(dest, start)
    }

    /**
     * A null string writes nothing, so it cannot be told apart from an absent field.
     */
    fun writeString(dest: Parcel, header: Int, value: String?) {
        if (value == null) return

        val start = beginObjectHeader(dest, header)
        dest.writeString(value)
        finishObjectHeader(dest, start)
    }

    /**
     * Exposed as a plain static field that any caller can replace; it starts as null, and nothing
     * in this object synchronizes access to it.
     */
    @JvmField
    var defaultCache: DispatchHandler? =null
}

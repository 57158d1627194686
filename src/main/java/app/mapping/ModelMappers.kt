/*
 * A stateless object that turns nullable data-layer records for payments, packages, documents and
 * membership into domain or UI models, and also holds small helpers for colors, 16-byte blocks,
 * dates, animators, biometric errors and service unbinding. The mappers chain inward: a payment
 * response maps its cards, and each card maps its payment type; a package maps its entries, and
 * each entry maps its entry type. Missing fields become empty strings, zero or false rather than
 * nulls. No state is shared, so the functions can be called in any order.
 */
package app.mapping

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.ServiceConnection
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.biometric.BiometricPrompt
import common.R
import java.io.File
import java.time.LocalDate
import kotlin.math.pow
import kotlin.math.roundToInt
import packageservice.PackageService
import packageservice.PackageServiceEntry
import app.payment.model.PaymentOption
import app.payment.model.PaymentServiceData
import app.payment.model.WclAccount
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipStatusType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceEntryDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceEntryTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceTypeDto
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.DocsForSignatureDto
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentType
import ru.galvofen.lifestyle.features.payment.impl.data.model.CardDto
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentDataResponse
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentOptionsDto
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentTypeDto

object ModelMappers {

    // Rethrows errors that must never be swallowed
    fun throwIfFatal(e: Throwable) {
        // Any other Throwable falls through and the function returns normally, so the caller goes
        // on to handle it as an ordinary failure.
        if (e is VirtualMachineError) {
            throw e
        }
        if (e is ThreadDeath) {
            throw e
        }
        if (e is LinkageError) {
            throw e
        }
    }

    /**
     * Codes not listed here, such as 0 or 3, are all reported as "valid token", so a new error
     * code needs its own branch.
     */
    fun describeJsonToken(token: Byte): String = when (token.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }

    fun Context.unbindServiceSafely(serviceConnection: ServiceConnection?) {
        // A null connection returns without calling unbindService.
        serviceConnection ?: return

        // Any exception from unbindService is logged under the ServiceExt tag and not rethrown.
        runCatching { unbindService(serviceConnection) }
            .onFailure { Log.e("ServiceExt", "unbindServiceSafely", it) }
    }

    // Doubles a 16-byte block in GF(2^128)
    fun doubleBlock(value: ByteArray): ByteArray {
        // Byte 0 is the most significant byte, so the block is shifted left as one 128-bit number.
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val result = ByteArray(16)
        for (i in 0 until 16) {
            // toInt sign-extends a negative byte; masking with 0xfe after the shift keeps only the
            // eight shifted bits.
            result[i] = ((value[i].toInt() shl 1) and 0xfe).toByte()
            if (i < 15) {
                // This carries the top bit of the next byte into the low bit: shr 7 on the
                // sign-extended byte yields -1 or 0, and "and 1" reduces that to 1 or 0.
                result[i] = (((value[i + 1].toInt() shr 7) and 1) or result[i].toInt()).toByte()
            }
        }
        // The bit shifted out of byte 0 becomes a mask: for value[0] = 0x80, toInt gives -128, shr
        // 7 gives -1, and "and 0x87" gives 0x87, which is XORed into the last byte; with the top
        // bit clear the mask is 0.
        result[15] = (((value[0].toInt() shr 7) and 0x87) xor result[15].toInt()).toByte()
        return result
    }

    /**
     * This is the sRGB decoding curve on a channel in the range 0 to 1; for example, 0.5 becomes
     * about 0.214.
     */
    fun Float.byteToLinear(): Float =
        if (this <= 0.04045f) this / 12.92f else ((this + 0.055f) / 1.055f).pow(2.4f)

    /**
     * This is the inverse curve, and its result is still a fraction from 0 to 1, so callers
     * multiply it by 255.
     */
    fun Float.linearToByte(): Float =
        if (this <= 0.0031308f) this * 12.92f else (this.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()

    // Interpolates in linear color space, alpha is interpolated as is
    fun interpolateColor(color1: Int, ratio: Float, color2: Int): Int {
        // Equal colors and ratios outside 0 to 1 return an endpoint unchanged, so out-of-range
        // ratios are clamped, not extrapolated.
        if (color1 == color2) {
            return color1
        } else if (ratio <= 0.0f) {
            return color1
        } else if (ratio >= 1.0f) {
            return color2
        } else {
            // Each channel is taken from ARGB bits with ushr so the sign bit of alpha does not
            // leak into the shift.
            val startA = ((color1 ushr 24) and 0xFF) / 255.0f
            val startR = (((color1 ushr 16) and 0xFF) / 255.0f).byteToLinear()
            val startG = (((color1 ushr 8) and 0xFF) / 255.0f).byteToLinear()
            val startB = ((color1 and 0xFF) / 255.0f).byteToLinear()
            val endA = ((color2 ushr 24) and 0xFF) / 255.0f
            val endR = (((color2 ushr 16) and 0xFF) / 255.0f).byteToLinear()
            val endG = (((color2 ushr 8) and 0xFF) / 255.0f).byteToLinear()
            val endB = ((color2 and 0xFF) / 255.0f).byteToLinear()
            val a = (endA - startA) * ratio + startA
            val r = (endR - startR) * ratio + startR
            val g = (endG - startG) * ratio + startG
            val b = (endB - startB) * ratio + startB
            // Worked example: black 0xFF000000 to white 0xFFFFFFFF at ratio 0.5 gives linear 0.5,
            // which encodes to 0.7354, then 187.5 times 255 rounds to 188, so the result is
            // 0xFFBCBCBC, not the 0xFF808080 of plain averaging.
            val a3 =
                ((a * 255.0f).roundToInt() shl 24) or
                    ((r.linearToByte() * 255.0f).roundToInt() shl 16) or
                    ((g.linearToByte() * 255.0f).roundToInt() shl 8) or
                    (b.linearToByte() * 255.0f).roundToInt()
            return a3
        }
    }

    fun Context?.getBiometricErrorString(errorCode: Int): String {
        // A null context yields an empty string, and nothing is logged.
        if (this == null) return ""

        val errorText = when (errorCode) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE -> getString(androidx.biometric.R.string.fingerprint_error_hw_not_available)
            // Temporary and permanent lockout share one message.
            BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> getString(androidx.biometric.R.string.fingerprint_error_lockout)
            BiometricPrompt.ERROR_USER_CANCELED -> getString(androidx.biometric.R.string.fingerprint_error_user_canceled)
            BiometricPrompt.ERROR_NO_BIOMETRICS -> getString(androidx.biometric.R.string.fingerprint_error_no_fingerprints)
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> getString(androidx.biometric.R.string.fingerprint_error_hw_not_present)
            else -> {
                // Unlisted codes are logged and fall back to the library's default message.
                Log.e("BiometricUtils", "Unknown error code: $errorCode")
                getString(androidx.biometric.R.string.default_error_msg)
            }
        }

        return errorText
    }

    /**
     * An existing ArrayList is returned as the same instance, so later changes to the result also
     * change the caller's list; other lists are copied.
     */
    fun <T> List<T>.toArrayList(): ArrayList<T> =
        this as? ArrayList<T> ?: ArrayList(this)

    fun inflateView(viewGroup: LinearLayout, @LayoutRes resId: Int): View {
        // Passing false means the view is not added to viewGroup, but viewGroup's layout
        // parameters are still used for it.
        return LayoutInflater.from(viewGroup.context).inflate(resId, viewGroup, false)
    }

    fun notSetMessage(name: String): String =
        "`$name` is not set. Have you called `setup()`?"

    // Adds an empty animator lasting as long as the longest one, so the set runs for the full time
    fun playTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
        // Example: one animator with a 100 ms delay and 300 ms duration and another of 500 ms give
        // 500 ms; an empty list gives 0.
        var totalDuration = 0L
        for (i in 0 until animators.size) {
            val animator = animators[i]
            totalDuration = maxOf(totalDuration, animator.startDelay + animator.duration)
        }
        val placeholder: Animator = ValueAnimator.ofInt(0, 0)
        placeholder.duration = totalDuration
        // The caller's list is changed in place, and it gains the placeholder at index 0.
        animators.add(0, placeholder)
        animatorSet.playTogether(animators)
    }

    fun MembershipStatusType.toMembershipStatusUi(): MembershipStatusTypeUi {
        // This when has no else branch, so any new MembershipStatusType constant must be mapped
        // here before the code compiles.
        return when (this) {
            MembershipStatusType.ACTIVE -> MembershipStatusTypeUi.ACTIVE
            MembershipStatusType.FROZEN -> MembershipStatusTypeUi.FROZEN
            MembershipStatusType.PAUSED -> MembershipStatusTypeUi.PAUSED
            MembershipStatusType.WAITING -> MembershipStatusTypeUi.WAITING
            MembershipStatusType.LOCKED -> MembershipStatusTypeUi.LOCKED
            MembershipStatusType.PENDING -> MembershipStatusTypeUi.PENDING
            MembershipStatusType.EXPIRED -> MembershipStatusTypeUi.EXPIRED
            MembershipStatusType.SIGNING_FOR_TINKOFF -> MembershipStatusTypeUi.SIGNING_FOR_TINKOFF
        }
    }

    fun today(): LocalDate =
        LocalDate.now()

    fun Context.formatDate(date: LocalDate): String {
        val monthsArray = resources.getStringArray(R.array.common_months)
        // monthValue runs from 1 to 12, so the array must hold twelve entries in calendar order.
        val monthString = monthsArray[date.monthValue - 1]
        // The year is compared with LocalDate.now() directly, not through today(); a date in the
        // current year shows only the month, and March 2023 read in 2024 shows the month followed
        // by ", 2023".
        val yearString = when (date.year) {
            LocalDate.now().year -> ""
            else -> ", ${date.year}"
        }
        return "$monthString$yearString"
    }

    /** The same month title, for callers that pass the context. */
    @JvmName("formatDateOf")
    fun formatDate(context: Context, date: LocalDate): String = context.formatDate(date)

    /**
     * Null text fields become empty strings, duration is passed through unchanged, and a null
     * entry type maps to UNKNOWN.
     */
    fun PackageServiceEntryDto.toDomain(): PackageServiceEntry =
        PackageServiceEntry(
            uid = this.uid ?: "",
            name = this.name ?: "",
            description = this.shortDescription ?: "",
            photo = this.photo ?: "",
            duration = this.duration,
            trainerKind = this.trainerKind ?: "",
            entryType = this.entryType.toDomain(),
        )

    fun PackageServiceTypeDto?.toDomain(): PackageServiceType {
        return when (this) {
            PackageServiceTypeDto.PACKAGE -> PackageServiceType.PACKAGE
            PackageServiceTypeDto.SERVICE -> PackageServiceType.SERVICE
            // A missing service type is treated as SERVICE rather than an error.
            null -> PackageServiceType.SERVICE
        }
    }

    fun PackageServiceEntryTypeDto?.toDomain(): PackageServiceEntryType {
        return when (this) {
            PackageServiceEntryTypeDto.PERSONAL -> PackageServiceEntryType.PERSONAL
            PackageServiceEntryTypeDto.GROUP -> PackageServiceEntryType.GROUP
            PackageServiceEntryTypeDto.COURSE -> PackageServiceEntryType.COURSE
            PackageServiceEntryTypeDto.LESSON -> PackageServiceEntryType.LESSON
            else -> PackageServiceEntryType.UNKNOWN
        }
    }

    private fun PaymentOptionsDto.getPrimaryOwner() =
        owner?.takeIf { it.uid != null }

    fun CardDto.toDomain(ownerId: String): PaymentOption {
        return PaymentOption(
            id = uid ?: "",
            name = name ?: "",
            ownerId = ownerId,
            isDefault = priority ?: false,
            type = type.toDomain()
        )
    }

    fun PaymentTypeDto?.toDomain(): PaymentType = when (this) {
        PaymentTypeDto.mir -> PaymentType.MIR
        PaymentTypeDto.americanExpress -> PaymentType.AMERICAN_EXPRESS
        PaymentTypeDto.jcb -> PaymentType.JCB
        PaymentTypeDto.international -> PaymentType.INTERNATIONAL
        PaymentTypeDto.dinersClub -> PaymentType.DINERS_CLUB
        PaymentTypeDto.visa -> PaymentType.VISA
        PaymentTypeDto.masterCard -> PaymentType.MASTER_CARD
        PaymentTypeDto.maestro -> PaymentType.MAESTRO
        PaymentTypeDto.chinaUnionPay -> PaymentType.CHINA_UNION_PAY
        PaymentTypeDto.discover -> PaymentType.DISCOVER
        PaymentTypeDto.universalElectronicCard -> PaymentType.UNIVERSAL_ELECTRONIC_CARD
        PaymentTypeDto.qr -> PaymentType.QR
        PaymentTypeDto.bankCard -> PaymentType.BANK_CARD
        else -> PaymentType.NONE
    }

    fun PaymentDataResponse.toDomain(): PaymentServiceData {
        // Only the first options entry is read; if it has no owner with a uid, the cards are
        // dropped and the list is empty.
        val paymentOptions = options.firstOrNull()?.let { optionsResponse ->
            optionsResponse.getPrimaryOwner()?.let { owner ->
                optionsResponse.cards.map { it.toDomain(owner.uid!!) }
            }
        }.orEmpty()

        // Only the first deposit of the first options entry is used, and a missing one gives a
        // zero balance and canPay false.
        val deposit = options.firstOrNull()?.deposits?.firstOrNull()
        return PaymentServiceData(
            orderId = uid ?: "",
            paymentOptions = paymentOptions,
            wclAccount = WclAccount(balance = deposit?.balance ?: 0.0,
                canPay = deposit?.canPay ?: false,
                ownerId = options.firstOrNull()?.owner?.uid ?: ""),
            priceWithDiscount = amount,
            oldPrice = oldPrice
        )
    }

    fun DocsForSignatureDto.toDomain(): List<DocsTemplateData> {
        // A null template list gives an empty result, and each missing field becomes an empty
        // string.
        return this.templates?.map {
            DocsTemplateData(
                name = it.template?.name ?: "",
                url = it.url ?: "",
                code = it.template?.code ?: "",
                cardUid = it.cardUid ?: ""
            )
        } ?: emptyList()
    }

    fun PackageServiceDto.toDomain(): PackageService {
        return PackageService(
            serviceEntries = this.entryList.map {
                it.toDomain()
            },
            name = this.name ?: "",
            quantity = this.quantity ?: 0,
            serviceType = this.serviceType.toDomain(),
            clubId = this.gymUid ?: "",
            clubName = this.gymName ?: "",
        )
    }

}

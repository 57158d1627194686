/*
 * Bundles several unrelated no-argument actions into one Function0 whose integer case id picks,
 * inside invoke, how the captured object is cast and used. Cases 0 and the default case pass a
 * fresh coroutine object with a view model's scope to ba.e_2.b. Cases 1 to 4 act on captured
 * screens or their navigation. Case 5 builds a list of N_2 objects from the captured object's
 * constructors, and case 6 returns a call result. Each case casts captured to its own type, so a
 * mismatched id and object throws ClassCastException.
 */
package app.clubs.spa

import A4.c3_2
import B.B_2
import N9.O
import N9.o0_2
import N9.t0_2
import X8.A_2
import a9.J_2
import a9.N_2
import a9.w_2
import app.appointment.servicedetails.UpdateServiceFavorite
import app.appointment.servicedetails.UpdateServiceUnFavorite
import app.hilt.profile.ToCreatePinFlowArgs
import app.resources3.ResourceIds
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet
import androidx.lifecycle.viewModelScope

/**
 * Zero-argument action; [caseId] selects which behaviour is applied to [captured].
 */
class SwitchedActionLambda(
    private val caseId: Int,
    private val captured: Any?
) : Function0<Any?> {

    /**
     * Any id outside 0 to 6, negatives included, falls to the else branch, which expects an
     * AppointmentServiceDetailsFragment. The id is fixed at construction, so one instance always
     * runs the same branch.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val viewModel = captured as ClubSpaViewModel
            // The scope, two nulls and the trailing 3 follow the same call shape that the default
            // case uses for the favourite updates.
            ba.e_2.b(viewModel.viewModelScope, null, null, LoadTrainersCoroutine(viewModel, null), 3)
            Unit
        }

        1 -> {
            B_2.m(captured as PersonalBookingFragment).o()
            Unit
        }

        2 -> {
            (captured as LorneToFragment)
                .getStatefulViewModel()
                .onScreenOpened()
            Unit
        }

        3 -> {
            val fragment = captured as ProfileSettingsFragment
            B_2.m(fragment).navigateToDirection(ToCreatePinFlowArgs(), null)
            Unit
        }

        4 -> {
            val fragment = captured as EntryReviewBottomSheet
            B_2.m(fragment).p()
            // The review feedback direction is navigated only when the sheet's activity is a
            // MainActivity. A null or other activity leaves only the B_2.m(fragment).p() call.
            val mainActivity = fragment.activity as? MainActivity
            if (mainActivity != null) {
                mainActivity.navController.navigateToDirection(
                    androidx.navigation.ActionOnlyNavDirections(ResourceIds.toReviewFeedback),
                    null
                )
            }
            Unit
        }

        5 -> {
            val typeAlias = captured as a9.e_2
            val deserializedTypeAlias = typeAlias as L9.p_2
            // When s() returns null, this case returns an empty list without looking at any
            // constructor.
            val classDescriptor = deserializedTypeAlias.s()
            var constructors: List<Any?> = emptyList()
            if (classDescriptor != null) {
                val list = ArrayList<N_2>()
                for (classConstructor in classDescriptor.m()) {
                    val storageManager = typeAlias.f
                    // A constructor is dropped whenever this substitutor or the substituted
                    // constructor b(substitutor) is null.
                    val substitutor = if (deserializedTypeAlias.s() == null) {
                        null
                    } else {
                        o0_2.d(deserializedTypeAlias.Z())
                    }
                    var descriptor: N_2? = null
                    if (substitutor != null) {
                        val substitutedConstructor = classConstructor.b(substitutor)
                        if (substitutedConstructor != null) {
                            val created = N_2(
                                storageManager,
                                typeAlias,
                                substitutedConstructor,
                                null,
                                classConstructor.getAnnotations(),
                                classConstructor.f(),
                                typeAlias.j()
                            )
                            // A null from w_2.j1 drops the constructor too, so the list gets one
                            // N_2 per constructor that passes all three checks. For example, 3
                            // constructors with one failed substitution give 2 entries.
                            val valueParameters = w_2.j1(created, classConstructor.h(), substitutor, false, false, null)
                            if (valueParameters != null) {
                                val returnType = O.c(
                                    Bb.a_2.s(substitutedConstructor.getReturnType().c0()),
                                    deserializedTypeAlias.u()
                                )
                                // A dispatch receiver is built only when the source constructor
                                // has one, with its type passed through the substitutor as
                                // INVARIANT.
                                val dispatchReceiverParameter = classConstructor.i0()
                                val emptyAnnotations = Y8.f_2.a_2.a
                                val dispatchReceiver = if (dispatchReceiverParameter != null) {
                                    z9.h_2.h(
                                        created,
                                        substitutor.h(dispatchReceiverParameter.getType(), t0_2.INVARIANT),
                                        emptyAnnotations
                                    )
                                } else {
                                    null
                                }
                                val ownerClass = deserializedTypeAlias.s()
                                val contextReceivers: List<Any?> = if (ownerClass != null) {
                                    // Each context receiver keeps its position in its name: the
                                    // parameter at index 1 is named from w9.g_2.b followed by _1.
                                    classConstructor.w0().mapIndexed { index, parameter ->
                                        val type = substitutor.h(parameter.getType(), t0_2.INVARIANT)
                                        val value = parameter.getValue() as H9.f_2
                                        val receiverValue = H9.b_2(ownerClass, type, value.a())
                                        J_2(
                                            ownerClass,
                                            receiverValue,
                                            emptyAnnotations,
                                            w9.f_2.l("${w9.g_2.b}_$index")
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                                // The object reaches the list only after k1 has run on it, with
                                // FINAL and typeAlias.g.
                                created.k1(
                                    dispatchReceiver,
                                    null,
                                    contextReceivers,
                                    typeAlias.v(),
                                    valueParameters,
                                    returnType,
                                    A_2.FINAL,
                                    typeAlias.g
                                )
                                descriptor = created
                            }
                        }
                    }
                    if (descriptor != null) {
                        list.add(descriptor)
                    }
                }
                constructors = list
            }
            constructors
        }

        // Casts field b of the captured c3_2 to dd.a_2 and returns what dd.c_2 gives for it.
        6 -> dd.c_2((captured as c3_2).b as dd.a_2)

        else -> {
            val viewModel = (captured as AppointmentServiceDetailsFragment).viewModel
            // Nothing happens when the state holds no service. Otherwise the current flag picks
            // the opposite update: a favorite service gets UpdateServiceUnFavorite, and any other
            // gets UpdateServiceFavorite.
            val service = viewModel.getCurrentState().service
            if (service != null) {
                if (service.favorite) {
                    ba.e_2.b(viewModel.viewModelScope, null, null, UpdateServiceUnFavorite(viewModel, service, null), 3)
                } else {
                    ba.e_2.b(viewModel.viewModelScope, null, null, UpdateServiceFavorite(viewModel, service, null), 3)
                }
            }
            Unit
        }
    }
}

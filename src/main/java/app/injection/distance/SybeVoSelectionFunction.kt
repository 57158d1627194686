/*
 * Bound function reference that forwards a picked number to its receiver, a SybeVoViewModel.
 * invoke converts the argument to Int, passes updateState a selected-meters update and returns
 * Unit; toInt truncates non-integer numbers.
 */
package app.injection.distance

import kotlin.jvm.internal.FunctionReference
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoViewModel

class SybeVoSelectionFunction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) :
  FunctionReference(arity, boundReceiver, owner, name, signature, flags) ,
  Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    val _p1 = (p1 as Number).toInt()
    val viewModel = receiver as SybeVoViewModel
    // Kind 0 makes the update set selectedMeters on a SybeVoState.
    viewModel.updateState(SetStateSecondValueFunction(_p1, 0))
    return Unit
  }
}

package app.ixronia

import android.os.Bundle
import O1.f_2
import lifecycle.repeat.H_2
import lifecycle.repeat.U_2
import lifecycle.repeat.a_2
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment

internal class IxroNiaViewModelFactory(owner: f_2, args: Bundle?, private val fragment: IxroNiaFragment) : a_2(owner, args) {
    public override fun <T : U_2> d(key: String, modelClass: Class<T>, handle: H_2): T {
        // Ignores key, modelClass and handle; the model is always built from the fragment's
        // ixroNiaType nav argument.
        return fragment.viewModelFactory.create(params = fragment.navArgs.value.ixroNiaType) as T
    }
}

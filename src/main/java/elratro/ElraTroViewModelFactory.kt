package elratro

import lifecycle.repeat.U_2
import lifecycle.repeat.X_2
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro.ElraTroFragment

class ElraTroViewModelFactory(
    private val fragment: ElraTroFragment
): X_2.b_2 {

    override fun <VM : U_2> a(modelClass: Class<VM>): VM {
        // The provider's instance is returned for any modelClass and cast unchecked to VM.
        return fragment.viewModelProvider.get() as VM
    }
}

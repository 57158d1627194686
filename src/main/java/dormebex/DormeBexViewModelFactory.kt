package dormebex

import android.os.Bundle
import lifecycle.repeat.H_2
import lifecycle.repeat.U_2
import lifecycle.repeat.a_2
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment

class DormeBexViewModelFactory(
    owner: O1.f_2,
    bundle: Bundle?,
    private val fragment: DormeBexFragment
) : a_2(owner, bundle) {

    /**
     * key, modelClass and handle are ignored; the view model comes from the eventUid argument.
     */
    override fun <T : U_2> d(key: String, modelClass: Class<T>, handle: H_2): T {
        return fragment.viewModelFactory.get(fragment.navArgs.value.eventUid) as T
    }
}

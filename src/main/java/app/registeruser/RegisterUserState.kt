/*
 * Immutable registration screen state holding the loading flag, current and original user data,
 * the informer flag and an optional marketing document.
 */
package app.registeruser

import app.auth2.AuthUserUI as AuthUser
import events5.ViewState
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

data class RegisterUserState(
    val isLoading: Boolean,
    val user: AuthUser,
    val originalUserData: AuthUser?,
    val isShowUpdateProfileDataInformer: Boolean,
    val marketingDoc: DocsTemplateData?
) : ViewState {

    /**
     * Computed in the constructor, and copy runs the constructor again, so the value follows
     * marketingDoc.
     */
    val hasMarketingDoc: Boolean = marketingDoc != null
}

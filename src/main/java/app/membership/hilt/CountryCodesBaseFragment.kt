/*
 * A view model whose initial state is an empty CountryCodesNoOpHandler and whose analytics come
 * from the settable component field, which stays null until assigned.
 */
package app.membership.hilt

import analytics.Analytics
import ui.base.StatefulViewModel

class CountryCodesBaseFragment :
    StatefulViewModel<CountryCodesNoOpHandler>() {

    var component: Analytics? = null

    override fun createInitialState(): CountryCodesNoOpHandler {
        return CountryCodesNoOpHandler()
    }

    override fun getAnalytics(): Analytics? {
        return component
    }
}

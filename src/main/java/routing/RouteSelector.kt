/*
 * Keeps the proxy list chosen for one address at construction, a cursor into it, and a list of
 * rejected routes. hasNext stays true while unused proxies remain or rejectedRoutes holds entries.
 * Selection is a separate cursor over a list of routes.
 */
package routing

import A4.Q1_2
import java.net.InetSocketAddress
import java.net.Proxy
import ua.H_2
import ua.a_2
import ua.e_2
import ua.o_2
import va.b_2

class RouteSelector(
    val address: a_2,
    val routeDatabase: Q1_2,
    val call: e_2,
    val eventListener: o_2,
) {
    var proxies: List<Proxy> = emptyList()
    var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    val rejectedRoutes: ArrayList<H_2> = ArrayList()
    var nextProxyIndex: Int = 0

    init {
        // An explicit proxy wins; otherwise ask the proxy selector and fall back to a direct connection.
        val proxy = address.g
        proxies = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri = address.i.h()
            // A URI with no host skips the proxy selector entirely.
            if (uri.host == null) {
                b_2.l(Proxy.NO_PROXY)
            } else {
                val proxiesOrNull = address.h.select(uri)
                // A null answer and an empty answer from select are handled the same way.
                if (proxiesOrNull.isNullOrEmpty()) {
                    b_2.l(Proxy.NO_PROXY)
                } else {
                    b_2.x(proxiesOrNull)
                }
            }
        }
        nextProxyIndex = 0
    }

    /**
     * Example: with two proxies and no rejected routes, this is true at index 0 and 1 and false at
     * 2.
     */
    fun hasNext(): Boolean = nextProxyIndex < proxies.size || rejectedRoutes.isNotEmpty()

    class Selection(routes: ArrayList<H_2>) {
        // The passed ArrayList is exposed as a read-only List and is the same object, not a copy.
        val routes: List<H_2> = routes
        var nextRouteIndex = 0

        // Example: with three routes, indexes 0 to 2 give true and index 3 gives false.
        fun hasNext(): Boolean = nextRouteIndex < routes.size
    }

}

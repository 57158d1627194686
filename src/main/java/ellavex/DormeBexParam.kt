/*
 * Optional date range and limit, all defaulting to null, printed under a Get-prefixed name.
 */
package ellavex

data class DormeBexParam/*DormeBexParam*/(val startDate: String?=null, val endDate: String?=null, val limit: Int?=null)
{
    override fun toString(): String {
        return "GetDormeBexParam(startDate=$startDate, endDate=$endDate, limit=$limit)"
    }
}

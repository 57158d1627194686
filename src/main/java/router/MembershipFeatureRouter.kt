package router

/**
 * What the memberships screens ask of the app's navigation outside their feature: the web page
 * with the promocode onboarding (MembershipsFragment's onboarding image).
 */
interface MembershipFeatureRouter {

    fun navigateToVegaWeb(url: String, title: String)
}

/*
 * A single stateless ClubUi instance, visible only inside this module.
 */
package membership

internal object MembershipClubPlaceholder : ClubUi

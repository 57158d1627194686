/*
 * A marker type with no members, shared by every booking selector item.
 */
package booking3

interface BookingSelectorItem

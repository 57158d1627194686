package vm

/**
 * One row of a mixed list (clubs and their section headers in the service set's clubs list); the
 * adapter tells the rows apart by their type.
 */
interface ListItem

package app.inbody2

/**
 * The InBody history's tracker of watched reports: created when the views are bound; while the
 * screen has none, the watched report uids (shared preferences) are neither read nor saved.
 */
class InBodyWatchedTracker

package app.tracking

/**
 * The tracking component as the application component holds it (AppComponentImpl). The auto-post
 * screens reach their injector through it.
 */
interface TrackingComponentApi

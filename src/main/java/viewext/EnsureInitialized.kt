package viewext

/** This value, which the component must have provided; a missing one fails here. */
fun <T : Any> T?.ensureInitialized(): T = checkNotNull(this) { "Cannot return null from a component method" }

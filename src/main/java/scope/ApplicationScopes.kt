package scope

import app.logging.ViewUtils
import kotlinx.coroutines.CoroutineScope

/** The process-wide coroutine scope of the application component, for work that outlives a screen. */
fun appScope(): CoroutineScope = checkNotNull(ViewUtils.component).applicationScope()

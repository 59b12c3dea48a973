package di.providers

import android.content.Context

/**
 * Holds the application [Context] for the providers in this package.
 */
class AppContextHolder(
    val context: Context,
)

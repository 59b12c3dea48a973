package format

import android.content.Context
import app.support.StorageModule
import di.providers.AppContextHolder
import storage.StorageComponent

/**
 * Holds the local storage component for the process. An instance is the module handed to the app
 * component.
 */
class CurrencyFormatter {

    companion object {
        @JvmField
        var localStorageComponent: StorageComponent? = null

        /** Builds the local storage component unless one is already held. */
        @JvmStatic
        fun initialize(context: Context) {
            if (localStorageComponent == null) {
                localStorageComponent = StorageComponent(
                    app.prefs.AppUtils(), AppContextHolder(context.applicationContext), StorageModule()
                )
            }
        }
    }
}

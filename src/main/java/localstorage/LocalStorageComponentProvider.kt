package localstorage

import android.content.Context
import format.CurrencyFormatter
import storage.StorageComponent

/** The shared local storage component that background work builds its graphs on. */
object LocalStorageComponentProvider {
    fun provide(context: Context): StorageComponent = CurrencyFormatter.getLocalStorageComponent(context)
}

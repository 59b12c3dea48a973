package coredi

import android.content.Context
import app.auth.di.AuthComponent
import app.logging.ViewUtils
import app.logging.getAuthComponent

/** The core (auth) component that background work builds its graphs on. */
object CoreComponentProvider {
    fun provide(context: Context): AuthComponent = ViewUtils.getAuthComponent(context)
}

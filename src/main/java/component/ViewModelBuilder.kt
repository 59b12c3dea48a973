package component

import android.content.Context
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope

/** The application-wide bindings the feature components read; core.ApplicationComponent provides them. */
interface ViewModelBuilder {
    fun getContext(): Context

    fun getCoroutineScope(): CoroutineScope

    fun getDispatcherProvider(): DispatcherProvider
}

package core

import android.content.Context
import app.dispatch.DispatcherProvider
import app.dispatch.DispatcherProviderImpl
import app.logging.ViewUtils
import kotlinx.coroutines.CoroutineScope

/**
 * App-wide bindings built from the application context: the context itself, one coroutine scope
 * for the process and the dispatchers. [module] supplies the scope; each binding is created once
 * and then reused.
 */
class ApplicationComponent(private val module: ViewUtils, private val context: Context) {

    private val scope: CoroutineScope by lazy { ViewUtils.scope() }

    private val dispatchers: DispatcherProvider by lazy { DispatcherProviderImpl() }

    fun getContext(): Context = context

    fun getCoroutineScope(): CoroutineScope = scope

    fun applicationScope(): CoroutineScope = scope

    fun getDispatcherProvider(): DispatcherProvider = dispatchers

    fun dispatcherProvider(): DispatcherProvider = dispatchers
}

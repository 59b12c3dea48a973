package core

import android.content.Context
import app.dispatch.DispatcherProvider
import app.dispatch.DispatcherProviderImpl
import app.logging.ViewUtils
import component.ViewModelBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * App-wide bindings built from the application context: the context itself, one coroutine scope
 * for the process and the dispatchers. [module] supplies the scope; each binding is created once
 * and then reused.
 */
class ApplicationComponent(private val module: ViewUtils, private val context: Context) : ViewModelBuilder {

    private val scope: CoroutineScope by lazy { ViewUtils.scope() }

    private val dispatchers: DispatcherProvider by lazy { DispatcherProviderImpl() }

    override fun getContext(): Context = context

    override fun getCoroutineScope(): CoroutineScope = scope

    fun applicationScope(): CoroutineScope = scope

    override fun getDispatcherProvider(): DispatcherProvider = dispatchers

    fun dispatcherProvider(): DispatcherProvider = dispatchers
}

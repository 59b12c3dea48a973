/*
 * Wraps a shared flow so that collection skips its first dropCount emissions. Each collect call
 * makes a fresh counter, so separate collectors never share drop progress.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.`FlowKt__LimitKt$drop$2$1`

internal class DropFlow<T>(
    upstream: SharedFlowImpl<T>,
    private val dropCount: Int
) : Flow<T> {

    private val upstream: Flow<T> = upstream

    override suspend fun collect(collector: FlowCollector<T>) {
        val count = Ref.IntRef()
        upstream.collect(`FlowKt__LimitKt$drop$2$1`(count, dropCount, collector))
    }
}

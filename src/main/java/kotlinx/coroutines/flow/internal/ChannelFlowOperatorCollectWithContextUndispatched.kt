@file:JvmName("ChannelFlowOperator")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run in the undispatched context: hands the collector on to the operator.
internal fun collectWithContextUndispatched(operator: b_2<Any?, Any?>): suspend (FlowCollector<Any?>) -> Unit =
    { collector -> operator.h(collector) }

package app.garvero.sequence

import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

/**
 * getLabel is the identity that ScheduleDiffCallback uses to match items across lists.
 */
sealed class ScheduleListItem {
    abstract fun getLabel(): String

    data class ScheduleItem(val sequence: SequenceUiModel) : ScheduleListItem() {
        override fun getLabel(): String {
            return sequence.id
        }
    }

    object Empty : ScheduleListItem() {
        override fun getLabel(): String {
            // Empty is a single object, so its label is the same every time.
            return toString()
        }
    }
}

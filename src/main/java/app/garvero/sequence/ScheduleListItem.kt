/*
 * Models the rows of a schedule list: a wrapped sequence, or a single Empty row, each exposing a
 * label used as its identity.
 */
package app.garvero.sequence

import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

sealed class ScheduleItem {
    abstract fun getLabel(): String

    data class SequenceItem(val sequence: SequenceUiModel) : ScheduleItem() {
        override fun getLabel(): String {
            return sequence.id
        }
    }

    object Empty : ScheduleItem() {
        override fun getLabel(): String {
            // Empty uses its default object toString, which stays the same for the one instance
            // during a run.
            return toString()
        }
    }
}

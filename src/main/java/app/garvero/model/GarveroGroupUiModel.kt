/*
 * Holds one group's display fields, and only nextDueDate and nextSequence are nullable.
 */
package app.garvero.model

import garvero.SequenceStatus

data class GarveroGroupUiModel(
    val groupStatus: String,
    val id: String,
    val name: String,
    val nextDueDate: String?,
    val nextSequence: Int?,
    val pastSequence: Int,
    val rka: Float,
    val totalSequence: Int,
    val groupCode: String,
    val sequenceStatus: SequenceStatus,
)

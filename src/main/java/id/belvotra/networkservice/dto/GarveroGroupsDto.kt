package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Each JSON key below must match a name in the matching adapter's options. "data" is read into
 * groups, so the Kotlin and JSON names differ there.
 */
@JsonClass(generateAdapter = true)
data class GarveroGroupsDto(
    @JsonName(name = "meta") val meta: Meta,
    @JsonName(name = "result") val result: Result,
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @JsonName(name = "next_page") val nextPage: Int,
        @JsonName(name = "page") val page: Int,
        @JsonName(name = "pages") val pages: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "data") val groups: List<Group>,
    ) {
        /**
         * Only nextDueDate, nextSequence and sequenceStatus are nullable, and sequenceStatus also
         * defaults to null. Every other field is non-null.
         */
        @JsonClass(generateAdapter = true)
        data class Group(
            @JsonName(name = "group_status") val groupStatus: String,
            @JsonName(name = "group_code") val groupCode: String,
            @JsonName(name = "group_id") val groupId: String,
            @JsonName(name = "group_name") val groupName: String,
            @JsonName(name = "next_due_date") val nextDueDate: String?,
            @JsonName(name = "next_sequence") val nextSequence: Int?,
            @JsonName(name = "past_sequence") val pastSequence: Int,
            @JsonName(name = "sequence_amount") val sequenceAmount: Float,
            @JsonName(name = "total_sequence") val totalSequence: Int,
            @JsonName(name = "sequence_status") val sequenceStatus: String? = null,
        )
    }
}

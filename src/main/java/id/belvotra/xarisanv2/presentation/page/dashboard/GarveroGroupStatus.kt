/*
 * Defines the group status filters, each pairing a chip title string resource with a query value.
 * handleStatusFilter matches chip ids to these by enum constant name, so renaming a constant
 * changes which chip id selects it.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import com.ixtefen.ruma.xarisanv2.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GarveroGroupStatus(val title: Int, val query: String) {
    All(R.string.xarisanv2_group_status_filter_all, ""),
    Draft(R.string.xarisanv2_group_status_filter_draft, "draft"),
    InProgress(R.string.xarisanv2_group_status_filter_inprogress, "initial"),
    Active(R.string.xarisanv2_group_status_filter_active, "active"),
    Finished(R.string.xarisanv2_group_status_filter_finished, "finished"),
    Cancelled(R.string.xarisanv2_group_status_filter_cancelled, "cancelled"),
    Failed(R.string.xarisanv2_group_status_filter_failed, "failed"),
}

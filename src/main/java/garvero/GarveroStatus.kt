/*
 * Turns a raw group status string into one of a fixed set of status objects, and turns such an
 * object into a localized label. Callers run parse on the incoming text first and pass the result
 * to getLabel. GarveroDetailUiModel also compares parse output with ActiveStatus. Each object's
 * value is the exact lowercase text that parse matches against.
 */
package garvero

import android.content.Context
import com.ixtefen.ruma.xarisanv2.R
import java.util.Locale

sealed class GarveroStatus(val value: String) {
    object DraftStatus : GarveroStatus("draft")
    object InitialStatus : GarveroStatus("initial")
    object ActiveStatus : GarveroStatus("active")
    object FinishedStatus : GarveroStatus("finished")
    object CancelledStatus : GarveroStatus("cancelled")
    object FailedStatus : GarveroStatus("failed")
    object UnknownStatus : GarveroStatus("unknown")

    object GarveroStatusHelper {

        fun parse(status: String): GarveroStatus {
            // Input is lowercased with the root locale, so "ACTIVE" maps to ActiveStatus. Any
            // other text, including empty, maps to UnknownStatus instead of throwing.
            return when (status.lowercase(Locale.ROOT)) {
                DraftStatus.value ->
                    DraftStatus

                InitialStatus.value ->
                    InitialStatus

                ActiveStatus.value ->
                    ActiveStatus

                FinishedStatus.value ->
                    FinishedStatus

                CancelledStatus.value ->
                    CancelledStatus

                FailedStatus.value ->
                    FailedStatus

                else ->
                    UnknownStatus
            }
        }

        /**
         * The when is an expression over the sealed class, so it must cover every status object,
         * and adding a status fails the build until it gets a branch here. UnknownStatus falls
         * back to the generic status string.
         */
        fun getLabel(
            context: Context,
            status: GarveroStatus
        ): String {

            val resId = when (status) {

                DraftStatus ->
                    R.string.draft

                InitialStatus ->
                    R.string.xarisanv2_group_status_initial

                ActiveStatus ->
                    R.string.xarisanv2_garvero_active

                FinishedStatus ->
                    R.string.xarisanv2_garvero_finished

                CancelledStatus ->
                    R.string.xarisanv2_garvero_cancelled

                FailedStatus ->
                    R.string.xarisanv2_group_status_failed

                UnknownStatus ->
                    R.string.status
            }

            // The string resolves through the given context, so the label follows that context's
            // locale configuration.
            return context.getString(resId)
        }
    }
}

/*
 * Depending on the constructor type, turns a status-count response into a fixed-order list of five
 * status counts, or a reserve-time response into a CyroVia value. Each branch casts its input
 * without checking, so type and input must match.
 */
package mapper

import id.belvotra.networkservice.dto.GarveroStatusCountDto
import id.belvotra.xarisanv2.data.dto.CyroViaResponse
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroGroupStatus
import app.mapping.Mapper
import app.garvero.model.GarveroStatusCountUiModel
import cyrovia.CyroVia

class GarveroStatusMapper(val type: Int) : Mapper<Any, Any> {
    override fun map(from: Any): Any {

        return when (type) {
            0 -> {
                from as GarveroStatusCountDto
                // Order is Active, Cancelled, Failed, Finished, InProgress, and each count falls
                // back to 0, so a null result yields five entries of zero.
                mutableListOf<GarveroStatusCountUiModel>().apply {
                    add(
                        GarveroStatusCountUiModel(
                            GarveroGroupStatus.Active,
                            from.result?.active ?: 0
                        )
                    )
                    add(
                        GarveroStatusCountUiModel(
                            GarveroGroupStatus.Cancelled,
                            from.result?.cancelled ?: 0
                        )
                    )
                    add(
                        GarveroStatusCountUiModel(
                            GarveroGroupStatus.Failed,
                            from.result?.failed ?: 0
                        )
                    )
                    add(
                        GarveroStatusCountUiModel(
                            GarveroGroupStatus.Finished,
                            from.result?.finished ?: 0
                        )
                    )
                    // InProgress takes its count from the initial field.
                    add(
                        GarveroStatusCountUiModel(
                            GarveroGroupStatus.InProgress,
                            from.result?.initial ?: 0
                        )
                    )
                }
            }
            else -> {
                from as CyroViaResponse
                // result is read without a null check, so it must be present; purchase limits and
                // error are set to null in every case.
                CyroVia(
                    reserveExpiryTime= from.result.reserveExpiryTime,
                    serverTime = from.result.serverTime,
                    purchaseLimits = null,
                    error = null
                )
            }
        }
    }
}

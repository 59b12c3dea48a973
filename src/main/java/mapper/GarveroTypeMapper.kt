/*
 * Casts a type response into GarveroTypeUiModel, turning null strings into empty ones.
 */
package mapper

import id.belvotra.xarisanv2.data.dto.GarveroTypeDto
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import app.mapping.Mapper

class GarveroTypeMapper : Mapper<Any, Any> {
    override fun map(from: Any): Any {

        from as GarveroTypeDto
        // A null id gives 0 but a null months gives -1, so a missing month count stays distinct
        // from a real value such as 12.
        return GarveroTypeUiModel(
            id = from.id ?: 0,
            filterLabel = from.filterLabel.orEmpty(),
            months = from.months?.toInt() ?: -1,
            eta = from.eta.orEmpty(),
            garveroType = from.garveroType.orEmpty(),
            subtitle = from.subtitle.orEmpty(),
            icon = from.icon.orEmpty(),
            title = from.title.orEmpty(),
            paymentNote = from.paymentNote.orEmpty(),
        )
    }
}

/*
 * Maps each DTO to one WaMessageItem, keeping order and count, so an empty list maps to an empty
 * list. It copies summary, description and event name directly and delegates recipients to
 * WaMessageRecipientMapper.
 */
package app.whatsapp

import app.mapping.Mapper
import id.belvotra.xmission.data.dto.wamessage.WaMessageItemDto
import wamessage.WaMessageItem

class WaMessageItemMapper(private val waMessageTemplateMapper: WaMessageRecipientMapper) :
    Mapper<List<WaMessageItemDto>, List<WaMessageItem>> {

    override fun map(input: List<WaMessageItemDto>): List<WaMessageItem> {
        return input.map { template ->
            WaMessageItem(
                summary = template.summary,
                description = template.description,
                missionEventName = template.missionEventName,
                recipients = waMessageTemplateMapper.map(template)
            )
        }
    }
}

/*
 * Produces one button per conversation template, in order. Each button repeats the item's summary,
 * image URL and event name alongside its template, and no templates yields an empty list.
 */
package app.whatsapp

import app.mapping.Mapper
import id.belvotra.xmission.data.dto.wamessage.WaMessageItemDto
import wamessage.WaMessageButton

class WaMessageRecipientMapper : Mapper<WaMessageItemDto, List<WaMessageButton>> {
    override fun map(input: WaMessageItemDto): List<WaMessageButton> {
        return input.conversationTemplates.map {
            WaMessageButton(input.summary, input.attachedImageUrl, input.missionEventName, it)
        }
    }
}

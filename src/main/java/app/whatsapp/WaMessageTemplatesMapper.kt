/*
 * Top of the mapper chain: templates are mapped to items, and items to recipients. A null result
 * gives null templates, not an empty list.
 */
package app.whatsapp

import app.mapping.Mapper
import id.belvotra.xmission.data.dto.wamessage.WaMessageDto
import wamessage.WaTemplate

class WaMessageTemplatesMapper(
    private val waMessageItemMapperImpl: WaMessageItemMapper
) : Mapper<WaMessageDto, WaTemplate> {
    override fun map(input: WaMessageDto) = WaTemplate(
        templates = input.result?.let { waMessageItemMapperImpl.map(it.waMessageDto) }
    )
}

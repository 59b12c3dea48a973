/*
 * Extracts the share id from a capture response, giving an empty string when any level is null.
 */
package mapper

import id.belvotra.networkservice.dto.CaptureMelleNexShareDto
import app.mapping.Mapper

class MelleNexIdMapper : Mapper<Any, Any> {
    override fun map(from: Any): Any {
        from as CaptureMelleNexShareDto
        return from.result?.melleNex?.melleNexShareId.orEmpty()
    }
}

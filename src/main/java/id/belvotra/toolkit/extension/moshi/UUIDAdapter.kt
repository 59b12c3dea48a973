/*
 * Maps UUIDs to and from their standard string form.
 */
package id.belvotra.toolkit.extension.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

internal class UUIDAdapter {
    /**
     * A malformed or null string throws.
     */
    @FromJson
    fun fromJsonToUUID(value: String?): UUID = UUID.fromString(value)

    @ToJson
    fun toJsonFromUUID(uuid: UUID): String = uuid.toString()
}

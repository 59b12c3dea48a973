package app.entity

import java.time.OffsetDateTime

/** A row of garvero_draft: a saved draft, its data as a string and when it was created. */
data class ArisanDraftEntity(
    @JvmField val id: String?,
    @JvmField val dataString: String?,
    @JvmField val createdAt: OffsetDateTime?,
)

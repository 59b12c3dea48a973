package repository

import app.mapping.ApiResult
import id.belvotra.arisanapi.domain.model.GarveroGroupCount

/** The user's garvero groups by status, as the home page counts them (GarveroRepositoryImpl). */
interface GarveroGroupCountRepository {
    suspend fun getMyActiveGarveroGroupCount(): ApiResult<GarveroGroupCount>
}

package sellevex

import app.mapping.ApiResult
import id.belvotra.arisanapi.domain.model.GarveroGroupCount
import repository.GarveroGroupCountRepository

/** The home page's count of the user's active garvero groups, read from the garvero repository. */
class MyActiveGarveroCountUseCaseImpl(
    private val repository: GarveroGroupCountRepository
) : GarveroGroupCountFetcher {
    override suspend fun fetch(): ApiResult<GarveroGroupCount> = repository.getMyActiveGarveroGroupCount()
}

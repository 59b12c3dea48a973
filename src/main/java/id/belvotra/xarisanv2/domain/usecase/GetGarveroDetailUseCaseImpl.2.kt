package id.belvotra.xarisanv2.domain.usecase

import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper
import kotlinx.coroutines.flow.Flow
import app.garvero.factory.GroupRepository
import app.di.providers2.GarveroSearchRepository

class GetGarveroDetailUseCaseImpl(
    private val groupRepository: GroupRepository,
    private val garveroDetailMapper: GarveroDetailMapper,
) : GarveroSearchRepository {
    override fun search(keyword: String): Flow<Any?> {
        // The keyword is passed unchanged to garveroDetailFlow.
        val flow = garveroDetailFlow(keyword)
        return flow
    }
}

/*
 * Turns a group's observed repository results into UI results as a cold flow, so nothing is
 * requested until the flow is collected. Each repository emission produces exactly one UI
 * emission. Failures keep their throwable, response code and message, loading becomes idle, and
 * success data goes through the detail mapper. The search entry point reuses this flow and treats
 * its keyword as a group id.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.garvero.factory.GroupRepository
import app.garvero.model.UiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper
import app.di.providers2.GarveroSearchRepository

class GetGarveroDetailUseCaseImpl(
    private val groupRepository: GroupRepository,
    private val garveroDetailMapper: GarveroDetailMapper
) : GarveroSearchRepository {
    override fun search(keyword: String): Flow<UiResult> {
        // The keyword is passed unchanged to invoke.
        val flow = invoke(keyword)
        return flow
    }

    fun invoke(groupId: String): Flow<UiResult> {
        return flow {
            // The returned flow stays open as long as the repository flow keeps emitting, so every
            // later group update reaches the collector as a new detail result.
            groupRepository.observeGroup(groupId).collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> {
                        emit(
                            UiResult.ErrorResult(
                                apiResult.throwable,
                                apiResult.responseCode,
                                apiResult.message
                            )
                        )
                    }

                    is ApiResult.Loading -> {
                        emit(UiResult.Idle)
                    }

                    is ApiResult.Success -> {
                        val responseDto = apiResult.data
                        val garveroResult =
                            UiResult.Success.GarveroDetailResult(
                                garveroDetailMapper.toUiModel(
                                    responseDto
                                )
                            )
                        emit(
                            garveroResult
                        )
                    }
                }
            }
        }
    }
}

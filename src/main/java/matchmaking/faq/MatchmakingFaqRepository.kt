package matchmaking.faq

import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper

/** The matchmaking FAQ sections; MatchmakingFaqRepositoryImpl reads them from remote config. */
interface MatchmakingFaqRepository {
    fun getFaq(): SectionItemsResponseWrapper
}

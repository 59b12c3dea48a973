package app.referral3

import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper

/** The about-referral screen's sections; ReferralSectionsRepository reads them from remote config. */
interface SectionRepository {
    fun fetchSections(): SectionItemsResponseWrapper
}

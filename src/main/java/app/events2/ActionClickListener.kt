/*
 * Routes a view click to one of five handlers chosen by an integer action id. It casts the stored
 * target and argument to the types that id expects. Callers must build it with a matching triple,
 * as CollectionAdapter does with id 0, a CollectionViewHolder and a CollectionUiModel. A
 * mismatched target or argument throws a ClassCastException when the click happens, not when the
 * listener is built.
 */
package app.events2

import android.view.View
import app.binding6.ViewcomponentBelvotraAccordionBinding
import app.sheet.SheetHost
import catalog.CollectionUiModel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.community.CommunityResultAdapter
import id.belvotra.social.view.search.FriendSuggestionResultAdapter
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent as AccordionViewComponent

class ActionClickListener(
        val actionId: Int,
        val target: Any,
        val argument: Any
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                val adapter = target as CollectionViewHolder
                val item = argument as CollectionUiModel
                // The holder's listener is assigned in onBindViewHolder; while it is null the
                // click does nothing.
                adapter.listener?.handle(item)
            }
            1 -> {
                val adapter = target as CommunityResultAdapter
                val item = argument as CommunityProfile
                adapter.searchActivity.openCommunityProfile(item.Id, item.name)
            }
            2 -> {
                val adapter = target as SheetHost
                val item = argument as String
                adapter.showError(item)
            }
            3 -> {
                val adapter = target as FriendSuggestionResultAdapter
                val item = argument as BriteRia
                adapter.activity?.showError(item.id)
            }
            else -> {
                // Every id other than 0 to 3 lands here, so target must be the accordion binding
                // and argument the accordion component.
                AccordionViewComponent.onCloseClick(target as ViewcomponentBelvotraAccordionBinding, argument as AccordionViewComponent)

            }
        }
    }
}

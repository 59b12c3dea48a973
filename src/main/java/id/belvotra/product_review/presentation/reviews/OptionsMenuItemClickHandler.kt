/*
 * Routes a tapped bottom-sheet item to the matching action on ReviewOptionsMenuImpl according to
 * the item's PostMenuType.
 */
package id.belvotra.product_review.presentation.reviews

import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType

class OptionsMenuItemClickHandler(private val menu: ReviewOptionsMenuImpl) : Function1<MenuListItem, Unit> {
    override fun invoke(item: MenuListItem) {
        when (item.type) {
            PostMenuType.SHARE -> menu.onClickShare()
            PostMenuType.DELETE -> menu.onClickDelete()
            PostMenuType.REPORT -> menu.onClickReport()
            else -> {}
        }
    }
}

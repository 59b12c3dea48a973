package productdetail

import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel

/**
 * Orders a product's instalment prices by group size, smallest group first, as the instalment
 * list shows them.
 */
class MemberPriceComparator : Comparator<MemberPriceUiModel> {
    override fun compare(first: MemberPriceUiModel, second: MemberPriceUiModel): Int =
        first.member.compareTo(second.member)
}

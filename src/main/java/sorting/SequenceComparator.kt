package sorting

import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

/** Orders a group's sequences by their number, first draw first. */
class SequenceComparator : Comparator<SequenceUiModel> {
    override fun compare(first: SequenceUiModel, second: SequenceUiModel): Int = first.number.compareTo(second.number)
}

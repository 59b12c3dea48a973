package id.belvotra.xarisanv2.presentation.page.previousmember

class PreviousMemberClickHandler(
    private val adapter: PreviousMemberListAdapter
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // Ignore clicks on items without a valid adapter position
        if (p1 == -1 || p1 < 0) return
        // The item is looked up in the differ's current list, the displayed one.
        adapter.itemClickedListener.invoke(adapter.differ.currentList[p1])
    }

}

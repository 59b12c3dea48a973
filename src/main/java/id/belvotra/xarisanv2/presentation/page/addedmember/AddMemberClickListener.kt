/*
 * Ignores both int arguments and runs the adapter's onAddMemberClick callback when set.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

class AddMemberClickListener(
    private val adapter: AddedMemberListAdapter
) : (Int, Int) -> Unit {
    override fun invoke(item: Int, value: Int) {
        adapter.onAddMemberClick?.invoke()
    }
}

/*
 * Callable that asks the fragment's view model to load the draft named by its navigation argument.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

internal class DraftDetailLoader(val fragment: AddedMemberFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val draftUid = fragment.navArgs.draftUid
        viewModel.getDraftDetail(draftUid)
    }
}

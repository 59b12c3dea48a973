/*
 * When invoked, calls showHideCheckout on the fragment's shared view model.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

class ReserveProductErrorAction(
    private val fragment: AddedMemberFragment
) : () -> Unit {
    override fun invoke() = with(fragment) { sharedViewModel.showHideCheckout() }
}

/*
 * Back-press callback used by the limit sheet's button; nothing happens if the fragment has no
 * activity.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

class NavigateBackAction(
    private val fragment: ProductDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}

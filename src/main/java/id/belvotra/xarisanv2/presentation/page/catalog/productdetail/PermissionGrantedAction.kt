/*
 * Runs the wrapped callback when invoked, adding no behavior of its own.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

/**
 * @see [ProductDetailFragment.requestPermission]
 */
internal class PermissionGrantedAction(private val callback: (() -> Unit)) : (() -> Unit) {
    override fun invoke() {
        callback.invoke()
    }
}

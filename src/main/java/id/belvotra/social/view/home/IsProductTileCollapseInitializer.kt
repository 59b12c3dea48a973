/*
 * Supplies the collapsed product tile setting from the observer's use case.
 */
package id.belvotra.social.view.home

internal class IsProductTileCollapseInitializer(
    private val observer: HomeDataObserver
) : () -> Any? {
    override fun invoke() = observer.getCollapsedProductTileConfigUseCase.invoke()
}

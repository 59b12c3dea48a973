/*
 * Supplies the important info section title from the observer's use case when invoked.
 */
package id.belvotra.social.view.home

internal class ImportantInfoSectionTitleInitializer(
    private val observer: HomeDataObserver
) : () -> Any? {
    override fun invoke() = observer.getImportantInfoSectionTitleUseCase.invoke()
}

/*
 * Forwards a list click to the adapter by selecting the displayed location at the clicked
 * position; the second argument is ignored.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

class LocationItemClickHandler(
    private val adapter: LocationListAdapter
) : Function2<Int, Int, Unit> {
    override fun invoke(position: Int, count: Int) {
        adapter.onLocationSelected(adapter.displayedLocations.get(position))
    }
}

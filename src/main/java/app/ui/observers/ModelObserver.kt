/*
 * Casts fragment and value per kind on each emission, so it must observe LiveData whose value type
 * matches its kind. The List<Place> cast checks only that the value is a List; element types are
 * erased, so wrong elements fail later, when read as Place.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import id.belvotra.mapanbalance.model.MonthMutationUiModel
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.profile.models.cartography.Place
import id.belvotra.profile.page.map.fragment.MapFragment
import id.belvotra.ui.base.BaseViewBindingFragment

/**
 * kind 0 shows the month name on BelvotraBalanceFragment. Any other kind passes the list to
 * MapFragment.
 */
class ModelObserver(val fragment: BaseViewBindingFragment<*>, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val f = fragment as BelvotraBalanceFragment
                f.binding.monthYear.text = (value as MonthMutationUiModel).formatMonthName()
            }

            else -> MapFragment.onSearchResultsChanged(fragment as MapFragment, value as List<Place>)
        }
    }
}

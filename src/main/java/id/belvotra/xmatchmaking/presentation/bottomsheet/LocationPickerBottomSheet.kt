/*
 * Lets the user pick one location from a list passed in the arguments, with a text field that
 * filters it. Factory puts the list in the arguments and sets the target fragment with request
 * code 1. setupViews copies the list into a companion field, and setupContent builds the adapter
 * from that field. Typed text reaches the adapter's filter through applyFilterQuery. Tapping a row
 * sends the location to the target fragment under RESULT_OK, then dismisses the sheet.
 */
package id.belvotra.xmatchmaking.presentation.bottomsheet

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.ui.sheet.BaseSheetDialogFragment
import app.logging.ViewUtils
import com.ixtefen.ruma.xmatchmaking.R
import app.location.listeners.LocationSearchEditorActionListener
import id.belvotra.toolkit.MsTextWatcher
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.BelvotraEditText
import id.belvotra.xmatchmaking.domain.model.LocationModel
import androidx.lifecycle.lifecycleScope

/**
 * Bottom sheet of location picker
 * */
internal class LocationPickerBottomSheet : BaseSheetDialogFragment() {
	
	private lateinit var locationRv: RecyclerView
	private lateinit var filterLocationEt: BelvotraEditText
	private lateinit var locationListAdapter: LocationAdapter
	
	override fun getLayoutResId(): Int {
		return R.layout.xmatchmaking_bs_location_picker
	}
	
	override fun setupViews() {
		arguments?.let {
			// If the arguments are null, the field keeps any earlier value. If it was never
			// assigned, reading it in setupContent throws.
			locations = it.getParcelableArrayList<LocationModel>(KEY_LOCATIONS) as ArrayList<LocationModel>
		}
	}
	
	override fun setupContent() {
		sheetBinding?.root?.run {
			locationRv = findViewById(R.id.locationRv)
			filterLocationEt = findViewById(R.id.filterLocationEt)
			// The close icon comes from the shared resource package, not this module's, and is
			// hidden here.
			val closeIcon = findViewById<ImageView>(com.ixtefen.ruma.R.id.ivClose)
			ViewUtils.setVisible(closeIcon, false)
		}
		locationListAdapter = LocationAdapter(
			locations = locations,
			onLocationSelected = ::onExit
		)
		locationRv.adapter = locationListAdapter
		
		val lifecycleScope = viewLifecycleOwner.lifecycleScope
		//filter data
		filterLocationEt.addTextChangedListener(
			MsTextWatcher(
				lifecycleScope,
				500L,
				::applyFilterQuery
			)
		)
		//handle on-click-keyboard-enter
		filterLocationEt.setOnEditorActionListener(
			LocationSearchEditorActionListener(filterLocationEt)
		)
	}
	
	private fun onExit(location: LocationModel) {
		val intent = Intent().apply {
			putExtra(KEY_SELECTED_LOCATION, location)
		}
		
		// When there is no target fragment, no result is delivered, but the sheet is still
		// dismissed.
		targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
		// Close the bottom sheet
		dismiss()
	}
	
	private fun applyFilterQuery(query: String) {
		// Text that arrives before setupContent has built the adapter is ignored rather than
		// throwing.
		if (::locationListAdapter.isInitialized) {
			locationListAdapter.filter.filter(query)
		}
	}
	
	companion object {
		
		@JvmField
		val TAG: String = LocationPickerBottomSheet::class.java.simpleName
		
		private const val KEY_LOCATIONS = "KEY_LOCATIONS"
		private const val KEY_SELECTED_LOCATION = "KEY_SELECTED_LOCATION"
		
		/**
		 * Kept in the companion, so the list is shared by all instances and the last sheet set up
		 * overwrites it.
		 */
		@JvmStatic
		lateinit var locations: ArrayList<LocationModel>
		
	}
	
	object Factory {
		@JvmStatic
		fun newInstance(
			targetFragment: BaseViewBindingFragment<*>,
			locations: List<LocationModel>
		): LocationPickerBottomSheet {
			return LocationPickerBottomSheet()
				.apply {
					arguments = bundleOf(
						KEY_LOCATIONS to locations
					)
				}
				.also {
					// The target fragment receives 1 as the requestCode of the result sent from
					// onExit.
					it.setTargetFragment(
						targetFragment, 1
					)
				}
		}
	}
}

/*
 * Shows a bottom sheet that lists the child locations of a parent id and lets the user filter them
 * by typing. Setup is spread across lifecycle callbacks that depend on their order: onAttach
 * builds the view model, onCreate reads the title and ids from arguments, onCreateView inflates
 * the binding, and onActivityCreated loads the list and wires up the search field. Loaded results
 * reach the screen through LocationStateObserver. Filter queries go to the adapter field, which
 * this class never assigns.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ixtefen.ruma.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelvaro.GarveroComponent
import app.binding7.LocationListBinding
import app.di14.AppComponents
import id.belvotra.toolkit.MsTextWatcher
import app.listeners.GarveroClickListener
import app.location.listeners.LocationPickerFocusListener
import app.location.listeners.LocationViewModel
import app.location.listeners.LocationSearchEditorActionListener
import app.util.AppUtils

class LocationPickerFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LocationListBinding
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read by LocationReloadAction to reload the list; it is assigned in onAttach, so reading it
     * any earlier throws.
     */
    lateinit var viewModel: LocationViewModel

    /**
     * Stays null unless it is assigned from outside; while it is null, every filter query is
     * dropped.
     */
    var adapter: LocationListAdapter? = null
    /**
     * Kept from onCreateDialog so that expandBottomSheet can look up the sheet view.
     */
    private var dialog: BottomSheetDialog? = null

    private val injector = AppComponents
    /**
     * These default to empty strings and keep that value when the matching argument is missing.
     */
    var selectedLocationId: String = ""
    var parentLocationId: String = ""
    var title: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Does nothing if the dialog has not been created yet or has no design_bottom_sheet view.
     */
    fun expandBottomSheet() {
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            // MATCH_PARENT, so the sheet takes the full available height.
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts before the observer is attached below; LiveData hands its latest value to
        // an observer when it becomes active, so an early result is not lost.
        viewModel.getLocationsById(parentLocationId)

        with(binding) {
            titleTv.text = title
            // Each text change goes to MsTextWatcher along with this fragment's lifecycle scope
            // and 500L, and ends in applyFilterQuery.
            filterLocationEt.addTextChangedListener(
                MsTextWatcher(
                    AppUtils.getLifecycleScope(this@LocationPickerFragment),
                    500L,
                    this@LocationPickerFragment::applyFilterQuery
                )
            )
            filterLocationEt.setOnFocusChangeListener(LocationPickerFocusListener(this@LocationPickerFragment))
            filterLocationEt.setOnClickListener(GarveroClickListener(this@LocationPickerFragment, 5))
            filterLocationEt.setOnEditorActionListener(LocationSearchEditorActionListener(filterLocationEt))
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.locations.observe(viewLifecycleOwner, LocationStateObserver(binding, this))
    }

    private fun applyFilterQuery(query: String) {
        // Builds a new LocationFilter around the adapter for each query.
        adapter?.let { LocationListAdapter.LocationFilter(it).filter(query) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (injector.getComponent(context) as GarveroComponent)
            .viewModelFactory()
            .also { viewModelFactory = it }

        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LocationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val titleArg = arguments?.getString("TITLE")
        val selectedLocationArg = arguments?.getString("ID_SELECTED_LOCATION")
        val parentLocationArg = arguments?.getString("ID_PARENT_LOCATION")

        // A missing argument leaves the empty-string default in place.
        titleArg?.let { title = it }
        parentLocationArg?.let { parentLocationId = it }
        selectedLocationArg?.let { selectedLocationId = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = LocationListBinding.bind(
        inflater.inflate(
            com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_fragment_location_picker,
            container,
            false
        )
    ).also {
        // Stored for onActivityCreated, which needs the binding to set the title and the search
        // field.
        binding = it
    }.root

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same theme that getTheme returns.
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog = sheetDialog
        return sheetDialog
    }
}

/*
 * Shows a bottom sheet where the user searches for and picks a location under parentLocationId.
 * The framework callbacks set it up in order: onAttach builds viewModel, onCreate copies the
 * TITLE, ID_PARENT_LOCATION and ID_SELECTED_LOCATION arguments, onCreateView inflates the binding,
 * and onViewCreated requests the locations and wires the search field. Loaded locations reach the
 * screen through StateObserver, which observes viewModel.locations for the view's lifetime. Typed
 * text goes to the adapter's filter, and clicking the field expands the sheet.
 */
package id.belvotra.profile.page.inputprofile.inputaddress.locationpicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding5.LocationFilterBinding
import app.logging.ViewUtils
import app.profile.location.KeyboardDoneListener
import app.profile.location.LocationFocusListener
import app.profile.location.LocationViewModel
import app.logging.getProfileComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.belvotra.profile.R
import id.belvotra.toolkit.MsTextWatcher
import id.belvotra.ui.utils.DebouncedClickListener

class LocationPickerFragment : BottomSheetDialogFragment() {

    private var _binding: LocationFilterBinding? = null

    /**
     * This is only valid between onCreateView and onDestroyView, because the !! throws if it is
     * read outside that window.
     */
    val binding get() = _binding!!

    private var title: String = ""

    var parentLocationId: String = ""

    var selectedLocationId: String = ""

    /**
     * This is assigned in onAttach, which runs before onCreate and before the view callbacks that
     * call getLocationsById on it.
     */
    lateinit var viewModel: LocationViewModel

    /**
     * This stays null until something assigns it, and the text watcher skips filtering while it is
     * null.
     */
    var adapter: LocationAdapter? = null

    private var dialog: BottomSheetDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog = bottomSheetDialog
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onCreateViewCore(view, savedInstanceState)
    }

    fun expandBottomSheet() {
        // This returns without doing anything when the dialog does not exist yet or has no
        // design_bottom_sheet view. Besides switching to STATE_EXPANDED, it sets the sheet's
        // layout height to MATCH_PARENT.
        val currentDialog = dialog ?: return
        val sheet: View = currentDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val params = sheet.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        sheet.layoutParams = params
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel =
            ViewModelProvider(
                this,
                ViewUtils.getProfileComponent(context).createViewModelFactory(),
            ).get(
                LocationViewModel::class.java,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleArg = arguments?.getString("TITLE")
        val selectedIdArg = arguments?.getString("ID_SELECTED_LOCATION")
        val parentIdArg = arguments?.getString("ID_PARENT_LOCATION")

        // A missing argument leaves the empty-string default in place, and getLocationsById is
        // then called with that value.
        if (titleArg != null) title = titleArg
        if (parentIdArg != null) parentLocationId = parentIdArg
        if (selectedIdArg != null) selectedLocationId = selectedIdArg
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LocationFilterBinding.bind(
            inflater.inflate(R.layout.fragment_location_picker, container, false),
        )

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onCreateViewCore(view: View, savedInstanceState: Bundle?) {
        // The base onViewCreated is called here because the override delegates to this method
        // instead of calling super itself.
        super.onViewCreated(view, savedInstanceState)

        // Results for parentLocationId arrive later through the observer registered at the end of
        // this method.
        viewModel.getLocationsById(parentLocationId)

        binding.title.text = title

        // Set up the filter
        // Handle filter input, focus, clicks and keyboard events
        binding.filterLocation.addTextChangedListener(
            MsTextWatcher(viewLifecycleOwner.lifecycleScope, 500) {
                // The watcher is built with the view's lifecycle scope and 500. Each text it emits
                // is run through a new LocationFilter from the adapter.
                adapter?.filter?.filter(it)
            },
        )

        binding.filterLocation.onFocusChangeListener = LocationFocusListener(this)

        binding.filterLocation.setOnClickListener(
            DebouncedClickListener(600L) {
                expandBottomSheet()
            },
        )

        binding.filterLocation.setOnEditorActionListener(
            KeyboardDoneListener(binding.filterLocation),
        )

        // Observe locations LiveData
        viewModel.locations.observe(viewLifecycleOwner, StateObserver(0, binding, this))
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}

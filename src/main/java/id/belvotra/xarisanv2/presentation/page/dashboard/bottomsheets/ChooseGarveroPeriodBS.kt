/*
 * Shows a bottom sheet listing the garvero types passed in through arguments, lets the user check
 * one, and creates a draft for it. onAttach wires an activity-scoped shared view model and a
 * sheet-scoped draft view model. onCreate reads the arguments, and setupContent binds the view and
 * observes the draft result. Pressing the button fills the shared create model and asks the draft
 * view model for a draft, and the result then drives the state dialog, the listener callback and
 * the dismissal.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard.bottomsheets

import android.content.Context
import android.os.Bundle
import androidx.core.text.parseAsHtml
import androidx.lifecycle.ViewModelProvider
import com.ixtefen.ruma.xarisanv2.R
import app.di14.AppComponents
import app.binding7.GarveroTypeBottomSheetBinding
import pelvaro.GarveroComponent
import app.di11.ViewModelFactory
import app.mapping.ApiResult as ResourceState
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.ui.GarveroTypeChooserItem
import app.ui.sheet.BaseSheetDialogFragment
import draftpage.ArisanDraftViewModel as ChooseGarveroPeriodBsViewModel
import viewmodel.ChooseGarveroPeriodListener

/**
 * Bottom sheet listing the garvero types. Choosing one creates a draft; on success it notifies the
 * listener and closes.
 */
class ChooseGarveroPeriodBS : BaseSheetDialogFragment(), GarveroTypeChooserItem.OnTypeSelectedListener {
    private val appComponents = AppComponents
    private var binding: GarveroTypeBottomSheetBinding? = null
    private lateinit var subtitle: String
    var listener: ChooseGarveroPeriodListener? = null
    lateinit var garveroTypes: List<GarveroTypeUiModel>
    private var selectedType: GarveroTypeUiModel? = null

    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ChooseGarveroPeriodBsViewModel

    lateinit var sharedViewModel: GarveroSharedViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Resolve the view model factory from the Garvero component
        val component = appComponents.getComponent(context) as GarveroComponent
        viewModelFactory = component.viewModelFactory()

        // Scoped to the activity, so the create model and group id set here stay visible to other
        // screens of the same activity after the sheet closes.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(GarveroSharedViewModel::class.java)

        // Scoped to this sheet, so the draft state and contactPerson live only as long as the
        // sheet.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChooseGarveroPeriodBsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.xarisanv2_bs_choose_garvero_period

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing subtitle argument falls back to the default string resource; the text is later
        // parsed as HTML.
        subtitle = arguments?.getString(ARGS_SUBTITLE_TEXT)
            ?: getString(R.string.xarisanv2_choose_garvero_period_subtitle)

        // A missing list becomes empty, so no items are drawn and the button stays disabled.
        garveroTypes = arguments?.getParcelableArrayList<GarveroTypeUiModel>(ARGS_GARVERO_TYPES) ?: emptyList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, any call that uses binding!! throws until setupContent binds again.
        binding = null
    }

    override fun setupContent() {
        binding = GarveroTypeBottomSheetBinding.bind(
            requireView().findViewById(R.id.xarisanv2_bs_choose_garvero_duration_root)
        )

        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.saveDraftLiveData.observe(viewLifecycleOwner, ::handleSaveDraftState)

        showContent(subtitle)
    }

    private fun showContent(subtitleText: String) = binding!!.apply {
        textViewBSSubTitle.setText(subtitleText.parseAsHtml())

        // Starts with nothing checked, which also disables the button.
        updateSelection(null)

        buttonChooseGarveroPeriod.setDebouncedClickListener {
            // A click with nothing selected does nothing.
            selectedType?.let { garveroType ->
                sharedViewModel.initCreateUiModel(
                    type = garveroType,
                    draftId = viewModel.contactPerson ?: "",
                )

                // Reads back the model that initCreateUiModel just filled, so the two calls must
                // stay in this order.
                viewModel.createDraft(sharedViewModel.getCreateUiModel())
            }
        }
    }

    override fun onTypeSelected(type: GarveroTypeUiModel) {
        updateSelection(type)
    }

    /**
     * Every call drops all item views and rebuilds them, checking the one whose id matches
     * newType.
     */
    private fun updateSelection(newType: GarveroTypeUiModel?) = binding!!.apply {
        this@ChooseGarveroPeriodBS.selectedType = newType

        val types = garveroTypes
        var isSelected = false

        linearLayoutGarveroTypeContainer.removeAllViews()

        types.forEach { type ->
            linearLayoutGarveroTypeContainer.addView(GarveroTypeChooserItem(requireContext(), null).apply {
                setData(type, this@ChooseGarveroPeriodBS)
                setChecked(newType?.id == type.id)

                if (newType?.id == type.id) isSelected = true
            })
        }

        // newType being non-null is enough to enable the button, even when its id matches none of
        // the listed types.
        buttonChooseGarveroPeriod.isEnabled = newType != null || isSelected
    }

    private fun handleSaveDraftState(state: ResourceState<String>) {
        when (state) {
            is ResourceState.Failure -> {
                stateDialog.showError(
                    title = getString(R.string.xarisanv2_draft_create_failed),
                    message = getString(R.string.error_for_registration_base),
                    e = state.throwable,
                    errorCode = state.errorCode,
                    message2 = state.errorMessage,
                )
                // On failure, the selection is cleared and contactPerson is restored from the
                // shared model, so the next attempt passes it as the draft id.
                updateSelection(null)
                viewModel.contactPerson = sharedViewModel.getContactPerson()
            }

            is ResourceState.Loading -> {
                stateDialog.showGenericError()
            }

            is ResourceState.Success -> {
                viewModel.contactPerson = null
                stateDialog.dismiss()

                val uuid = state.data
                // The success payload is the new draft's id string, stored as the group info id.
                sharedViewModel.updateGroupInfoId(uuid)

                binding!!.apply {
                    // If selectedType is null by now, the sheet stays open.
                    selectedType?.let { type ->
                        listener?.let {
                            it.onGarveroTypeSelected(type)
                            updateSelection(null)
                        }

                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys that onCreate reads for the subtitle text and the type list.
         */
        const val ARGS_SUBTITLE_TEXT = "ARGS_SUBTITLE_TEXT"
        const val ARGS_GARVERO_TYPES = "ARGS_GARVERO_TYPES"
    }
}

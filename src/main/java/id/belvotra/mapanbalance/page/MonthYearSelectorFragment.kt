/*
 * Shows a bottom sheet listing months passed in through the fragment arguments, with one month
 * optionally marked as already selected. onCreate copies the arguments into fields, and
 * onCreateView inflates and binds the layout. onActivityCreated then builds the adapter from those
 * fields and attaches it to the RecyclerView. Tapping a month sends it to the target fragment
 * through onActivityResult and dismisses the sheet. The binding lives only between onCreateView
 * and onDestroyView.
 */
package id.belvotra.mapanbalance.page

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.binding.MonthYearBinding
import decoration.DividerDecoration as DrawableItemDecoration
import app.ui.observers.MonthYearAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.res.ResourcesCompat
import id.belvotra.mapanbalance.R
import id.belvotra.mapanbalance.model.ListMonthMutationUiModel
import id.belvotra.mapanbalance.model.MonthMutationUiModel

class MonthYearSelectorFragment : BottomSheetDialogFragment() {

    private var binding: MonthYearBinding? = null
    /**
     * Starts as an empty list, so the adapter can still be built when the "ListMonthYear" argument
     * is absent.
     */
    private var monthYearList: ListMonthMutationUiModel =
        ListMonthMutationUiModel(arrayListOf())
    /**
     * Null means no month is shown as preselected.
     */
    private var selectedMonthYear: MonthMutationUiModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getDrawable can return null, and then no divider is added.
        val decoration = ResourcesCompat.getDrawable(resources, R.drawable.item_gray_divider, null)?.let { drawable ->
            DrawableItemDecoration(drawable)
        }

        val monthYearAdapter = MonthYearAdapter(monthYearList.listMonthMutationUiModel, { monthYear ->
            val resultIntent = Intent()
            // Uses the same key that onCreate reads for the preselected month.
            resultIntent.putExtra("SelectedMonthYear", monthYear)
            // With no target fragment the result is dropped, but the sheet is still dismissed.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
            dismiss()
        }, selectedMonthYear)

        // If the binding is null, nothing is attached to the list.
        binding?.monthYearRv?.apply {
            adapter = monthYearAdapter
            layoutManager = LinearLayoutManager(context)

            decoration?.let { addItemDecoration(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val monthYearList = arguments?.getParcelable<ListMonthMutationUiModel>("ListMonthYear")
        val selectedMonthYear = arguments?.getParcelable<MonthMutationUiModel>("SelectedMonthYear")

        // Missing arguments leave the defaults declared on the fields in place.
        monthYearList?.let {
            this.monthYearList = it
        }

        selectedMonthYear?.let {
            this.selectedMonthYear = it
        }
    }

    /**
     * Same style as the dialog built in onCreateDialog.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_month_year_selector, container, false)
        binding = MonthYearBinding.bind(view)
        return binding?.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and later binding?.
        // calls do nothing.
        binding = null
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

}

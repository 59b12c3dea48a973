/*
 * A bottom sheet that lists menu entries and reports the one the user picks. The factory puts the
 * entry list into the arguments Bundle and keeps the selection callback in a field. setupContent
 * builds the adapter from those arguments. The adapter's click handler runs the callback and then
 * closes the sheet.
 */
package id.belvotra.ui.organisms.menubottomsheet

import android.view.View
import androidx.core.os.bundleOf as toBundle
import id.belvotra.ui.R
import app.binding6.OptionsListBinding
import app.ui.sheet.BaseSheetDialogFragment

class MenuListBS : BaseSheetDialogFragment() {

    private val optionsItemList by lazy {
        // Missing arguments or a missing key give an empty list, so the sheet shows no rows.
        arguments?.getParcelableArrayList<MenuListItem>(KEY_OPTIONS).orEmpty()
    }
    private var binding: OptionsListBinding? = null

    /**
     * Defaults to a no-op, because only the list is stored in arguments and the callback is not.
     */
    private var onItemSelected: (MenuListItem) -> Unit = {}

    override fun getLayoutResId(): Int = R.layout.ui_bs_item_more_options

    override fun onInflated(contentView: View) {
        binding = OptionsListBinding.bind(contentView)
    }

    override fun setupContent() {
        // Does nothing if the view has not yet been bound in onInflated.
        binding?.run {
            val menuListAdapter = MenuListAdapter {
                onItemSelected(it)
                // Runs after the callback, so the caller handles the choice before the sheet goes
                // away.
                dismiss()
            }

            optionsList.adapter = menuListAdapter
            menuListAdapter.submitList(optionsItemList)
        }
    }

    object MenuListBSFactory {
        fun newInstance(
            optionsItem: ArrayList<MenuListItem>,
            onItemSelected: (item: MenuListItem) -> Unit
        ) = MenuListBS().apply {
            arguments = toBundle(
                KEY_OPTIONS to optionsItem
            )

            this.onItemSelected = onItemSelected
        }
    }

    companion object {
        private const val KEY_OPTIONS = "options_item"

        /**
         * Delegates to the factory, so both entry points build the sheet the same way.
         */
        fun newInstance(optionsItem: ArrayList<MenuListItem>, onItemSelected: (item: MenuListItem) -> Unit) =
            MenuListBSFactory.newInstance(optionsItem, onItemSelected)

        private const val DEFAULT_FLAG = 0
    }
}

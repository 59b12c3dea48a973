/*
 * Shows product tiles in a bottom sheet as a four-column grid. The tiles travel through fragment
 * arguments, built by newInstance and read back in onCreate. The view is bound in onCreateView
 * before onViewCreated uses it. A tap is forwarded to the host activity through
 * DialogMoreListener, and then the sheet closes.
 */
package id.belvotra.menutile.presentation.more

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.menu.binding.MenuListBinding
import app.menu.bottomsheet.BottomSheetExpandListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.belvotra.menutile.R
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.ui.R.style

class DialogMoreFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: MenuListBinding
    /**
     * Stays empty if the fragment was created without arguments or without the tile list key.
     */
    private var productTiles = listOf<ProductTileUiModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), style.BottomSheetDialogTheme)
    }

    override fun getTheme(): Int {
        return style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list under the key falls back to an empty list, which gives an empty grid.
            productTiles = it.getParcelableArrayList(KEY_PRODUCT_TILES) ?: listOf()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_botom_sheet_module_more, container,
            false)
        binding = MenuListBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before the dialog is shown, so it runs on the first show.
        dialog?.setOnShowListener(BottomSheetExpandListener())

        binding.menuList.apply {
            // The sheet is dismissed after every tap, even when no activity is attached or the
            // activity does not implement the listener. In that last case only an error is logged.
            adapter = ServiceMenuListAdapter(productTiles) {
                val callbackActivity = activity
                if (callbackActivity is DialogMoreListener) {
                    callbackActivity.onProductTileClicked(it)
                } else if (callbackActivity != null) {
                    Log.e("MSA_ERROR", "Please implement DialogMoreListener in your activity")
                }
                dismiss()
            }
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
    }

    /**
     * Host activities implement this to receive the tapped tile; a parent fragment is not checked.
     */
    interface DialogMoreListener {
        fun onProductTileClicked(productTile: ProductTileUiModel)
    }

    companion object {
        const val INITIAL_FLAG = 0
        private const val KEY_PRODUCT_TILES = "product_tiles"

        /**
         * The tiles are copied into an ArrayList because the bundle stores parcelable lists only
         * in that type.
         */
        fun newInstance(productTiles: List<ProductTileUiModel>): DialogMoreFragment {
            val fragment = DialogMoreFragment()
            val args = Bundle().apply {
                putParcelableArrayList(KEY_PRODUCT_TILES, ArrayList(productTiles))
            }
            fragment.arguments = args
            return fragment
        }
    }
}

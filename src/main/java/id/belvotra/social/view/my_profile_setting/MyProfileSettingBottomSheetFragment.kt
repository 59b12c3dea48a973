/*
 * Shows a bottom sheet that walks a tree of settings one level at a time. The view model's live
 * node drives the sheet: its children fill the list, its own text becomes the title, and its
 * parent, if any, becomes the target of the back control. Tapping a row either tracks and opens a
 * deeplink or web page and then closes the sheet, or posts the child node back to the same live
 * data. That post redraws the sheet through the observer.
 */
package id.belvotra.social.view.my_profile_setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import id.belvotra.analytic.model.Event
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.social.R
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity
import id.belvotra.social.models.my_profile_setting.uimodel.SettingActions
import id.belvotra.social.view.detail_post.MultiActionClickListener
import analytics2.AnalyticsTracker
import animation.inject
import app.binding4.SettingBinding

internal class MyProfileSettingBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: SettingBinding

    // Set by inject() in onAttach
    lateinit var viewModel: MyProfileSettingViewModel
    private lateinit var myProfileSettingListAdapter: MyProfileSettingListAdapter

    lateinit var analytics: AnalyticsTracker

    override fun onAttach(context: Context) {
        // Injection runs before any callback that reads viewModel or analytics, since both are
        // lateinit.
        inject()
        super.onAttach(context)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated against container without attaching it, and the returned root is
        // attached by the framework.
        binding = SettingBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_bottom_sheet_setting,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null node skips the list and title updates but still hides the back control, clears
        // its listener and expands the sheet.
        viewModel.mutableLiveActiveNode.observe(viewLifecycleOwner) { activeNode ->
            if (activeNode != null) {
                // The adapter is built only for the first non-null node, and later nodes reuse it,
                // so the divider and layout manager are set up once per view.
                if (!::myProfileSettingListAdapter.isInitialized) {
                    // The divider is added only when the drawable resolves, and otherwise the list
                    // has no decoration.
                    val divider: RecyclerView.ItemDecoration? =
                        ResourcesCompat.getDrawable(resources, R.drawable.item_gray_divider, null)
                            ?.let { DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply { setDrawable(it) } }

                    // An extra "app-version" child is appended to the first node shown, so that
                    // level's list ends with a version row.
                    activeNode.addChild(
                        TreeNode(
                            "app-version",
                            null,
                            data = MyProfileSettingsEntity("v2.69.2", null)
                        )
                    )


                    myProfileSettingListAdapter = MyProfileSettingListAdapter(activeNode, ::onItemSettingClicked)
                    binding.settingList.adapter = myProfileSettingListAdapter
                    binding.settingList.layoutManager = LinearLayoutManager(binding.settingList.context)
                    divider?.let { binding.settingList.addItemDecoration(it) }
                } else {
                    myProfileSettingListAdapter.let { adapter ->
                        adapter.activeNode = activeNode
                        adapter.notifyDataSetChanged()
                    }
                }

                binding.activeSetting.text = activeNode.data?.displayText
            }

            val parentNode = activeNode?.parent

            if (parentNode != null) {
                // INVISIBLE rather than GONE keeps the control's layout space at the root level.
                binding.settingBack.visibility = View.VISIBLE
            } else {
                binding.settingBack.visibility = View.INVISIBLE
            }

            // At the root the listener is set to null, which removes any handler left from a
            // deeper level.
            binding.settingBack.setOnClickListener(parentNode?.let { it1 ->
                MultiActionClickListener(
                    1,
                    this,
                    it1
                )
            })

            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onItemSettingClicked(node: TreeNode<MyProfileSettingsEntity>) {
        // Deeplink and web actions are tracked first, then the sheet is dismissed. OpenChild only posts the
        // node, which redraws this sheet through the observer. Other actions are ignored.
        when (val action = node.data?.action) {
            is SettingActions.OpenDeeplink -> {
                trackSettingClick(node.id, action.deeplinkUrl)
                DeepLinkHandler.handleDeeplink(
                    action.deeplinkUrl,
                    requireContext()
                )
                dismiss()
            }

            is SettingActions.OpenWeb -> {
                trackSettingClick(node.id, action.webUrl)
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("ParamUrl", action.webUrl)
                startActivity(intent)
                dismiss()
            }

            is SettingActions.OpenChild -> {
                // postValue delivers the child on the main thread later, and the observer then
                // swaps the adapter's node.
                viewModel.mutableLiveActiveNode.postValue(node)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Sends one SettingsMenuClicked event whose properties are the node id and the destination
     * URL.
     */
    private fun trackSettingClick(menuId: String, url: String) {
        val props: MutableMap<String, Any> = mutableMapOf(
            "menu_id" to menuId,
            "url" to url
        )
        analytics.trackEvent(Event("SettingsMenuClicked", props))
    }

    private companion object {
        private const val defaultIndex = 0
    }
}

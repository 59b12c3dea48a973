/*
 * Shows a redeemed reward's image and name and offers two share buttons, one wired to
 * DeeplinkClickListener and one to ShareClickListener. The fragment is injected when attached,
 * which fills the analytics tracker and permission helper that the listeners and the companion's
 * WhatsApp share path reach through it. Sharing goes through requestPermission first. Only after
 * storage access is granted is the shareable image downloaded, saved and sent with the reward's
 * message, while a failed download or a denial ends in a toast or snackbar.
 */
package id.belvotra.xmapanpoint.presentation.reward.status

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import app.reward.args.RewardStatusDetailAfterRedeemFragmentArgs
import id.belvotra.analytic.model.Event
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.toolkit.image.loadBitmap
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.saveBitmapToAppFolder
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import app.binding.RedeemShareBinding as XmapanpointFragmentRewardStatusDetailBinding
import reward.RewardStatusComponentProvider as BelvotraPointComponentProvider
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import com.ixtefen.ruma.xmapanpoint.R
import javax.inject.Inject
import app.point.listeners.DeeplinkClickListener
import app.prefs.AppUtils
import app.logging.ContextColorCompat

class RewardStatusDetailFragment :
    BaseViewBindingFragment<XmapanpointFragmentRewardStatusDetailBinding>() {

    @Inject
    lateinit var belvotraEventAnalytics: BelvotraEventAnalytics

    @Inject
    lateinit var permissionHelper: PermissionRequester

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as BelvotraPointComponentProvider).getRewardStatusComponent().injectDetailFragment(this)
        // Runs after injection because permissionHelper is lateinit and only set by
        // injectDetailFragment; binding it earlier would throw
        // UninitializedPropertyAccessException.
        permissionHelper.bindFragment(this)
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIconRes(R.drawable.ic_nav_back)
            setNavigationClickListener {
                findNavController().popBackStack()
            }
            setToolbarBackgroundColor(ContextColorCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))

            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // Casts the host to AppCompatActivity, so this fragment can only be shown inside one.
            attachToActivity(requireActivity() as AppCompatActivity)
        }
    }

    /**
     * Nothing is observed; the screen is filled once from its navigation arguments in setupUi.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {}

    companion object {
        const val defaultValue = 0
        fun onWhatsappShareClicked(
            fragment: RewardStatusDetailFragment,
            reward: RewardStatusDetailParam
        ) {
            // Tracked before asking for permission, so the click is recorded even when the user
            // then denies storage access.
            fragment.belvotraEventAnalytics.trackEvent(Event(
                eventName = "PointRedeemStatusShareWhatsappClicked",
                eventProperties = mapOf("reward_id" to reward.rewardId)
            ))

            fragment.requestPermission {
                // A null bitmap is treated as a failed download and only shows a short toast;
                // nothing is shared.
                loadBitmap(fragment.requireContext(), reward.shareableImageUrl) { bitmap ->
                    bitmap?.let { bmap ->
                        val uri = bmap.saveBitmapToAppFolder(fragment.requireActivity())
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "image/*"
                            putExtra(Intent.EXTRA_TEXT, reward.shareableMessage)
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // Assignment replaces any other flags; the read grant lets the
                            // receiving app open the saved image URI.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            // Limits the intent to that package, so if it is not installed
                            // startActivity throws ActivityNotFoundException, caught below with a
                            // toast.
                            setPackage("com.whatsapp")
                        }.also {
                            try {
                                fragment.startActivity(it)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(fragment.context, fragment.getString(R.string.xmapanpoint_no_whatsapp), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } ?: run {
                        Toast.makeText(fragment.context, fragment.getString(R.string.xmapanpoint_image_failed_to_download), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun setupUi() {
        // requireArguments throws IllegalStateException if the fragment was opened without an
        // argument bundle.
        val args = RewardStatusDetailAfterRedeemFragmentArgs.fromBundle(requireArguments()).rewardStatusDetailParam

        binding.apply {
            rewardImg.loadImageUrl(args.rewardImageUrl)
            rewardNameTv.text = args.rewardName

            btnShareWa.setOnClickListener(
                DeeplinkClickListener(
                    this@RewardStatusDetailFragment,
                    args,
                    2
                )
            )

            btnShareOther.setOnClickListener(
                ShareClickListener(
                    this@RewardStatusDetailFragment,
                    args
                )
            )
        }
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmapanpointFragmentRewardStatusDetailBinding
        get() = XmapanpointFragmentRewardStatusDetailBinding::inflate

    /**
     * Shared gate for both share paths: onGranted runs only when both storage permissions are
     * granted. A plain denial shows a rationale snackbar over the root view, and a permanent
     * denial shows a long toast, both with the same message.
     */
    fun requestPermission(onGranted: () -> Unit) {
        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        PermissionRequester.PermissionRequestDefaults.requestPermissionsInFragmentWithDefaults(
            helper = permissionHelper,
            fragment = this,
            permissions = permissions,
            onGranted = onGranted,
            onPermanentlyDenied = {
                AppUtils.showLongToast(requireActivity(), getString(R.string.xmapanpoint_text_share_reward_permission))
            },
            onDenied = {
                showRationaleSnackbar(requireActivity(), binding.root, getString(R.string.xmapanpoint_text_share_reward_permission), Snackbar.LENGTH_LONG)
            }
        )
    }
}

/*
 * Runs a social-media share flow. A host fragment or activity is bound first, and option flags are
 * set. Then showDialog downloads the given images into app storage within a time limit and opens a
 * share bottom sheet. The sheet reports taps through one listener object, which logs a
 * source/destination map and then either runs a caller-supplied callback or passes the stored
 * image paths and text to a platform-specific share helper. The host, flags, text and stored paths
 * live in mutable fields, so each showDialog call overwrites what the previous one left, and
 * binding must come before showDialog or nothing is shown.
 */
package id.belvotra.socmedsdk.presentation

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import id.belvotra.analytic.model.Event
import id.belvotra.socmedsdk.R
import id.belvotra.toolkit.image.downloadImageAndStoreToAppFolderAsync
import id.belvotra.ui.widget.bottomsheet.ShareSocmedBs
import id.belvotra.ui.widget.dialog.StateDialog
import imageslider.ShareSocmedListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import share.ShareWatermarkUseCase as GetConfigShareWatermarkUseCase
import dialog2.StateDialogController
import shareutils.ShareFacebookUtils
import shareutils.ShareInstagramUtils
import shareutils.ShareMapanUtils
import shareutils.ShareOtherUtils
import shareutils.ShareWhatsappUtils
import uiutils.showShortToast

class ShareSocmedWrapperImpl(
    private val shareBelvotraUtils: ShareMapanUtils,
    private val shareWhatsappUtils: ShareWhatsappUtils,
    private val shareInstagramUtils: ShareInstagramUtils,
    private val shareFacebookUtils: ShareFacebookUtils,
    private val shareOtherUtils: ShareOtherUtils,
    private val getConfigShareWatermarkUseCase: GetConfigShareWatermarkUseCase,
    private val belvotraEventAnalytics: BelvotraEventAnalytics,
) : StateDialogController {

    /**
     * Set only by showInFragment or showInActivity. While it is null, showDialog returns at once
     * and every listener tap is ignored.
     */
    private var activity: AppCompatActivity? = null
    private var lifecycleScope: LifecycleCoroutineScope? = null
    private var fragmentManager: FragmentManager? = null
    private var isBelvotraShare: Boolean = false
    private var isBelvotraCommunityShare: Boolean = false
    private var useCroppedPreview: Boolean = false

    /**
     * Source label sent with every tracking map. It stays empty until a host is bound.
     */
    private var source: String = ""
    private var text: String = ""
    /**
     * Local paths of the images stored by the last showDialog, as strings. These paths, not the
     * original URLs, go to the share helpers.
     */
    private var imageUrls: List<String> = emptyList()

    var onBelvotraClicked: () -> Unit = {}
    var onBelvotraCommunityClicked: () -> Unit = {}
    /**
     * The controller's confirm and dismiss setters map onto the two Belvotra callbacks, so
     * setOnDismiss sets what runs for the community option.
     */
    override fun setOnConfirm(action: () -> Unit) { onBelvotraClicked = action }
    override fun setOnDismiss(action: () -> Unit) { onBelvotraCommunityClicked = action }
    private var onCopyLinkClicked: () -> Unit = {}

    /**
     * One listener is given to every bottom sheet. Each tap reads the current fields at tap time,
     * so a later showDialog or rebinding changes what an older sheet shares.
     */
    private val listener = object : ShareSocmedListener {
        override fun onBelvotraClickedListener() {
            activity?.let {
                mapOf(
                    "source" to source,
                    "destination" to it.getString(R.string.belvotra)
                ).also(shareBelvotraUtils::trackBelvotraClicked)

                // Tracking runs before the callback. With no bound activity, neither runs.
                onBelvotraClicked()
            }
        }

        override fun onBelvotraCommunityClickedListener() {
            activity?.let {
                mapOf(
                    "source" to source,
                    "destination" to it.getString(R.string.belvotra_community)
                ).also(shareBelvotraUtils::trackBelvotraClicked)

                onBelvotraCommunityClicked()
            }
        }

        override fun onWhatsappClicked() {
            activity?.let {
                it.shareToWhatsapp(source = source)
            }
        }

        override fun onInstagramClicked() {
            activity?.let {
                it.shareToInstagram(source = source)
            }
        }

        override fun onFacebookClicked() {
            activity?.let {
                it.shareToFacebook(source = source)
            }
        }

        override fun onOtherClicked() {
            activity?.let {
                it.shareToOthers(source = source)
            }
        }

        override fun onCopyLinkClickedListener() {
            activity?.let {
                mapOf(
                    "source" to source,
                    "destination" to it.getString(R.string.copy_link)
                ).also(shareOtherUtils::trackOtherShare)
                // The copy-link tap is logged through the other-share tracker with the copy-link
                // destination before onCopyLinkClicked runs.
                onCopyLinkClicked()
            }
        }
    }

    override fun showInFragment(fragment: Fragment, source: String) {
        this.source = source
        val activity = fragment.requireActivity()
        // If the host activity is not an AppCompatActivity, activity stays null, so later
        // showDialog calls do nothing.
        this.activity = activity as? AppCompatActivity
        // The view lifecycle scope cancels the download coroutine when the fragment's view is
        // destroyed, and the sheet is added as a child of the fragment.
        this.lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
        this.fragmentManager = fragment.childFragmentManager
    }

    override fun showInActivity(
        activity: AppCompatActivity,
        source: String
    ) {
        this.source = source
        this.activity = activity
        this.lifecycleScope = activity.lifecycleScope
        this.fragmentManager = activity.supportFragmentManager
    }

    override fun updateState(
        isBelvotraShare: Boolean,
        isBelvotraCommunityShare: Boolean,
        useCroppedPreview: Boolean
    ) {
        // These flags are read only when showDialog builds the sheet arguments, so this must be
        // called before showDialog to take effect.
        this.isBelvotraShare = isBelvotraShare
        this.isBelvotraCommunityShare = isBelvotraCommunityShare
        this.useCroppedPreview = useCroppedPreview
    }

    override fun showDialog(
        shareText: String?,
        shareImageUrls: List<String>,
        url: String?,
        stateDialog: StateDialog?,
    ) {
        val activity = this.activity ?: return
        lifecycleScope?.launch {
            // The text is assigned inside the coroutine, so a tap on an older sheet during the
            // download still shares the previous text.
            text = shareText.orEmpty()

            // Only show loading state if there's actually an image download happening
            if (shareImageUrls.isNotEmpty()) {
                stateDialog?.showGenericError()
            }

            // The 3000 ms limit covers all downloads together. If it expires, any partial results
            // are discarded and the list becomes empty. A download that returns null is dropped,
            // and the watermark config is fetched again for each URL.
            imageUrls = withTimeoutOrNull(3000L) {
                shareImageUrls.mapNotNull { imageUrl ->
                    val watermarkConfig = getConfigShareWatermarkUseCase()
                    downloadImageAndStoreToAppFolderAsync(
                        activity = activity,
                        imageUrl = imageUrl,
                        addWatermark = watermarkConfig
                    )?.toString()
                }
            } ?: emptyList()

            // Example: 3 URLs with 2 stored sets neither flag, so no event or toast is sent. 3 of
            // 3 counts as success, and 0 of 3 or a timeout counts as failure. An empty URL list
            // sets neither flag.
            val isDownloadFailedOrTimeout = shareImageUrls.isNotEmpty() && imageUrls.isEmpty()
            val isDownloadSuccess =
                shareImageUrls.isNotEmpty() && imageUrls.size == shareImageUrls.size

            when {
                isDownloadFailedOrTimeout -> {
                    belvotraEventAnalytics.trackEvent(
                        Event("ShareDownloadFailedOrTimeout", mapOf("number_of_images" to shareImageUrls.size))
                    )
                    activity.showShortToast(activity.getString(R.string.error_failed_download_image))
                }

                isDownloadSuccess -> {
                    belvotraEventAnalytics.trackEvent(Event("ShareDownloadSuccess"))
                }
            }

            // Only dismiss if there was a loading dialog shown (i.e., if there were images to download)
            if (shareImageUrls.isNotEmpty()) {
                stateDialog?.dismiss()
            }

            // Show the share bottom sheet
            fragmentManager?.let { fragmentManager ->
                val imagesToShare = if (isDownloadFailedOrTimeout) {
                    arrayListOf<String>()
                } else {
                    ArrayList(shareImageUrls)
                }
                val tag = "SHARE_SOCMED_BS"

                ShareSocmedBs().apply {
                    arguments = Bundle().apply {
                        putStringArrayList("KEY_IMAGES", imagesToShare)
                        putString("KEY_TEXT", text)
                        putString("KEY_URL", url)
                        putBoolean("KEY_BELVOTRA_SHARE", isBelvotraShare)
                        putBoolean("KEY_BELVOTRA_COMMUNITY_SHARE", isBelvotraCommunityShare)
                        putBoolean("KEY_USE_CROPPED_PREVIEW", useCroppedPreview)
                    }
                    // Attaches the shared listener, through which the sheet reports taps back
                    // here.
                    listener = this@ShareSocmedWrapperImpl.listener
                }.show(fragmentManager, tag)
            }
        }

    }

    /**
     * Logs a Facebook share, then passes only the stored image paths. The share text is not sent
     * to Facebook.
     */
    private fun Context.shareToFacebook(source: String) {
        mapOf(
            "source" to source,
            "destination" to getString(R.string.facebook)
        ).also {
            shareFacebookUtils.trackFacebookShare(it)
        }
        shareFacebookUtils.share(
            context = this,
            imageUrls = imageUrls,
        )
    }

    /**
     * WhatsApp receives both the stored image paths and the share text, as does the generic option
     * below.
     */
    private fun Context.shareToWhatsapp(source: String) {
        mapOf(
            "source" to source,
            "destination" to getString(R.string.whatsapp)
        ).also {
            shareWhatsappUtils.trackShareWhatsapp(it)
        }
        shareWhatsappUtils.share(
            context = this,
            imageUrls = imageUrls,
            text = text,
        )
    }

    /**
     * Instagram, like Facebook, receives images only. When imageUrls is empty, the helper still
     * receives the call with an empty list.
     */
    private fun Context.shareToInstagram(source: String) {
        mapOf(
            "source" to source,
            "destination" to getString(R.string.instagram)
        ).also {
            shareInstagramUtils.trackShareInstagram(it)
        }
        shareInstagramUtils.share(
            context = this,
            imageUrls = imageUrls,
        )
    }

    private fun Context.shareToOthers(source: String) {
        mapOf(
            "source" to source,
            "destination" to getString(R.string.other)
        ).also {
            shareOtherUtils.trackOtherShare(it)
        }
        shareOtherUtils.share(
            context = this,
            imageUrls = imageUrls,
            text = text,
        )
    }
}

/*
 * Shows the user's referral code, banner, statistics and a contact-sync card, and lets the user
 * copy the code or share it to WhatsApp or any other app. onAttach injects dependencies and then
 * replaces the injected view model with one scoped by ViewModelProvider. onCreate reads the
 * navigation arguments and the referral info, which the banner, the background and the share paths
 * read later. setupUi observes the code and stats LiveData and starts each fetch only when nothing
 * is loaded yet. setupSubscriber wires the sync card, the page-view analytics and the contact-sync
 * results, and the companion holds the contact-permission flow and the image share, both taking
 * the fragment as an argument.
 */
package id.belvotra.referral.presentation.referralfragment

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.BlendLogAndViewModelHelpers
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import id.belvotra.ui.widget.Snackbar
import javax.inject.Inject
import analytics2.AnalyticsTracker
import referral.detail.ReferralBenefitDetailSheet
import app.referral.di2.ReferralComponent
import app.dialog.BelvotraAlertDialog
import app.util4.AppUtils.Companion.getReferralDashboardComponent as findComponent
import app.navigation2.createIntentIfClassExists
import referral.MyReferralFragmentArgs
import referral.ReferralOnClickListener
import referral.ReferralShareClickListener
import referral.ReferralToStatsAction
import app.mapping.ApiResult
import app.referral2.ReferralResult
import app.referral.summary.ZalvatroStatisticModel as ReferralStatsNavArgs
import app.prefs.AppUtils
import app.ui2.CallbackObserver2
import app.logging.ViewUtils
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.referral.R
import id.belvotra.ui.R as UiR
import app.referral.binding.ReferralScreenBinding as FragmentMyReferralBinding
import id.belvotra.referral.presentation.aboutreferral.AboutReferralActivity
import id.belvotra.referral.usecase.model.ReferralInfo
import id.belvotra.referral.utils.receiver.ShareToAppReceiver
import id.belvotra.toolkit.image.loadBitmap
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.saveBitmapToAppFolder
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.appbar.MsCompoundToolbar.ToolbarVisibility
import id.belvotra.ui.widget.appbar.MsCompoundToolbar.Companion.addAnimationAction
import id.belvotra.ui.widget.showSnackbar

/**
 * The view binding comes from _vbInflater. setupToolbar, setupUi and setupSubscriber override the
 * base class, which decides when they run.
 */
class MyReferralFragment : BaseViewBindingFragment<FragmentMyReferralBinding>() {

    companion object {

        /**
         * Takes one of three paths. If the permission is already granted, it syncs at once. If a
         * rationale should be shown, an indefinite snackbar offers to open the app's settings
         * page, where the user can grant the permission by hand. Otherwise the system prompt is
         * launched, and its answer goes to permissionLauncher.
         */
        internal fun checkContactSyncPermission(fragment: MyReferralFragment) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.syncContact()
            } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                fragment.binding.root?.let { root ->
                    showSnackbar(
                        root.context,
                        root,
                        fragment.getString(R.string.referral_read_contact_permission_rationale_desc),
                        Snackbar.LENGTH_INDEFINITE,
                        fragment.getString(R.string.referral_read_contact_permission_rationale_cta)
                    ) {
                        try {
                            // A "package:" URI with this app's package name makes the settings
                            // screen open this app's details page.
                            val uri = Uri.fromParts(
                                "package",
                                root.context.packageName, null
                            )
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = uri
                            root.context.startActivity(intent)
                        } catch (e: Exception) {
                            // A failure to open settings is only logged, and only when the
                            // exception has a message; the user sees nothing.
                            e.message?.let { BlendLogAndViewModelHelpers.logDebug(it, "msg", "MSA_ERROR", "tag", it, "msg") }
                        }
                    }
                }
            } else {
                // Only a grant leads on to syncContact, through the launcher's callback; a denial
                // ends the flow silently.
                fragment.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }

        /**
         * A null bitmap only shows the download-failed toast. Otherwise the image is saved to the
         * app folder and sent with the share message to the single package in whatsappPackage. If
         * that app is missing, the ActivityNotFoundException becomes a toast. Nothing happens when
         * the fragment has no context. Its callers run it on the main thread, as its toasts need:
         * loadBitmap hands the bitmap over on Glide's own thread.
         */
        fun shareWa(fragment: MyReferralFragment, bitmap: Bitmap?) {
            bitmap?.let { bitmap1 ->
                fragment.context?.let {
                    // The share message is read from the view model at the moment of sharing, not
                    // cached.
                    val message = fragment.viewModel.getShareMessage()
                    val packages = fragment.whatsappPackage
                    val uri = bitmap1.saveBitmapToAppFolder(fragment.requireActivity())
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "image/*"
                        putExtra(Intent.EXTRA_TEXT, message)
                        putExtra(Intent.EXTRA_STREAM, uri)
                        // Assigning flags replaces any earlier flags. The read grant lets the
                        // receiving app open the content URI of the saved image.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        packages?.let { packageName ->
                            setPackage(packageName)
                        }
                    }
                    try {
                        it.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.referral_no_whatsapp),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } ?: Toast.makeText(
                fragment.context,
                fragment.getString(R.string.referral_image_failed_to_download),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Used as the setPackage target in shareWa and as the share_to_app value in the share
     * analytics event.
     */
    private val whatsappPackage = "com.whatsapp"
    /**
     * The request code for every storage permission request this fragment makes.
     */
    private val storagePermissionRequestCode: Int = 1001
    /**
     * onRequestPermissionsResult loads and shares the image only when the result carries this
     * code.
     */
    private val shareImageRequestCode: Int = 1002

    /**
     * Empty unless navigation arguments are present. Sent as deeplink_source with the page-view
     * event.
     */
    var deeplinkSource: String = ""

    /**
     * Used once in onAttach to build the lifecycle-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set first by injection, then overwritten in onAttach with the ViewModelProvider instance.
     * All later code uses that provider instance.
     */
    @Inject
    lateinit var viewModel: MyReferralViewModel
    /**
     * Assigned in setupUi. The banner click reads it, so it must not be touched before setupUi has
     * run.
     */
    lateinit var referralDetailBenefitBS: ReferralBenefitDetailSheet

    /**
     * Read once in onCreate, then used for the banner, its click URL and the background colour.
     * The share paths instead call getReferralInfo() again each time.
     */
    private lateinit var referralInfo: ReferralInfo

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyReferralBinding
        get() = FragmentMyReferralBinding::inflate

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Built on first use with requireContext, so it must be first used while the fragment is
     * attached. Its image and title are hidden. Allow goes to ReferralOnClickListener and deny to
     * ReferralShareClickListener, each holding this fragment. The subtitle is set in
     * setupSubscriber before every show.
     */
    internal val contactUploadDisclosureDialog by lazy {

        BelvotraAlertDialog.BelvotraAlertDialogFactory.create(
            this.requireContext(),
            false
        ).apply {
            ViewUtils.setVisible(image, false)
            title.visibility = View.GONE

            this.setSubtitleVisible(true)
            this.setSubtitleColor(R.color.app_text_color)

            this.setActionText(getString(R.string.referral_sync_contact_disclosure_allow))
            this.setActionClickListener(
                ReferralOnClickListener(
                    this@MyReferralFragment
                )
            )

            ViewUtils.setVisible(negativeButton, true)
            this.setNegativeText(getString(R.string.referral_sync_contact_disclosure_deny))
            this.setNegativeClickListener(
                ReferralShareClickListener(
                    this@MyReferralFragment
                )
            )
        }
    }

    /**
     * Shows the referral code section's loading, error or code from each ReferralResult.
     */
    private val referralInfoObserver = CallbackObserver2(this, 3)

    /**
     * Shows the statistics section from each ReferralResult; retry fetches the stats again.
     */
    private val observerReferralStats = ObserverDispatcher(this, 0)

    /**
     * Registered as a property initializer, so registration happens while the fragment is built,
     * as the Activity Result API requires. A refusal does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                syncContact()
            }
        }

    /**
     * Copies the text the code view shows at tap time, not a value from the view model. Whatever
     * that view holds then is what lands on the clipboard.
     */
    fun copyReferralCode() {
        val referralCode = binding.txtReferralCode.text.toString()
        val clipboard =
            this.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null label leaves the clip without a description; only the code text matters.
        val clip = ClipData.newPlainText(null, referralCode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            getString(R.string.referral_success_copy_referral_code),
            Toast.LENGTH_SHORT
        ).show()
        belvotraEventAnalytics.trackEvent(
            Event(
                "ReferralLinkCopyClicked"
            )
        )
    }

    /**
     * Passes the stats' count, month and year, plus a fixed false, as the arguments of the
     * statistics destination.
     */
    fun navigateToReferralPage(referralStats: ReferralStatsNavArgs) {
        findNavController().navigateSafe(
            ReferralToStatsAction(
                referralStats.count,
                referralStats.month,
                referralStats.year,
                false
            )
        )
    }

    /**
     * The order matters. Setting contactSyncedFlag first means later taps on the sync button skip
     * the disclosure dialog and go straight to checkContactSyncPermission. The sync result arrives
     * through the contacts LiveData observed in setupSubscriber.
     */
    fun syncContact() {
        viewModel.msaPreferenceManager.setSyncEnabled(true)
        viewModel.contactSyncedFlag = true
        viewModel.syncContact()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injects the factory, the view model and the analytics tracker.
        (findComponent(requireContext()) as ReferralComponent).inject(this)

        // Scoping to this fragment keeps the same view model across configuration changes, so
        // LiveData values that were already loaded survive.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            MyReferralViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, deeplinkSource stays empty.
        if (arguments != null) {
            val safeArgs = MyReferralFragmentArgs.fromBundle(requireArguments())
            deeplinkSource = safeArgs.deeplinkSrc.trim()
        }

        // Must be set here, because onViewCreated's banner listener and setupUi both read
        // referralInfo.
        referralInfo = viewModel.getReferralInfoUseCase.getReferralInfo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes the whole host activity rather than popping a fragment.
        return if (item.itemId == android.R.id.home) {
            this.activity?.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first permission and first result are checked. Storage access must be granted
        // before anything further happens.
        if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // With no context, a grant is ignored.
            context?.let {
                if (requestCode == shareImageRequestCode) {
                    loadBitmap(
                        it,
                        viewModel.getReferralInfoUseCase.getReferralInfo().shareImageUrl,
                        callback = { bitmap -> activity?.runOnUiThread { shareWa(this, bitmap) } }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code text and the copy icon both copy the code.
        binding.txtReferralCode.setOnClickListener { copyReferralCode() }
        binding.imgCopy.setOnClickListener { copyReferralCode() }
        binding.imgBanner.setDefaultDebouncedClickListener {
            // A non-blank click URL goes to DeepLinkHandler. A blank one shows the benefit detail
            // sheet instead.
            if (referralInfo.bannerClickUrl.isNotBlank()) {
                val context = this.requireContext()
                // The lambda opens the URL with ACTION_VIEW when DeepLinkHandler invokes it.
                DeepLinkHandler.handleDeeplink(referralInfo.bannerClickUrl, context, true, {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(referralInfo.bannerClickUrl))
                        // Starting an activity from a context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Exceptions are swallowed; the string is built and discarded, so a
                        // failure to open the URL is silent.
                        e.toString()
                    }
                })
            } else {
                // Shown on the activity's fragment manager under a fixed tag. It does nothing when
                // the fragment has no activity.
                activity?.supportFragmentManager?.run {
                    referralDetailBenefitBS.show(this, "REFERRAL_DETAIL_BENEFIT_BS")
                }
            }
        }
        binding.imgBtnShareWa.setDefaultDebouncedClickListener {
            context?.let {
                // isAllow becomes true whenever an activity is present, whether or not storage
                // access was already granted: the image is saved in the app's own folder, so the
                // bitmap loads and shares right away. The storage request made here has no
                // follow-up, so a grant arriving later does not share a second time.
                var isAllow = false

                activity?.let { fragmentActivity ->
                    if (ContextCompat.checkSelfPermission(
                            fragmentActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            storagePermissionRequestCode
                        )
                    }
                    isAllow = true
                }

                if (isAllow) {
                    loadBitmap(
                        it,
                        viewModel.getReferralInfoUseCase.getReferralInfo().shareImageUrl,
                        callback = { bitmap -> activity?.runOnUiThread { shareWa(this, bitmap) } }
                    )
                }
            }
            // Tracked on every tap, even when there is no context and nothing is shared.
            belvotraEventAnalytics.trackEvent(
                Event(
                    "ReferralLinkShareClicked",
                    mapOf("share_to_app" to whatsappPackage)
                )
            )
        }

        binding.imgBtnShareMore.setDefaultDebouncedClickListener { shareReferral() }
        // Asks for storage access on each view creation while it is not granted. That result
        // carries storagePermissionRequestCode, so onRequestPermissionsResult neither loads nor
        // shares anything for it.
        this.activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), storagePermissionRequestCode
                )
            }
        }
    }

    /**
     * Shares the referral message as plain text through the system chooser (MultiClickListener
     * type 4 and the share-more button).
     */
    fun shareReferral() {
        // Sends text only, with no image, unlike shareWa.
        val message = viewModel.getShareMessage()
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // The three-argument createChooser with an IntentSender exists only from API 22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The receiver is notified which app the text was shared to.
            val receiverIntent = Intent(context, ShareToAppReceiver::class.java)
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there. Older versions use FLAG_UPDATE_CURRENT. Request code 0 means every call
            // refers to the same broadcast PendingIntent.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            startActivity(
                Intent.createChooser(
                    intent,
                    null,
                    PendingIntent.getBroadcast(context, 0, receiverIntent, pendingIntentFlags).intentSender
                )
            )
        } else {
            // Below API 22 the chooser runs without any callback, so the receiver learns nothing.
            startActivity(Intent.createChooser(intent, null))
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // A true value shows the sync card and sets its button listener anew; false hides it; null
        // is ignored.
        viewModel.contactSynced.observe(safeViewLifecycleOwner) {
            it?.apply {
                if (this) {
                    binding.cardViewSyncContact.visibility = View.VISIBLE
                    binding.buttonSyncContact.setDefaultDebouncedClickListener {
                        // Before the first sync, the disclosure dialog is shown with the view
                        // model's disclosureContent, or the built-in text when that is blank.
                        // After syncContact has set the flag, taps go straight to the permission
                        // flow.
                        if (!viewModel.contactSyncedFlag) {
                            contactUploadDisclosureDialog.setSubtitle(
                                viewModel.disclosureContent.ifBlank {
                                    getString(R.string.referral_sync_contact_disclosure_description)
                                }
                            )
                            contactUploadDisclosureDialog.showDialog()
                        } else {
                            checkContactSyncPermission(this@MyReferralFragment)
                        }
                    }
                } else {
                    binding.cardViewSyncContact.visibility = View.GONE
                }
            }
        }
        // Picks the label text by whether a sync was attempted before; null leaves the label
        // unchanged.
        viewModel.attemptToSync.observe(safeViewLifecycleOwner) {
            it?.apply {
                if (this) {
                    binding.textViewSyncContactLabel.text =
                        getString(R.string.referral_sync_contact_information_2)
                } else {
                    binding.textViewSyncContactLabel.text =
                        getString(R.string.referral_sync_contact_information_1)
                }
            }
        }
        // Logs a page view on each non-null emission. has_sync_contact is true only when the value
        // is true and the contacts permission is granted right now. For example, true with the
        // permission denied logs false.
        viewModel.disclosure.observe(safeViewLifecycleOwner) {
            it?.apply {
                val permissionGranted =
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED

                belvotraEventAnalytics.trackEvent(
                    Event(
                        "ReferralPageViewed",
                        mapOf(
                            "deeplink_source" to deeplinkSource,
                            "has_sync_contact" to (this && permissionGranted)
                        )
                    )
                )
            }
        }
        viewModel.contacts.observe(safeViewLifecycleOwner) {
            it?.apply {
                when (this) {
                    is ApiResult.Success -> {
                        // On success the sync is recorded, the button leaves its loading state,
                        // and the contact status screen opens.
                        viewModel.flagSyncContact()
                        binding.buttonSyncContact.restoreNormalStyle()
                        // Returns null when that activity class is absent from the app, in which
                        // case no screen opens.
                        createIntentIfClassExists(
                            className = "id.belvotra.contact_picker.presentation.ContactStatusListActivity",
                            packageName = requireContext().packageName
                        )?.apply {
                            putExtra("DEEPLINK_SOURCE", "")
                        }?.also {
                            startActivity(it)
                        }

                        // Comparing with false means a null attemptToSync does not record an
                        // attempt; only an explicit false does.
                        if (viewModel.attemptToSync.value == false) {
                            viewModel.flagSyncContactAttempt()
                        }
                    }

                    is ApiResult.Failure -> {
                        // A failure only restores the button and shows a toast; the sync flag set
                        // earlier stays true.
                        binding.buttonSyncContact.restoreNormalStyle()
                        AppUtils.showShortToast(
                            requireContext(),
                            getString(R.string.referral_sync_contact_failure_info)
                        )
                    }

                    is ApiResult.Loading -> {
                        binding.buttonSyncContact.showLoading()
                    }
                }
            }
        }
    }

    override fun setupToolbar() {
        // The cast throws unless the host is an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        val toolbarTitle = getString(R.string.referral_page_title)

        with(binding.toolbar) {
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setToolbarTitle(toolbarTitle)
            setToolbarBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_card
                )
            )
            // The information action logs an analytics event, then opens AboutReferralActivity.
            addAnimationAction(
                animationAsset = UiR.raw.information_icon,
                onClick = {
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "ReferralInformationClicked"
                        )
                    )
                    startActivity(
                        Intent(requireContext(), AboutReferralActivity::class.java)
                    )
                },
                actionName = getString(R.string.information),
                UiR.color.tale_base
            )
            setActionButtonVisibility(ToolbarVisibility.VisibleState)
            setToolbarVisibility(ToolbarVisibility.VisibleState)
            attachToActivity(null)
            // Making the toolbar the support action bar, together with setHasOptionsMenu, lets the
            // home tap reach onOptionsItemSelected.
            activity.setSupportActionBar(this)
        }

        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        // The default banner is shown both while loading and if the image fails.
        binding.imgBanner.loadImageUrl(
            imgUrl = this.referralInfo.bannerLink,
            placeholder = R.drawable.referral_banner_default,
            error = R.drawable.referral_banner_default
        )

        // The bitmap is thrown away; this only starts a load of the share image before any share
        // tap.
        context?.let { it ->
            loadBitmap(it, referralInfo.shareImageUrl, callback = { })
        }

        // backgroundColor must be a colour string parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; anything else throws.
        binding.scrollContainer.setBackgroundColor(Color.parseColor(referralInfo.backgroundColor))

        val ele = viewModel.getReferralInfoUseCase.getReferralBenefit()
        // Each setupUi call builds a new sheet, with the benefit data stored under
        // "detail_benefit_data" in its arguments.
        Bundle().run {
            putParcelable("detail_benefit_data", ele)
            referralDetailBenefitBS = ReferralBenefitDetailSheet().apply {
                arguments = this@run
            }
        }

        // The retry action of the code section fetches the referral code again.
        binding.stateGetReferral.setCallback(
            callback = {
                viewModel.getReferralCode()
            }
        )
        // Both observers are tied to the view lifecycle, so they detach when the view is
        // destroyed.
        viewModel.mutableStats.observe(viewLifecycleOwner, this.referralInfoObserver)
        viewModel.status.observe(viewLifecycleOwner, this.observerReferralStats)

        // Fetches only while the code state is still Idle, so a view rebuilt over a view model
        // that has already loaded does not fetch again.
        if (viewModel.mutableStats.value is ReferralResult.Idle) {
            viewModel.getReferralCode()
        }

        // A null status means the stats were never requested.
        if (viewModel.status.value == null) {
            viewModel.getReferralStats()
        }
    }
}

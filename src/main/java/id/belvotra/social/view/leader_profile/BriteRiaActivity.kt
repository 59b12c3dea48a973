/*
 * Shows the signed-in user's profile page. It covers the profile card (phone number, name, title,
 * photo, badge, follower and following counts, balance), a toolbar and several banners and tiles
 * that open other screens looked up by class name. Data comes from BriteRiaViewModel as LiveData,
 * which setupListener observes and writes into the binding. setupData, onResume and
 * pull-to-refresh trigger the loads. To change the photo, a tap asks for storage permissions and
 * opens the picker. onActivityResult then copies, size-checks and compresses the chosen image on
 * the IO dispatcher and passes it to the view model for upload. Bottom navigation and product tile
 * clicks are delegated to one MainNavigationHandlerImpl instance.
 */
package id.belvotra.social.view.leader_profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils
import androidx.lifecycle.lifecycleScope
import tracking.ScreenTrackingEvents
import app.prefs.AppUtils
import uiutils.showShortToast
import bottomnav.BottomNavSetup
import app.binding2.BottomNavBinding
import app.binding2.MotionIconsBinding
import app.support.launchImagePicker
import app.navigation2.createIntentIfClassExists
import app.intent.IntentErrorHandler
import app.clipboard.EventObserver
import id.belvotra.analytic.model.Event
import id.belvotra.bottomnav.MainNavigationHandlerImpl
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.menutile.presentation.more.DialogMoreFragment
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.leader_profile.viewmodels.BriteRiaViewModel
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.toolkit.image.loadImageUrl
import android.util.Log
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showRationaleSnackbar
import app.image3.ImageTagProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import config.RemoteConfig
import transformation.DefaultImageTransformation
import app.binding4.ProfileBinding
import ui.images.ImageExportSettings
import phone.IndonesianPhoneNumber
import dagger.android.AndroidInjection
import analytics2.AnalyticsTracker
import dimens.dpToPx
import java.io.File
import javax.inject.Inject

/**
 * Besides the base activity, this class answers DialogMoreFragment tile clicks through
 * onProductTileClicked, installs bottom navigation through install and supplies a fixed label
 * through getTag.
 */
class BriteRiaActivity : BaseActivity<ProfileBinding>(), DialogMoreFragment.DialogMoreListener, BottomNavSetup, ImageTagProvider {
    /**
     * Returns the same text that trackingParams sends as current_page.
     */
    override fun getTag(): String =
        "My profile page"

    /**
     * These injected fields are filled by AndroidInjection.inject in setupDependencyInjection;
     * reading any of them earlier throws because they are lateinit.
     */
    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    @Inject
    lateinit var permissionHelper: PermissionRequester

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseAnalyticsApi: IntentErrorHandler

    @Inject
    lateinit var remoteConfig: RemoteConfig

    companion object {
        /**
         * onActivityResult processes a result only when its request code equals this value; any
         * other code goes to the "no image chosen" branch.
         */
        const val PICK_IMAGE_REQUEST = 1
    }

    /**
     * The order matters: inject has to run before the ViewModelProvider call, because that call
     * reads viewModelFactory.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BriteRiaViewModel::class.java)
    }

    /**
     * Assigned in setupDependencyInjection; every other method here reads it, so it must be set
     * before they run.
     */
    lateinit var viewModel: BriteRiaViewModel

    /**
     * Sent with the ProfileLoaded and ProfilePicChanged events.
     */
    private val trackingParams = mapOf("current_page" to "My profile page")

    /**
     * Holds the bottom navigation state; the productTiles observer and onProductTileClicked both
     * work through this same instance.
     */
    private val mainNavigationHandler = MainNavigationHandlerImpl()

    /**
     * Read only when UserProfileViewed is tracked; a missing extra becomes an empty string through
     * orEmpty.
     */
    private val deeplinkSource by lazy {
        intent.getStringExtra("DEEPLINK_SOURCE").orEmpty()
    }

    /**
     * Built on first use, which is the first emission of profilePictureUpdate.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    /**
     * The layout is inflated without a parent, and the binding wraps the new, unattached view
     * tree.
     */
    override fun getLayoutBinding(): ProfileBinding {
        return ProfileBinding.bind(layoutInflater.inflate(R.layout.activity_leader_profile, null, false))
    }

    /**
     * Handles the image picker result: it resolves the picked URI to a local file path, rejects
     * files that are too large, compresses the image on a background coroutine and asks the view
     * model to upload it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the request code and RESULT_OK must match; a cancelled pick fails the check and
        // goes to the else branch.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    val uri: Uri? = data.data

                    if (uri != null) {
                        // Copies the content behind the URI into a file and returns its path; a
                        // null or empty path selects the second branch below.
                        val absolutePathFromContentUri = ImageUtil.copyUriToFile(this, uri)
                        when {
                            !absolutePathFromContentUri.isNullOrEmpty() -> {
                                // The size is checked on the copied file before any compression;
                                // an oversized file shows a toast and nothing is uploaded.
                                if (!ImageUtil.isFileTooLarge(absolutePathFromContentUri)) {
                                    // The MIME lookup and the compression run on Dispatchers.IO
                                    // inside lifecycleScope, so they stay off the main thread and
                                    // are cancelled when the activity is destroyed.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        val mimeType = contentResolver.getType(uri)

                                        // compressImage returns a pair, which is split into the
                                        // file to upload and its type.
                                        val (uploadFile, fileType) = ImageUtil.compressImage(
                                            mimeType,
                                            File(absolutePathFromContentUri),
                                            uri,
                                            ImageExportSettings(this@BriteRiaActivity),
                                            this@BriteRiaActivity
                                        )

                                        // The upload result comes back through
                                        // profilePictureUpdate, which setupListener observes.
                                        viewModel.uploadProfilePicture(fileType, absolutePathFromContentUri, uploadFile)
                                    }
                                } else 
                                    AppUtils.showLongToast(this@BriteRiaActivity, getString(R.string.upload_image_size_exceeded))
                                
                            }
                            absolutePathFromContentUri.isNullOrEmpty() -> {
                                // Only URIs whose string contains the substring checked below take
                                // the retry path; all other URIs are only logged.
                                val uriPath = uri.toString()
                                // Images from Google providers are resolved a second time before uploading
                                if (uriPath.contains("google")) {
                                    val absolutePathFromUri = ImageUtil.copyUriToFile(this, uri)
                                    if (!ImageUtil.isFileTooLarge(absolutePathFromUri.toString())) {
                                        // run binds the path string as this@run, so the coroutine
                                        // below uses it as both the file location and the path
                                        // argument.
                                        absolutePathFromUri.toString().run {
                                            lifecycleScope.launch(Dispatchers.IO) {
                                                val mimeType = contentResolver.getType(uri)
                                                val (uploadFile, fileType) = ImageUtil.compressImage(
                                                    mimeType,
                                                    File(this@run),
                                                    uri,
                                                    ImageExportSettings(this@BriteRiaActivity),
                                                    this@BriteRiaActivity
                                                )

                                                viewModel.uploadProfilePicture(fileType, this@run, uploadFile)
                                            }
                                        }
                                    } else 
                                        AppUtils.showLongToast(this@BriteRiaActivity, getString(R.string.upload_image_size_exceeded))
                                    
                                } else {
                                    // No upload and no toast happen here; the failure shows only
                                    // in the log.
                                    Log.e("BriteRiaActivity", "absolutePathFromContentUri is null, Pic Url: $uri")
                                }
                            }
                            else -> {
                                Log.e("BriteRiaActivity", "absolutePathFromContentUri is null, Pic Url: $uri")
                            }
                        }

                        // Tracked for every non-null URI, whichever branch ran, including when the
                        // file was too large or could not be resolved.
                        belvotraEventAnalytics.trackEvent(
                            Event(
                                "ProfilePicChanged",
                                trackingParams
                            )
                        )
                    }
                } catch (exception: Exception) {
                    // Catches only exceptions from the synchronous steps above; code inside the
                    // launched coroutines runs later and is not covered by this try.
                    AppUtils.showLongToast(this@BriteRiaActivity, getString(R.string.error_from_gallery))
                }
            }
        } else 
            try {
                // Reached for cancelled picks and for results with any other request code.
                AppUtils.showLongToast(this@BriteRiaActivity, getString(R.string.no_image_chosen))
            } catch (exception: Exception) {
                AppUtils.showLongToast(this@BriteRiaActivity, getString(R.string.error_from_gallery))
            }
        
        // super runs after this handling for every result, so base-class processing still happens.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the profile and balance reload after the user
        // comes back from another screen.
        refreshData()
        ViewUtils.trackScreen(this, ScreenTrackingEvents.Screens.LEADER_PROFILE)
    }

    /**
     * Starts the balance and product tile loads; their results arrive through the observers in
     * setupListener.
     */
    override fun setupData() {
        viewModel.run {
            loadBelvotraBalance()
            loadProductTiles()
        }
    }

    override fun setupListener() {
        // Loading and Failure both show 0; only Failure also sets the error flag, which
        // setBelvotraBalance turns into -1.
        viewModel.balance.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Loading -> {
                    setBelvotraBalance(data = 0, error = false)
                }
                is ApiResult.Failure -> {
                    setBelvotraBalance(data = 0, error = true)
                }
                is ApiResult.Success -> {
                    // The amount arrives as a string and falls back to 0 when it is not a plain
                    // integer. For example, "15000" becomes 15000, but "15.000" or a value beyond
                    // Int range becomes 0.
                    val balanceGain = result.data.data.balance.amount.toIntOrNull() ?: 0
                    setBelvotraBalance(data = balanceGain, error = false)
                }
                else -> {
                }
            }
        })

        // Success and Failure both dismiss the state dialog; Failure also shows a short toast.
        viewModel.profilePictureUpdate.observe(this, EventObserver { result ->
            when (result) {
                is ApiResult.Success -> {
                    stateDialog.dismiss()
                }
                is ApiResult.Failure -> {
                    stateDialog.dismiss()

                    showShortToast(getString(R.string.update_profile_picture_failure))
                }
                is ApiResult.Loading -> {
                    stateDialog.showGenericError()
                }
            }
        })

        viewModel.pageState.observe(this, Observer { pageState ->
            val (customerProfileState, briteRiaState, followerFollowingInfoState) = pageState ?: return@Observer

            // Failure and Loading leave the phone number view as it was last set.
            when (customerProfileState) {
                is ApiResult.Failure -> {
                }
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    // Breaks the normalized number into groups of four digits. For example, a
                    // normalized value of 081234567890 becomes "0812 3456 7890"; a null value
                    // becomes empty and hides the view below.
                    val formattedPhoneNumber = IndonesianPhoneNumber(customerProfileState.data.phoneNumber)
                        .normalizedNumber
                        .orEmpty()
                        .chunked(4)
                        .joinToString(separator = " ")
                        .trim()

                    binding.layContent.profileCard.profilePhoneNumber.text = formattedPhoneNumber
                    binding.layContent.profileCard.profilePhoneNumber.visibility = if (formattedPhoneNumber.isNotBlank()) View.VISIBLE else View.GONE
                }
            }

            when (briteRiaState) {
                is ApiResult.Failure -> {
                }
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    with(binding.layContent.profileCard) {
                        with(briteRiaState) {
                            val profile = briteRiaState.data

                            profileName.text = profile.name
                            profileTitle.text = profile.title

                            // The image is loaded only when a URL is present, otherwise the
                            // previous image stays. The silhouette drawable is passed as a
                            // fallback resource.
                            profile.profileImageURL?.let {
                                profileCircle.loadImageUrl(
                                    it,
                                    R.drawable.ic_profile_silhouette_women,
                                    transformation = DefaultImageTransformation(),
                                )
                            }

                            profile.badgeImageURL?.let {
                                profileBadge.loadImageUrl(
                                    it,
                                    R.drawable.ic_leader_profile_badge
                                )
                            }
                        }
                    }
                }
            }

            when (followerFollowingInfoState) {
                is ApiResult.Failure -> {
                }
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    // The counts are captured at each Success emission, and the click listeners
                    // are set again each time, so a tap sends the latest counts.
                    with(followerFollowingInfoState) {
                        val followerInfo = followerFollowingInfoState.data
                        val followerCount = followerInfo.followerCount
                        val followingCount = followerInfo.followingCount

                        binding.layContent.profileCard.run {
                            followerCountTitle.setDefaultDebouncedClickListener {
                                openLeaderList(
                                    this@BriteRiaActivity,
                                    LeaderListDisplayType.Follower,
                                    followerCount
                                )
                            }
                            // The this. prefix refers to the view, because the local followerCount
                            // value shadows that binding property.
                            this.followerCount.text = followerCount.toString()
                            this.followerCount.setDefaultDebouncedClickListener {
                                openLeaderList(
                                    this@BriteRiaActivity,
                                    LeaderListDisplayType.Follower,
                                    followerCount
                                )
                            }
                            followingCountTitle.setDefaultDebouncedClickListener {
                                openLeaderList(
                                    this@BriteRiaActivity,
                                    LeaderListDisplayType.Following,
                                    followingCount
                                )
                            }
                            this.followingCount.text = followingCount.toString()
                            this.followingCount.setDefaultDebouncedClickListener {
                                openLeaderList(
                                    this@BriteRiaActivity,
                                    LeaderListDisplayType.Following,
                                    followingCount
                                )
                            }
                        }
                    }
                }
            }
        })

        // A null list is ignored; otherwise the tiles go to the navigation handler, which uses
        // them in openProductTile.
        viewModel.productTiles.observe(this, Observer { productModelList ->
            productModelList?.run {
                mainNavigationHandler.productTiles = tiles
            }
        })
    }

    override fun setupView(bundle: Bundle?) {
        // R.id.navigation_profile is passed as the selected item id; the view model provides the
        // center button config.
        BottomNavSetup.Installer.installDefault(
            this,
            this,
            binding.layBottomNav,
            binding.overlayContainer,
            viewModel.centerBottomNavigationConfig,
            R.id.navigation_profile,
            belvotraEventAnalytics,
            firebaseAnalyticsApi,
            remoteConfig
        )

        // Removes the navigation icon and sets the title, background colour and two image actions:
        // achievements and settings.
        binding.toolbar.setNavigationIconRes(null)
        binding.toolbar.setToolbarTitle(getString(R.string.tab_profile))
        binding.toolbar.setToolbarBackgroundColor(
            ContextColorCompat.getColor(
                this@BriteRiaActivity,
                R.color.background_card
            )
        )
        binding.toolbar.setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
        binding.toolbar.setImageActions(
            arrayListOf(
                MsCompoundToolbar.ActionMode.ImageResAction(
                    imageRes = R.drawable.ic_achievement_trophy_with_padding,
                    onClick = {
                        val userId = viewModel.userId
                        val intent = createIntentIfClassExists(
                            "id.belvotra.xachievement.presentation.AchievementMainActivity",
                            MsaNavigation.packageName
                        )?.apply {
                            putExtra("EXTRA_ACHIEVEMENT_USER_ID", userId)
                            putExtra("DEEPLINK_SOURCE", "")
                        }

                        intent?.let(::startActivity)
                        belvotraEventAnalytics.trackEvent(
                            Event(
                                "AchievementButtonClicked",
                                mapOf("source" to "profile")
                            )
                        )
                    },
                    actionName = getString(R.string.app_achievement),
                    textSize = 10F,
                    textColor = id.belvotra.ui.R.color.black_text,
                    actionTextFontWeight = MsCompoundToolbar.ActionTextFontWeight.NORMAL,
                    additionalImagePaddingInDp = MsCompoundToolbar.ImageActionPadding(5.dpToPx())
                ),
                MsCompoundToolbar.ActionMode.ImageResAction(
                    imageRes = R.drawable.ic_baseline_more_vert_24,
                    onClick = {
                        if (!this.isFinishing) {
                            // The settings sheet is shown only while the activity is not
                            // finishing.
                            val settingsBottomSheetFragment = MyProfileSettingBottomSheetFragment()
                            settingsBottomSheetFragment.show(supportFragmentManager, "MyProfileSettingBottomSheet")
                        }
                    },
                    actionName = "",
                    textColor = id.belvotra.ui.R.color.black_text
                )
            )
        )

        binding.toolbar.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
        binding.toolbar.attachToActivity(this)

        // Binds the activity to the permission helper before requestImagePicker can use it.
        permissionHelper.bindActivity(this)

        belvotraEventAnalytics.trackEvent(
            Event(
                "ProfileLoaded",
                trackingParams
            )
        )

        // Uses the DEEPLINK_SOURCE extra from the launching intent, or an empty string.
        val pairsMap = mapOf(
            "viewed_user_id" to viewModel.userId,
            "deeplink_source" to deeplinkSource
        )

        belvotraEventAnalytics.trackEvent(Event("UserProfileViewed", pairsMap))

        // The refresh indicator is cleared inside refreshData right after the loads start.
        binding.refreshContainer.setOnRefreshListener { refreshData() }

        binding.layContent.run {
            profileCard.run {
                // Both the photo and the change icon open the same permission and picker flow.
                profileCircle.setDefaultDebouncedClickListener { requestImagePicker(activity = this@BriteRiaActivity) }
                changePicImage.setDefaultDebouncedClickListener {
                    requestImagePicker(activity = this@BriteRiaActivity)
                }
            }
            // The two tiles open screens found by class name, each with its own extras.
            personalInformationTile.setDefaultDebouncedClickListener {
                startActivity(
                    createIntentIfClassExists(
                        "id.belvotra.profile.page.inputprofile.InputPersonalDataActivity",
                        MsaNavigation.packageName
                    )?.apply {
                        putExtra("DEEPLINK_SOURCE", "leader_profile_activity")
                        putExtra("EXTRA_SHOW_FILL_INFO", false)
                    },
                    null
                )
            }
            addressTile.setDefaultDebouncedClickListener {
                startActivity(
                    createIntentIfClassExists(
                        "id.belvotra.profile.page.address.AddressListActivity",
                        MsaNavigation.packageName
                    )?.apply {
                        putExtra("DEEPLINK_SOURCE", "")
                    }
                )
            }

            // The flag is read once during setup, so a later change in the view model does not
            // show or hide the link.
            reportPostLinkVisibility.visibility = if (viewModel.viewReportPostEnabled) View.VISIBLE else View.GONE
            reportedPosts.setDefaultDebouncedClickListener {
                startActivity(Intent(this@BriteRiaActivity, ReportedPostsActivity::class.java))
            }

            // The bundled drawable is passed twice to loadImageUrl as its fallback resources for
            // the remote banner URL.
            btnInstallReferral.loadImageUrl(viewModel.myReferralButtonUrl, R.drawable.my_referral_button, R.drawable.my_referral_button)
            btnInstallReferral.setDefaultDebouncedClickListener {
                createIntentIfClassExists(
                    "id.belvotra.referral.presentation.MyReferralActivity",
                    MsaNavigation.packageName
                )?.apply {
                    putExtra("DEEPLINK_SOURCE", "My profile page")
                }?.let { startActivity(it, null) }
            }

            btnTransactionHistory.loadImageUrl(
                viewModel.bannerTransactionHistory,
                R.drawable.banner_transaction_history,
                R.drawable.banner_transaction_history
            )
            btnTransactionHistory.setDefaultDebouncedClickListener {
                // The dashboard route carries the page label as its source; the summary screen is
                // started through the content root's context.
                val dashboardRoute = MsaNavigation.PribeTixRoute.Dashboard("My profile page")
                createIntentIfClassExists(
                    "id.belvotra.pribetix.presentation.summary.SummaryActivity",
                    MsaNavigation.packageName
                )?.apply {
                    putExtra("EXTRA_LEADER_TRANSACTION_ROUTE", dashboardRoute)
                }?.also {
                    this.root.context.startActivity(it)
                }

                // Tracked on every tap, even when the summary class was not found and nothing
                // started.
                belvotraEventAnalytics.trackEvent(Event("ProfileSummaryBannerClicked"))
            }

            btnIncomeAndBonus.loadImageUrl(viewModel.incomeAndBonusButtonImgUrl, R.drawable.income_and_bonus_button, R.drawable.income_and_bonus_button)
            btnIncomeAndBonus.setDefaultDebouncedClickListener {
                // The URL is read at tap time and passed to the web view screen as ParamUrl.
                val incomeUrl = viewModel.incomeAndBonusUrl
                belvotraEventAnalytics.trackEvent(Event("IncomeBonusButtonClick"))
                val intent = createIntentIfClassExists(
                    "id.belvotra.mapansdk.WebViewActivity",
                    MsaNavigation.packageName
                )?.apply {
                    putExtra("ParamUrl", incomeUrl)
                }

                intent?.let(::startActivity)
            }

            btnBravomexMatchmaking.loadImageUrl(viewModel.bravomexMatchmakingBannerUrl, R.drawable.banner_matchmaking, R.drawable.banner_matchmaking)
            btnBravomexMatchmaking.setDefaultDebouncedClickListener {
                belvotraEventAnalytics.trackEvent(Event("BravomexMatchmakingBannerClicked"))
                // The intent carries a dashboard route and an empty deeplink source extra.
                val intent = createIntentIfClassExists(
                    "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
                    MsaNavigation.packageName
                )?.apply {
                    putExtra(
                        "MATCHMAKING_ROUTE",
                        MsaNavigation.MatchMakingRoute.MatchmakingDashboard("0")
                    )
                    putExtra("MATCHMAKING_DEEPLINK_SRC", "")
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the follower or following list for this user. It passes the user id, a fixed origin
     * screen, the display type as a string and the count shown on the card.
     */
    private fun openLeaderList(
        context: Context,
        displayType: LeaderListDisplayType,
        leaderListCount: Int
    ) {
        val intent = Intent(context, BriteRiaListActivity::class.java).apply {
            putExtra("EXTRA_LEADER_LIST_TYPE_IDENTIFIER", viewModel.userId)
            putExtra(
                "EXTRA_ACTION_ORIGIN_SCREEN",
                "SCREEN_ORIGIN_WALL_FEED"
            )
            putExtra(
                "EXTRA_ACTION_LEADER_LIST_TYPE",
                displayType.toString()
            )
            putExtra("EXTRA_ACTION_LEADER_LIST_COUNT", leaderListCount)
        }

        context.startActivity(intent, null)
    }

    /**
     * Asks for both storage permissions. Only when all are granted does the picker open; the other
     * two callbacks show a toast or a rationale snackbar.
     */
    private fun requestImagePicker(activity: BriteRiaActivity) {
        val permissionList = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        activity.permissionHelper.requestPermissionsInActivityWithDefaults(
            context = activity,
            permissions = permissionList,
            onAllPermissionsGranted = {
                launchImagePicker(activity, false)
            },
            onNoPermissionRequested = {
                AppUtils.showLongToast(this@BriteRiaActivity, getString(R.string.no_permission_to_chose_image))
            },
            onDenied = {
                activity.showRationaleSnackbar(
                    parentLayout = activity.binding.root,
                    rationale = getString(id.belvotra.ui.R.string.ui_text_no_permission_to_chose_image),
                )
            }
        )
    }

    /**
     * Forwards the tapped tile to the navigation handler, which holds the tiles set by the
     * productTiles observer.
     */
    override fun onProductTileClicked(menu: ProductTileUiModel) {
        mainNavigationHandler.openProductTile(menu)
    }

    /**
     * Passes every argument unchanged to mainNavigationHandler.install.
     */
    override fun install(
        activity: AppCompatActivity,
        binding: BottomNavBinding,
        overlayNavigationBinding: MotionIconsBinding,
        centerBottomNavigationConfig: CenterBottomNavigationConfig,
        selectedItemId: Int,
        eventAnalytics: AnalyticsTracker,
        firebaseAnalyticsApi: IntentErrorHandler?,
        remoteConfig: RemoteConfig,
        callback: (() -> Unit)?
    ) {
        mainNavigationHandler.install(
            activity,
            binding,
            overlayNavigationBinding,
            centerBottomNavigationConfig,
            selectedItemId,
            eventAnalytics,
            firebaseAnalyticsApi,
            remoteConfig,
            callback
        )
    }

    /**
     * Sets the balance view's callbacks and its value on each call. Open goes to the balance
     * screen, and Retry reloads the balance, whose new result comes back through the balance
     * observer.
     */
    private fun setBelvotraBalance(data: Int, error: Boolean) {
        binding.layContent.profileCard.balanceView.run {
            onClickView = {
                createIntentIfClassExists(
                    "id.belvotra.mapanbalance.BelvotraBalanceMainActivity",
                    MsaNavigation.packageName
                )?.let { startActivity(it) }
            }

            onClickRetry = {
                viewModel.loadBelvotraBalance()
            }

            // -1 makes the view show its error state
            setBalance(if (error) -1 else data)
        }
    }

    /**
     * Starts the profile and balance reloads and clears the pull-to-refresh spinner at once,
     * without waiting for their results.
     */
    fun refreshData() {
        viewModel.refresh()
        viewModel.loadBelvotraBalance()
        binding.refreshContainer.isRefreshing = false
    }
}

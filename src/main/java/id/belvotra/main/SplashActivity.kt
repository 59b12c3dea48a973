/*
 * Startup screen that asks for storage permissions, plus notification permission on newer
 * platforms, then picks a splash image and sends the user on to the next screen. The permission
 * callbacks decide whether a remote splash image may be used and whether the background
 * image-update work is queued. Every callback path ends in
 * handleNavigationAndSetDefaultSplashImage, which loads the image, checks connectivity and, after
 * a two-second pause, starts the next activity and finishes this one. Alongside this, setupView
 * refreshes cached feeds on the IO dispatcher, derives a pre-login id when no phone number is
 * stored, and logs the launch event.
 */
package id.belvotra.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import analytics2.AnalyticsTracker
import com.bumptech.glide.Glide
import com.ixtefen.ruma.R
import databinding.ActivitySplashBinding
import animation.mainComponent
import app.feed.dao.SocialPostRepository
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.database.notification.NotificationResultsRepository
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.social.view.referral.CoachIntroductionActivity
import id.belvotra.splash.worker.SplashImageUpdateWorker
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import app.analytics.Analytics
import app.splash2.SplashImageListener
import app.login.data.ResultCallback
import app.prefs.PreferenceStore
import app.mapping.ApiResult
import app.settings.SettingsStore
import app.splash.SplashRepository
import util.getUTCTimeZone
import util.utcDateFormatter
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    @Inject
    lateinit var splashRepository: SplashRepository

    @Inject
    lateinit var appDependency: SettingsStore

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var msaPreferenceManager: PreferenceStore

    @Inject
    lateinit var setIdBeforeLoginUseCase: ResultCallback

    @Inject
    lateinit var insiderSDKHelper: Analytics

    @Inject
    lateinit var newsFeedPostRepository: SocialPostRepository<NewsFeed>

    @Inject
    lateinit var userWallFeedRepository: SocialPostRepository<UserWallFeed>

    @Inject
    lateinit var communityTimelineFeedRepository: SocialPostRepository<CommunityTimelineFeed>

    @Inject
    lateinit var communityNewsFeedRepository: SocialPostRepository<CommunityNewsFeed>

    @Inject
    lateinit var notificationResultsRepository: NotificationResultsRepository

    @Inject
    lateinit var communityProfileRepository: CommunityProfileRepository

    @Inject
    lateinit var permissionHelper: PermissionRequester

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        mainComponent.injectMembers(this)
    }

    override fun getLayoutBinding(): ActivitySplashBinding {
        // The layout is inflated with a null parent and attachToRoot set to false, so the returned
        // binding's root is not attached to any view.
        return ActivitySplashBinding.bind(layoutInflater.inflate(R.layout.activity_splash, null, false))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The activity is bound here, ahead of the request call below, so the helper already holds
        // it when it issues the request.
        permissionHelper.bindActivity(this)
        binding.appVersionText.text = "v2.69.2"

        // POST_NOTIFICATIONS only became a runtime permission at API 33 (TIRAMISU), so older
        // devices request just the two storage permissions.
        val requiredPermissions = mutableListOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // There are three outcomes: if everything is granted, the remote image path runs and the
        // update worker is queued; if no request is made, a message shows and the bundled image is
        // used; otherwise the per-permission result map below is evaluated.
        permissionHelper.requestPermissionsInActivityWithDefaults(
            context = this,
            permissions = requiredPermissions,
            onAllPermissionsGranted = {
                handleNavigationAndSetDefaultSplashImage()
                runWorkerSplashImageUpdate()
            },
            onNoPermissionRequested = {
                showMessage(getString(R.string.ui_text_no_permission_external_storage))
                handleNavigationAndSetDefaultSplashImage(true)
            },
            onPermissionsRequestResult = {
                var isUseDefault = false
                it.forEach {
                    // Each entry in the result map is checked on its own, and any denied permission
                    // makes the single navigation fall back to the bundled splash image.
                    when (it.key) {
                        // Take READ granted and WRITE denied as an example: one message appears
                        // for WRITE, isUseDefault becomes true, and the bundled image is shown.
                        // The reverse case still queues the worker, because only a WRITE grant
                        // triggers it.
                        Manifest.permission.READ_EXTERNAL_STORAGE -> {
                            if (!it.value) {
                                showMessage(getString(R.string.ui_text_no_permission_external_storage))
                                isUseDefault = true
                            }
                        }
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            if (it.value) {
                                runWorkerSplashImageUpdate()
                            } else {
                                showMessage(getString(R.string.ui_text_no_permission_external_storage))
                                isUseDefault = true
                            }
                        }

                        // A granted notification permission needs no action, but a denied one
                        // still forces the bundled splash image, just as a denied storage
                        // permission does.
                        Manifest.permission.POST_NOTIFICATIONS -> if (it.value) {
                        } else {
                            showMessage(getString(R.string.text_no_permission_to_post_notification))
                            isUseDefault = true
                        }
                        else -> if (!it.value) {
                            isUseDefault = true
                        }
                    }
                }
                handleNavigationAndSetDefaultSplashImage(isUseDefault)
            }
        )

        // The block waits until the lifecycle reaches STARTED. withContext does not return until
        // its child launch completes, and inside it the four fetches run one after another,
        // followed by the two clears. An exception from any of these calls skips the calls after
        // it.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.IO) {
                launch {
                    communityNewsFeedRepository.fetchFeed()
                    communityTimelineFeedRepository.fetchFeed()
                    newsFeedPostRepository.fetchFeed()
                    userWallFeedRepository.fetchFeed()
                    notificationResultsRepository.clear()
                    communityProfileRepository.clear()
                }
            }
        }


        // When a phone number is stored, this id stays empty and that empty value is still sent in
        // the analytics event.
        var idBeforeLogin = ""
        val phoneNumber = msaPreferenceManager.getPhoneNumber()
        if (phoneNumber.isNullOrBlank()) {
            // A name-based UUID (version 3) is built from the UTF-8 bytes of the current UTC time
            // as formatted by utcDateFormatter. The same formatted text always gives the same
            // UUID, so two launches that format to identical text share an id.
            idBeforeLogin = UUID.nameUUIDFromBytes(
                utcDateFormatter.format(Calendar.getInstance(getUTCTimeZone()).time).toByteArray(Charsets.UTF_8)
            ).toString()
            setIdBeforeLoginUseCase.onResult(idBeforeLogin)
        }

        val eventParam = mapOf(
            "current_page" to "Splash screen",
            "id_before_login" to idBeforeLogin
        )
        belvotraEventAnalytics.trackEvent(Event("LaunchScreenLoaded", eventParam))

        // Only registered users cause a trackScreen call, and it is passed the stored access
        // token.
        if (msaPreferenceManager.isRegistered()) {
            insiderSDKHelper.trackScreen(msaPreferenceManager.getAccessToken())
        }
    }

    /**
     * With the default flag set, the bundled drawable is shown and nothing is fetched. Otherwise a
     * successful fetch is loaded by Glide with the bundled drawable as placeholder, and any other
     * result calls this method again with the flag set, which ends the recursion after one step.
     */
    fun loadSplashImage(isUseDefault: Boolean = false) {
        if (isUseDefault) {
            binding.splashImage.setImageResource(R.drawable.bg_splashscreen)
        } else {
            when (val resultFetch = splashRepository.fetchSplashImage()) {
                is ApiResult.Success -> {
                    Glide.with(this)
                        .load(resultFetch.data.imageUrl)
                        .placeholder(R.drawable.bg_splashscreen)
                        .listener(SplashImageListener(this))
                        .into(binding.splashImage)
                }
                else -> loadSplashImage(isUseDefault = true)
            }
        }
    }

    override fun setupListener() {
    }

    override fun setupData() {
    }

    fun handleNavigationAndSetDefaultSplashImage(isUseDefault: Boolean = false) {
        // This runs on lifecycleScope's main dispatcher. The join makes the image step finish
        // before the connectivity check, although Glide's into() only starts an asynchronous load.
        lifecycleScope.launch {
            val splashImageJob = launch {
                loadSplashImage(isUseDefault = isUseDefault)
            }
            splashImageJob.join()
            this@SplashActivity.apply {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no default network, which the null check
                // below treats as offline.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                    binding.splashInfo.visibility = View.GONE
                    // launchWhenStarted pauses while the activity is below STARTED, so the 2000 ms
                    // delay and the navigation only continue while the screen is started.
                    lifecycleScope.launchWhenStarted {
                        delay(2000L)
                        if (msaPreferenceManager.isLocationEnabled()) {
                            // A null or empty referrer value opens onboarding through an implicit
                            // action limited to MsaNavigation.packageName, with NEW_TASK and
                            // CLEAR_TASK so the old task is cleared. Any other value opens the
                            // coach introduction with that code as EXTRA_COACH_ID.
                            when (val coachCode = msaPreferenceManager.getCachedValue("referrer")) {
                                null, "" -> {
                                    Intent().apply {
                                        action = "open.OnboardingLoginActivity"
                                        setPackage(MsaNavigation.packageName)

                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                                    }
                                }
                                else -> {
                                    Intent(this@SplashActivity, CoachIntroductionActivity::class.java).apply {
                                        putExtra("EXTRA_COACH_ID", coachCode)
                                    }
                                }
                            }.let {
                                startActivity(it)
                            }
                        } else {
                            // When location is not enabled, the app goes straight to HomeActivity
                            // and skips the referrer check.
                            Intent(this@SplashActivity, HomeActivity::class.java).let {
                                startActivity(it)
                            }
                        }
                        // Every online branch ends here, so the splash screen is removed from the
                        // back stack once the next activity has been started.
                        finish()
                    }
                } else {
                    // When offline, the error text becomes visible and this method starts no
                    // navigation.
                    binding.splashInfo.apply {
                        visibility = View.VISIBLE
                        text = getText(R.string.network_error)
                    }
                }
            }
        }
    }

    fun showMessage(text: String) {
        // The snackbar is anchored to the binding root and shown with LENGTH_LONG.
        showRationaleSnackbar(binding.root, text, Snackbar.LENGTH_LONG)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * This is an extension on SplashActivity, so the permission callbacks can call it as if it
         * were a member. It builds one-time work that runs only under a CONNECTED network
         * constraint and carries a tag, then enqueues it.
         */
        fun SplashActivity.runWorkerSplashImageUpdate() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val oneTimeRequest = OneTimeWorkRequest.Builder(SplashImageUpdateWorker::class.java)
                .setConstraints(constraints)
                .addTag("SplashImageUpdateWorker")
                .build()

            // apply returns the WorkManager itself after the enqueue, which lets the chain go on
            // to look up the LiveData for the same request id.
            WorkManager.getInstance(applicationContext)

                .apply {
                    enqueue(
                        oneTimeRequest
                    )
                }

                .getWorkInfoByIdLiveData(oneTimeRequest.id)

                .let { workInfoLiveData ->
                    lifecycleScope.launchWhenStarted {
                        // The work state is observed, but no action is taken on its changes
                        workInfoLiveData.observe(this@runWorkerSplashImageUpdate) { }
                    }
                }
        }
    }
}

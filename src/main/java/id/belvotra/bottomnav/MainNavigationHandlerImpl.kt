/*
 * Wires a bottom navigation bar and its animated center overlay to an activity, and routes tile
 * and overlay icon clicks to other screens. install stores the activity, bindings, analytics and
 * config in mutable fields, rebuilds the menu, sets the overlay listeners and registers this
 * handler as a lifecycle observer. On resume the selection and item listener are applied again; on
 * destroy the activity, binding and callback are dropped. openProductTile and setOverlayVisible
 * read that shared state, and centerButtonVisible decides whether the center button animates the
 * overlay or opens the more dialog instead.
 */
package id.belvotra.bottomnav

import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import analytics2.AnalyticsTracker

import app.binding2.BottomNavBinding
import app.binding2.MotionIconsBinding

import bottomnav.BottomNavItemSelectedListener
import bottomnav.BottomNavSetup
import bottomnav.NavVisibilityListener
import bottomnav.TouchDismissListener

import config.RemoteConfig

import coroutine.TransactionMapper

import id.belvotra.analytic.model.Event
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.menutile.presentation.more.DialogMoreFragment
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R as UiR
import id.belvotra.ui.organisms.GeneralInformationBottomSheetAlertDialog
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

import app.intent.IntentErrorHandler

import app.navigation2.createIntentIfClassExists

import navigation2.TileNavigationResolver

class MainNavigationHandlerImpl : BottomNavSetup, LifecycleEventObserver {
    var bottomNavBinding: BottomNavBinding? = null
    @JvmField
    var overlayNavigationBinding: MotionIconsBinding? = null
    var extraConfig: IntentErrorHandler? = null
    /**
     * Set only by install; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: RemoteConfig

    var activity: AppCompatActivity? = null
    var eventAnalytics: AnalyticsTracker? = null
    /**
     * Stays -1 until install; findItem with an id not in the menu returns null, so nothing gets
     * checked on resume.
     */
    var selectedItemId = -1
    @JvmField
    var overlayVisible = false
    /**
     * Set by install from useAnimation, with a null value counting as false.
     */
    var centerButtonVisible = false
    var onFinished: (() -> Unit)? = null
    /**
     * Read when the overlay icons are clicked, not when they are wired, so it can be assigned
     * after install.
     */
    var productTiles: List<ProductTileUiModel> = emptyList()

    val transactionMapper = TransactionMapper()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A null tint list lets each menu icon draw in its own colors instead of a state
                // tint.
                bottomNavBinding?.navView?.itemIconTintList=null
                bottomNavBinding?.navView?.menu?.findItem(selectedItemId)?.isChecked = true
                // install does not set this listener, so item selection has no listener until the
                // first resume.
                bottomNavBinding?.navView?.setOnItemSelectedListener(BottomNavItemSelectedListener(this@MainNavigationHandlerImpl))
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Removing the observer and clearing these references stops this handler from
                // holding the destroyed activity; later calls that go through activity become
                // no-ops.
                activity?.lifecycle?.removeObserver(this@MainNavigationHandlerImpl)
                bottomNavBinding = null
                activity = null
                onFinished = null
            }
            else -> Unit
        }
    }

    /**
     * Does nothing, and sends no analytics event, when no activity is set or the resolver returns
     * null for the tile. Otherwise the event is tracked whether the tile opens or is refused: for
     * example, a tile with minAndroidApiVersionNumber 26 on a device with SDK_INT 24 shows the
     * version dialog instead of navigating.
     */
    fun openProductTile(productTile: ProductTileUiModel) {
        activity?.let {
            val nav = TileNavigationResolver.resolveNavigation(it, productTile)
            nav?.let { navigation ->
                if (Build.VERSION.SDK_INT < productTile.minAndroidApiVersionNumber) {
                    val dialog = GeneralInformationBottomSheetAlertDialog.newInstance(
                        UiR.drawable.melati_sorry_sad,
                        it.getString(R.string.bottnav_app_tile_minimum_version_title),
                        it.getString(
                            R.string.bottnav_app_tile_minimum_version_message,
                            productTile.minAndroidApiVersionName
                        ),
                        it.getString(R.string.ui_android_version_not_supported_positive_button_text),
                        DismissDialogListener()
                    )
                    dialog.show(it.supportFragmentManager, "2")
                }
                else {
                    TransactionMapper.navigate(
                        it,
                        navigation,
                        extraConfig,
                        remoteConfig
                    )
                }
                eventAnalytics?.trackEvent(Event(productTile.analyticsEventName))
            }
        }
    }

    /**
     * Just closes the version dialog when its positive button is pressed.
     */
    class DismissDialogListener : GeneralInformationBottomSheetAlertDialog.ButtonActions {
        override fun onPositiveClick(dialog: GeneralInformationBottomSheetAlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * With the center animation on, true shows the overlay and plays the motion to its end, and
     * false plays it back to the start without changing rootView visibility here. With the
     * animation off, true opens the more dialog with the current productTiles and false does
     * nothing.
     */
    fun setOverlayVisible(value: Boolean) {
        if (value) {
            if (centerButtonVisible) {
                overlayVisible = true
                overlayNavigationBinding?.rootView?.visibility = View.VISIBLE
                overlayNavigationBinding?.motionLayout?.transitionToEnd()
            }
            else {
                activity?.let {
                    DialogMoreFragment.newInstance(productTiles).show(it.supportFragmentManager, "DialogMoreFragment")
                }
            }
        }
        else {
            if (centerButtonVisible) {
                overlayVisible = false
                overlayNavigationBinding?.motionLayout?.transitionToStart()
            }
        }
    }

    /**
     * All collaborators are stored first, because the listeners and the lifecycle callbacks set up
     * below read these fields.
     */
    override fun install(
        activity: AppCompatActivity,
        binding: BottomNavBinding,
        overlayNavigationBinding: MotionIconsBinding,
        centerBottomNavigationConfig: CenterBottomNavigationConfig,
        selectedItemId: Int,
        eventAnalytics: AnalyticsTracker,
        extraConfig: IntentErrorHandler?,
        rc: RemoteConfig,
        onFinished: (() -> Unit)?
    ) {
        this.activity = activity
        this.bottomNavBinding = binding
        this.overlayNavigationBinding = overlayNavigationBinding
        this.selectedItemId = selectedItemId
        this.eventAnalytics = eventAnalytics
        this.onFinished = onFinished
        this.extraConfig = extraConfig
        this.remoteConfig = rc

        // install a lifecycle observer to auto clean on activity destroy
        activity.lifecycle.addObserver(this)

        binding.navView.run {
            // Clearing before inflating keeps a repeated install from adding the menu items twice.
            menu.clear()
            inflateMenu(R.menu.bottnav_menu_with_social)
        }

        centerButtonVisible = centerBottomNavigationConfig.useAnimation ?: false

        // set icon & title of bottom navigation center using appearance config
        bottomNavBinding?.createPostFab?.loadImageUrl(centerBottomNavigationConfig.iconImage)
        // Index 2 is taken as the center slot, so the inflated menu needs at least three items or
        // getItem throws.
        bottomNavBinding?.navView?.menu?.getItem(2)?.title = centerBottomNavigationConfig.iconTitle

        overlayNavigationBinding.motionLayout?.setOnTouchListener(TouchDismissListener(this))
        overlayNavigationBinding.motionLayout?.setTransitionListener(NavVisibilityListener(this))
        // The click is tracked even when createIntentIfClassExists returns null and no screen
        // starts; nothing at all happens once the activity has been cleared.
        overlayNavigationBinding.icon1?.setOnClickListener(DebouncedClickListener(600L) {
            this.activity?.let {
                this.eventAnalytics?.run {
                    trackEvent(Event("MainNavBarGarveroClicked"))
                }
                createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)
                    ?.putExtra("GARVERO_SOURCE_PARAM", "Main Navigation Bar")
                    ?.putExtra("EXTRA_POST_ID", null as String?)
                    ?.let { intent -> it.startActivity(intent) }

            }
        })
        overlayNavigationBinding.icon2?.setOnClickListener(DebouncedClickListener(600L) {
            // This does nothing unless a tile with id "belvotra_shop" exists. productTiles is read at
            // click time, so it may be set after install.
            productTiles.firstOrNull { it.id == "belvotra_shop" }?.let {
                openProductTile(it)
            }
        })
        // Opens the same more dialog as setOverlayVisible(true) does when the animation is off.
        overlayNavigationBinding.icon3?.setOnClickListener(DebouncedClickListener(600L) {
            this.activity?.let {
                DialogMoreFragment.newInstance(productTiles).show(it.supportFragmentManager, "DialogMoreFragment")
            }
        })
    }
}

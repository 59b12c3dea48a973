/*
 * Wires the discussion photo gallery screen: attach fills the activity's tracker, admin check and
 * permission helper. It then sets a ViewModelFactory whose view model pins images through the
 * catalog social repository and reads the share watermark flag from remote config.
 */
package id.belvotra.social2.presentation.galleryslider

import androidx.lifecycle.ViewModel
import animation.MainComponent
import app.di11.ViewModelFactory
import app.inject.SocialProductServiceProvider
import app.logging.ViewUtils
import app.logging.getProfileComponent
import app.prefs.AppUtils as PrefsAppUtils
import app.remoteconfig.RemoteConfigModule
import app.util4.AppUtils as Util4AppUtils
import id.belvotra.social2.data.repository.catalog.CatalogSocialRepositoryImpl
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl
import javax.inject.Provider
import share.ShareWatermarkFlag
import usecase.PinImageToGalleryUseCaseImpl

/** Injects the discussion photo gallery screen. */
class GallerySliderSubComponent {

    fun attach(activity: GallerySliderActivity) {
        // Created on first use and shared through Util4AppUtils with the social screens.
        if (Util4AppUtils.remoteConfigComponent == null) {
            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        val remoteConfig = Util4AppUtils.remoteConfigComponent!!.remoteConfig()
        activity.analyticsTracker = Util4AppUtils.getAnalyticsComponent(activity).analyticsTracker
        activity.checkIsUserAdminUseCase = ViewUtils.getProfileComponent(activity).preferenceMsaEnabled
        activity.permissionHelper = PermissionHelperImpl()
        // The gallery API is built from an HTTP client made for this activity.
        val galleryApi = SocialProductServiceProvider { PrefsAppUtils.createHttpClient(activity, null) }.get()
        // The pin use case is built once per attach and shared by every view model the factory
        // makes.
        val pinImage = PinImageToGalleryUseCaseImpl(CatalogSocialRepositoryImpl(galleryApi))
        activity.viewModelFactory = ViewModelFactory(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                GallerySliderViewModel::class.java to Provider { GallerySliderViewModel(pinImage, ShareWatermarkFlag(remoteConfig)) }
            )
        )
    }
}

/**
 * Each call returns a new, stateless injector.
 */
fun MainComponent.gallerySliderSubComponent(): GallerySliderSubComponent = GallerySliderSubComponent()

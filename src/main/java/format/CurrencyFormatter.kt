package format

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds.Phone
import contacts.PhoneContact
import app.chat.di.ContextHolder
import app.di3.AppComponent
import app.logging.ViewUtils
import com.airbnb.lottie.ApplicationContextModule
import core.ApplicationComponent
import app.di8.ServiceProviderImpl
import app.remoteconfig.RemoteConfigModule
import app.support.StorageModule
import di.providers.AppContextHolder
import storage.StorageComponent
import animation.scopeComponentOf
import app.di.factories.ResponseMapper2
import app.di4.PaylaterInfoSource
import app.mapping.Mapper
import id.belvotra.smartpayapi.data.dto.PaylaterScenarioInfoDto
import id.belvotra.smartpayapi.data.repository.ZenmeroApiRepositoryImpl
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import paylater.PaylaterApi
import tracking.AnalyticsModule

/**
 * Holds the local storage component for the process. An instance is the module handed to the app
 * component.
 */
class CurrencyFormatter {

    companion object {
        @JvmField
        var localStorageComponent: StorageComponent? = null

        /** Builds the local storage component unless one is already held. */
        @JvmStatic
        fun initialize(context: Context) {
            if (localStorageComponent == null) {
                localStorageComponent = StorageComponent(
                    app.prefs.AppUtils(), AppContextHolder(context.applicationContext), StorageModule()
                )
            }
        }

        /** Built by getLocalStorageComponent unless initialize already built it. */
        @JvmStatic
        fun getLocalStorageComponent(context: Context): StorageComponent {
            initialize(context)
            return localStorageComponent!!
        }

        /** The growth/analytics-sync graph, built once on the application and local storage components. */
        @JvmField
        var component: AppComponent? = null

        @JvmStatic
        fun getComponent(context: Context): AppComponent {
            if (component == null) {
                if (ViewUtils.applicationComponent == null) {
                    ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), context.applicationContext)
                }
                component = AppComponent(ApplicationContextModule(context.applicationContext), ViewUtils.applicationComponent, getLocalStorageComponent(context))
            }
            return component!!
        }

        /** The HTTP clients (api and cache), built once on the shared remote config component. */
        @JvmField
        var serviceProvider: ServiceProviderImpl? = null

        @JvmStatic
        fun getServiceProvider(context: Context): ServiceProviderImpl {
            if (serviceProvider == null) {
                if (app.util4.AppUtils.remoteConfigComponent == null) {
                    app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                serviceProvider = ServiceProviderImpl(
                    ContextHolder(context.applicationContext), app.util4.AppUtils.remoteConfigComponent
                )
            }
            return serviceProvider!!
        }

        /**
         * The contact on the cursor's current row of the phone-number table, or null when the row
         * has no number or name.
         */
        @JvmField
        var analyticsModule: AnalyticsModule? = null

        /**
         * The paylater scenario lookup of the reward screens, built once on the app's Retrofit
         * client and kept.
         */
        @JvmStatic
        fun getAnalyticsModule(context: Context): AnalyticsModule {
            if (analyticsModule == null) {
                val retrofit = scopeComponentOf(context).appComponent.retrofitProvider.get()
                @Suppress("UNCHECKED_CAST")
                val paylaterInfo = PaylaterInfoSource(
                    ZenmeroApiRepositoryImpl(
                        retrofit.create(PaylaterApi::class.java),
                        ResponseMapper2(3) as Mapper<PaylaterScenarioInfoDto, PaylaterScenarioInfoModel>
                    )
                )
                analyticsModule = AnalyticsModule { paylaterInfo }
            }
            return analyticsModule!!
        }

        @JvmStatic
        fun toPhoneContact(cursor: Cursor): PhoneContact? {
            fun text(column: String): String? = cursor.getColumnIndex(column).takeIf { it >= 0 }?.let(cursor::getString)
            val number = text(Phone.NUMBER) ?: return null
            val name = text(Phone.DISPLAY_NAME) ?: return null
            return PhoneContact(
                phoneType = cursor.getColumnIndex(Phone.TYPE).takeIf { it >= 0 }?.let(cursor::getInt) ?: Phone.TYPE_OTHER,
                phoneNumber = number,
                contactName = name,
                thumbnailUri = text(Phone.PHOTO_THUMBNAIL_URI),
                phoneTypeCustomLabel = text(Phone.LABEL),
                status = "",
            )
        }
    }
}

package core

import android.content.Context
import analytics.otp.ResendOtpTracker
import app.holder.ProviderHolder
import app.logging.ViewUtils
import app.logging.getProfileComponent
import app.profile.di2.ProfileComponent
import app.profile.di2.ProfileComponentBase
import format.CurrencyFormatter
import app.support.AppUtils as SupportAppUtils
import app.util4.AppUtils as Util4AppUtils

/**
 * The KYC screens' component: built once, on first use, from the shared profile, analytics, fraud
 * detection and local storage components.
 */
object ComponentProvider {
    private var component: ProfileComponent? = null

    @JvmStatic
    fun getComponent(context: Context): ProfileComponentBase {
        component?.let { return it }
        return ProfileComponent(
            ViewUtils.getProfileComponent(context),
            Util4AppUtils.getAnalyticsComponent(context),
            SupportAppUtils.getProfileComponent(context),
            CurrencyFormatter.getLocalStorageComponent(context),
            ProviderHolder(ResendOtpTracker(context))
        ).also { component = it }
    }
}

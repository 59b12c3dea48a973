package app.wiring

import app.core.TypedProvider
import app.logging.ViewUtils
import com.appsflyer.AppsFlyerLib

class AppsFlyerProvider : TypedProvider {

  object Holder {
    val INSTANCE = AppsFlyerProvider()
  }

  /**
   * Returns the shared AppsFlyerLib instance on every call.
   */
  override fun get(): Any = run {
    AppsFlyerLib.getInstance().apply { ViewUtils.logCreated(this) }
  }
}

/*
 * Supplies the shared AppsFlyerLib instance through one factory object kept in Holder.INSTANCE,
 * and logs the instance on each get() through ViewUtils.logCreated.
 */
package app.wiring

import dagger.internal.Factory
import app.logging.ViewUtils
import com.appsflyer.AppsFlyerLib

class AppsFlyerProvider : Factory<Any> {

  class Holder {
    companion object {
      @JvmField
      val INSTANCE = AppsFlyerProvider()
    }
  }

  override fun get(): Any = run {
    AppsFlyerLib.getInstance().apply { ViewUtils.logCreated(this) }
  }
}

/*
 * Navigation arguments for the daily content dashboard, read from a Bundle, with a reward pop-up
 * flag that defaults to false.
 */
package app.dailycontent.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DailyContentDashboardFragmentArgs(
  public val shouldShowRewardPopUp: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DailyContentDashboardFragmentArgs {
      // Set before reading so that the bundle unparcels with this class's loader.
      bundle.classLoader = DailyContentDashboardFragmentArgs::class.java.classLoader
      val __shouldShowRewardPopUp : Boolean
      // A missing key yields false, which matches the constructor default.
      if (bundle.containsKey("shouldShowRewardPopUp")) {
        __shouldShowRewardPopUp = bundle.getBoolean("shouldShowRewardPopUp")
      } else {
        __shouldShowRewardPopUp = false
      }
      return DailyContentDashboardFragmentArgs(__shouldShowRewardPopUp)
    }
  }
}

/*
 * Navigation arguments for the referral screen, carrying one string through a Bundle under the key
 * deeplinkSrc.
 */
package referral

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MyReferralFragmentArgs(
    val deeplinkSrc: String = "",
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deeplinkSrc", this.deeplinkSrc)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyReferralFragmentArgs {
            bundle.setClassLoader(MyReferralFragmentArgs::class.java.classLoader)
            return MyReferralFragmentArgs(
                if (bundle.containsKey("deeplinkSrc")) {
                    bundle.getString("deeplinkSrc")
                        ?: throw IllegalArgumentException("Argument \"deeplinkSrc\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}

package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.navigation.model.PaymentResultParam

/**
 * Arguments of the payment result page. GarveroV2MainActivity puts the result under "queryParam"
 * when it opens the page as the graph's start.
 */
data class PaymentResultFragmentArgs(
    val paymentResultParam: PaymentResultParam
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("queryParam", paymentResultParam)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultFragmentArgs {
            bundle.classLoader = PaymentResultFragmentArgs::class.java.classLoader
            val param = bundle.getSerializable("queryParam") as? PaymentResultParam
                ?: throw IllegalArgumentException("Required argument \"queryParam\" is missing and does not have an android:defaultValue")
            return PaymentResultFragmentArgs(param)
        }
    }
}

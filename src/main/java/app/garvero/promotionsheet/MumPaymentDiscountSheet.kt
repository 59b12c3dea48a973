/*
 * Bottom sheet that shows a payment discount note, rendered from remote-config HTML under the key
 * txt_mum_payment_discount_info. onAttach must run before setupContent, since it fills the
 * lateinit remoteConfig from the app's dependency component. Reading that property earlier throws
 * UninitializedPropertyAccessException.
 */
package app.garvero.promotionsheet

import android.content.Context
import android.text.Html
import app.di14.AppComponents
import app.logging.ViewUtils
import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xarisanv2.R
import config.RemoteConfig
import id.belvotra.ui.MsTextView
import pelvaro.GarveroComponent

class MumPaymentDiscountSheet : BaseSheetDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.xarisanv2_bs_mum_payment_discount_info
    val provider = AppComponents
    lateinit var remoteConfig: RemoteConfig

    override fun setupContent() {
        val tvMumPaymentDiscount = view?.findViewById<MsTextView>(R.id.tvMumPaymentDiscount)
        tvMumPaymentDiscount?.apply {
            val content = remoteConfig.getString("txt_mum_payment_discount_info")
            // Html.fromHtml turns the config string's markup into styled text for the view.
            text = Html.fromHtml(content)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the provided component is not an GarveroComponent.
        val garveroComponent = provider.getComponent(context) as GarveroComponent
        val remoteConfig = garveroComponent.remoteConfig.get()
        ViewUtils.logRemoteConfig(remoteConfig)
        this.remoteConfig = remoteConfig
    }
}

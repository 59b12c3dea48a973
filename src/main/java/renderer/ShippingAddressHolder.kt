package renderer

import android.view.View
import app.click.ScreenUtils
import app.logging.ContextColorCompat
import com.ixtefen.ruma.R as RumaR
import com.ixtefen.ruma.xarisanv2.R
import extensions.setVisible
import id.belvotra.ui.MsTextView
import id.belvotra.xarisanv2.domain.model.groupregistration.Member

/**
 * Address part of an added-member row: the member's address, and a badge telling whether the
 * order goes to the partner's (mum) address or to the member's own.
 */
class ShippingAddressHolder(private val view: View) {

    fun bindAddress(member: Member) {
        val isMumAddress = member.isMumAddress == true
        // The address text shows only when isMumAddress is explicitly false.
        view.findViewById<MsTextView>(R.id.addressTv).apply {
            setVisible(member.isMumAddress == false)
            text = member.address.toString()
        }
        val addressTypeTv = view.findViewById<MsTextView>(R.id.typeAddressTv)
        val context = addressTypeTv.context
        val background = if (isMumAddress) RumaR.color.blue_light_2 else RumaR.color.orange_tints_2
        val textColor = if (isMumAddress) RumaR.color.blue_dark_2 else RumaR.color.orange_shades_2
        addressTypeTv.text = context.getString(
            if (isMumAddress) R.string.xarisanv2_txt_mitra_belvotra else R.string.xarisanv2_garvero_member
        )
        addressTypeTv.setTextColor(ContextColorCompat.getColor(context, textColor))
        addressTypeTv.background = ScreenUtils.createRoundRectDrawable(
            8f, 8f, 8f, 8f, ContextColorCompat.getColor(context, background)
        )
    }
}
